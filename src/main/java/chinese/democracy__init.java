/*
 * Loads the chinese.democracy namespace. Static fields resolve the Vars, keywords, numbers and
 * argument lists it needs, and the last static block calls load. load switches to the namespace,
 * runs its loading-context function, and then defines nine functions in a fixed order. For each
 * function it first sets the Var's metadata, :file, :line and :arglists, plus :tag for two of
 * them. It then binds a new function object carrying that metadata as the Var's root. Java runs
 * static initializers top to bottom, so every constant is set before load reads it.
 */
package chinese;

public class democracy__init {

    /**
     * RT.var finds or interns the Var by namespace and name, so repeated lookups under one name
     * yield one Var object.
     */
    public static final clojure.lang.Var const__0 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "ns");
    public static final clojure.lang.Var const__1 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "in-ns");
    public static final clojure.lang.AFn const__2 =
        (clojure.lang.AFn) clojure.lang.Symbol.create(null, "chinese.democracy");
    public static final clojure.lang.Var const__3 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "with-loading-context");
    public static final clojure.lang.Var const__4 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "fn");
    public static final clojure.lang.Var const__5 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "defn");
    public static final clojure.lang.Var const__6 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.democracy", "serialize");
    public static final clojure.lang.Keyword const__7 =
        (clojure.lang.Keyword) clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "file"));
    public static final clojure.lang.Keyword const__8 =
        (clojure.lang.Keyword) clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "line"));
    /**
     * Autoboxed to an Integer. load stores it as the :line value of serialize, and each later
     * number becomes the :line of the definition that uses it.
     */
    public static final Object const__9 =
        7;
    public static final clojure.lang.Keyword const__10 =
        (clojure.lang.Keyword) clojure.lang.Keyword.intern(
            clojure.lang.Symbol.create(null, "arglists")
        );
    /**
     * Arglists are a list of parameter vectors. Here there is one vector holding the symbol x, so
     * serialize is recorded with one arity of one parameter.
     */
    public static final Object const__11 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ clojure.lang.Symbol.create(null, "x") }) })
        );
    public static final clojure.lang.Var const__12 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.democracy", "deserialize");
    public static final Object const__13 =
        10;
    /**
     * The symbol x carries {:tag bytes} metadata, which records a byte-array type hint on the
     * single parameter of deserialize.
     */
    public static final Object const__14 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ ((clojure.lang.IObj) clojure.lang.Symbol.create(null, "x")).withMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(new Object[]{ clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "tag")), clojure.lang.Symbol.create(null, "bytes") })) }) })
        );
    public static final clojure.lang.Var const__15 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.democracy", "timeout");
    public static final Object const__16 =
        14;
    /**
     * One arity with two untagged parameters, process and opts, recorded for timeout.
     */
    public static final Object const__17 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ clojure.lang.Symbol.create(null, "process"), clojure.lang.Symbol.create(null, "opts") }) })
        );
    public static final clojure.lang.Var const__18 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.democracy", "msg");
    public static final Object const__19 =
        19;
    /**
     * One arity of two parameters: inbox is tagged LinkedBlockingQueue and timeout is tagged long.
     * These are the hints recorded for msg.
     */
    public static final Object const__20 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ ((clojure.lang.IObj) clojure.lang.Symbol.create(null, "inbox")).withMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(new Object[]{ clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "tag")), clojure.lang.Symbol.create(null, "LinkedBlockingQueue") })), ((clojure.lang.IObj) clojure.lang.Symbol.create(null, "timeout")).withMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(new Object[]{ clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "tag")), clojure.lang.Symbol.create(null, "long") })) }) })
        );
    public static final clojure.lang.Var const__21 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.democracy", "gt");
    public static final Object const__22 =
        22;
    public static final Object const__23 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ clojure.lang.Symbol.create(null, "a"), clojure.lang.Symbol.create(null, "b") }) })
        );
    public static final clojure.lang.Var const__24 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.democracy", "run");
    public static final Object const__25 =
        26;
    /**
     * run is recorded with one arity of two untagged parameters, inbox and process.
     */
    public static final Object const__26 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ clojure.lang.Symbol.create(null, "inbox"), clojure.lang.Symbol.create(null, "process") }) })
        );
    public static final clojure.lang.Var const__27 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.democracy", "handle-incoming");
    public static final Object const__28 =
        86;
    /**
     * Three parameters, of which only inq carries a tag, LinkedBlockingQueue. p and manager stay
     * untyped.
     */
    public static final Object const__29 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ ((clojure.lang.IObj) clojure.lang.Symbol.create(null, "inq")).withMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(new Object[]{ clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "tag")), clojure.lang.Symbol.create(null, "LinkedBlockingQueue") })), clojure.lang.Symbol.create(null, "p"), clojure.lang.Symbol.create(null, "manager") }) })
        );
    public static final clojure.lang.Keyword const__30 =
        (clojure.lang.Keyword) clojure.lang.Keyword.intern(
            clojure.lang.Symbol.create(null, "tag")
        );
    /**
     * A blank final field, so the static block below must assign it exactly once. It is assigned
     * before any later initializer or load reads it.
     */
    public static final Object const__31;

    static
    {
        // Class.forName throws a checked ClassNotFoundException, which a static initializer cannot
        // declare. That is why the call is wrapped in try with rethrow.
        try {
            /* :tag of handle-incoming and node */
            const__31 = Class.forName("java.lang.Thread");
        }
        catch(java.lang.ClassNotFoundException t) {
            throw rethrow(t);
        }
    }
    public static final clojure.lang.Var const__32 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.democracy", "node");
    public static final Object const__33 =
        99;
    public static final Object const__34 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ clojure.lang.Symbol.create(null, "p") }) })
        );
    public static final clojure.lang.Var const__35 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.democracy", "-main");
    public static final Object const__36 =
        117;
    /**
     * The & marks the rest of the parameters as variadic, so -main is recorded as accepting any
     * number of args.
     */
    public static final Object const__37 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ clojure.lang.Symbol.create(null, "&"), clojure.lang.Symbol.create(null, "args") }) })
        );

    static {
        // pushNS pushes a thread-local binding of *ns*, so the in-ns call inside load changes only
        // that binding. The finally pops it even when load throws, and the caller's namespace is
        // restored.
        clojure.lang.Compiler.pushNS();
        try {
            // This static block is placed after every constant field. Static initializers run in
            // textual order, so moving it above them would make load read null fields.
            load();
        } finally {
            clojure.lang.Var.popThreadBindings();
        }
    }

    public static void load() {
        /* (in-ns chinese.democracy) */
        ((clojure.lang.IFn) const__1.get()).invoke(const__2);
        /* (# with-loading-context) */
        new democracy$loading__4410__auto__(null).invoke();
        /* (# defn serialize) */
        clojure.lang.Var serializeVar = democracy__init.const__6;
        // setMeta replaces the Var's whole metadata map. It must come before bindRoot, because
        // withMeta(serializeVar.meta()) gives the function whatever map the Var holds at that
        // moment.
        serializeVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/democracy.clj", const__8, const__9, const__10, const__11 }
        ));
        // bindRoot sets the root value, which every thread sees unless it has its own binding of
        // this Var.
        serializeVar.bindRoot(new democracy$serialize(null).withMeta(serializeVar.meta()));
        /* (# defn deserialize) */
        clojure.lang.Var deserializeVar = democracy__init.const__12;
        deserializeVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/democracy.clj", const__8, const__13, const__10, const__14 }
        ));
        deserializeVar.bindRoot(new democracy$deserialize(null).withMeta(deserializeVar.meta()));
        /* (# defn timeout) */
        clojure.lang.Var timeoutVar = democracy__init.const__15;
        timeoutVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/democracy.clj", const__8, const__16, const__10, const__17 }
        ));
        timeoutVar.bindRoot(new democracy$timeout(null).withMeta(timeoutVar.meta()));
        /* (# defn msg) */
        clojure.lang.Var msgVar = democracy__init.const__18;
        msgVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/democracy.clj", const__8, const__19, const__10, const__20 }
        ));
        msgVar.bindRoot(new democracy$msg(null).withMeta(msgVar.meta()));
        /* (# defn gt) */
        clojure.lang.Var gtVar = democracy__init.const__21;
        gtVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/democracy.clj", const__8, const__22, const__10, const__23 }
        ));
        gtVar.bindRoot(new democracy$gt(null).withMeta(gtVar.meta()));
        /* (# defn run) */
        clojure.lang.Var runVar = democracy__init.const__24;
        runVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/democracy.clj", const__8, const__25, const__10, const__26 }
        ));
        runVar.bindRoot(new democracy$run(null).withMeta(runVar.meta()));
        /* (# defn handle-incoming) */
        clojure.lang.Var handleIncomingVar = democracy__init.const__27;
        // Besides :file, :line and :arglists, the map adds :tag with the Thread class, which
        // records Thread as the return-type hint of handle-incoming.
        handleIncomingVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/democracy.clj", const__8, const__28, const__10, const__29, const__30, democracy__init.const__31 }
        ));
        handleIncomingVar.bindRoot(new democracy$handle_incoming(null).withMeta(handleIncomingVar.meta()));
        /* (# defn node) */
        clojure.lang.Var nodeVar = democracy__init.const__32;
        // node gets the same Thread :tag as handle-incoming, alongside its one-parameter arglist
        // [p].
        nodeVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/democracy.clj", const__8, const__33, const__10, const__34, const__30, democracy__init.const__31 }
        ));
        nodeVar.bindRoot(new democracy$node(null).withMeta(nodeVar.meta()));
        /* (# defn -main) */
        clojure.lang.Var mainVar = democracy__init.const__35;
        // This is the Var that democracy.main looks up. Once its root is bound here, main applies
        // this function to the command-line arguments instead of throwing.
        mainVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/democracy.clj", const__8, const__36, const__10, const__37 }
        ));
        mainVar.bindRoot(new democracy$_main(null).withMeta(mainVar.meta()));
    }

    /**
     * The same unchecked-cast throw as in democracy. It lets the ClassNotFoundException leave the
     * static initializer unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
