/*
 * Loads the chinese.multicast namespace. Static fields resolve the Vars, keywords, numbers and
 * argument lists it needs. The static block calls load under a temporary thread binding of *ns*.
 * load switches to the namespace, runs its loading-context function, and defines five functions
 * and one plain value, each with metadata set before its root is bound. It runs the defrecord step
 * between that value and the last function. No parameter or Var here carries a :tag, so, unlike
 * the democracy loader, no class lookup is needed.
 */
package chinese;

public class multicast__init {

    /**
     * RT.var finds or interns each Var by namespace and name. All of these are resolved during
     * class initialization, before the static block runs load.
     */
    public static final clojure.lang.Var const__0 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "ns");
    public static final clojure.lang.Var const__1 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "in-ns");
    public static final clojure.lang.AFn const__2 =
        (clojure.lang.AFn) clojure.lang.Symbol.create(null, "chinese.multicast");
    public static final clojure.lang.Var const__3 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "with-loading-context");
    public static final clojure.lang.Var const__4 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "fn");
    public static final clojure.lang.Var const__5 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "defn");
    public static final clojure.lang.Var const__6 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.multicast", "uuidbytes");
    public static final clojure.lang.Keyword const__7 =
        (clojure.lang.Keyword) clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "file"));
    public static final clojure.lang.Keyword const__8 =
        (clojure.lang.Keyword) clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "line"));
    /**
     * Autoboxed to an Integer. load stores it as the :line value for uuidbytes, and each later
     * number is paired with :line for the definition that uses it.
     */
    public static final Object const__9 =
        10;
    public static final clojure.lang.Keyword const__10 =
        (clojure.lang.Keyword) clojure.lang.Keyword.intern(
            clojure.lang.Symbol.create(null, "arglists")
        );
    /**
     * An arglists list holding one empty vector. uuidbytes is recorded as taking no arguments, and
     * generate-id and mcast have the same shape.
     */
    public static final Object const__11 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{  }) })
        );

    public static final clojure.lang.Var const__12 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.multicast", "generate-id");
    public static final Object const__13 =
        20;
    public static final Object const__14 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{  }) })
        );
    public static final clojure.lang.Var const__15 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.multicast", "process-args");
    public static final Object const__16 =
        27;
    /**
     * One parameter m. growl is recorded with the same single-parameter shape.
     */
    public static final Object const__17 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ clojure.lang.Symbol.create(null, "m") }) })
        );
    public static final clojure.lang.Var const__18 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.multicast", "growl");
    public static final Object const__19 =
        30;
    public static final Object const__20 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{ clojure.lang.Symbol.create(null, "m") }) })
        );
    public static final clojure.lang.Var const__21 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.multicast", "buffer-size");
    public static final Object const__22 =
        38;
    /**
     * The value itself, the Integer 100, that load binds as buffer-size's root. No function object
     * wraps it.
     */
    public static final Object const__23 =
        100;
    public static final clojure.lang.Var const__24 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "defrecord");
    public static final clojure.lang.Var const__25 =
        (clojure.lang.Var) clojure.lang.RT.var("clojure.core", "let");
    public static final clojure.lang.Var const__26 =
        (clojure.lang.Var) clojure.lang.RT.var("chinese.multicast", "mcast");
    public static final Object const__27 =
        73;
    public static final Object const__28 =
        clojure.lang.PersistentList.create(
            java.util.Arrays.asList(new Object[]{ clojure.lang.RT.vector(new Object[]{  }) })
        );

    static {
        // pushNS gives *ns* a thread-local binding, so the in-ns call inside load leaves the
        // caller's namespace untouched once popThreadBindings runs in finally, even if load
        // throws.
        clojure.lang.Compiler.pushNS();
        try {
            // The static block sits after every constant field. Java's top-to-bottom static
            // initialization means load never sees a null constant.
            load();
        } finally {
            clojure.lang.Var.popThreadBindings();
        }
    }

    public static void load() {
        /* (in-ns chinese.multicast) */
        ((clojure.lang.IFn) const__1.get()).invoke(const__2);
        /* (# with-loading-context) */
        new multicast$loading__4410__auto__(null).invoke();
        /* (# defn uuidbytes) */
        clojure.lang.Var uuidbytesVar = multicast__init.const__6;
        // setMeta comes before bindRoot so that withMeta(uuidbytesVar.meta()) attaches the
        // finished :file, :line and :arglists map to the function object.
        uuidbytesVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/multicast.clj", const__8, const__9, const__10, const__11 }
        ));
        // bindRoot sets the root that all threads without a binding of their own see when they
        // call uuidbytes.
        uuidbytesVar.bindRoot(new multicast$uuidbytes(null).withMeta(uuidbytesVar.meta()));
        /* (# defn generate-id) */
        clojure.lang.Var generateIdVar = multicast__init.const__12;
        generateIdVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/multicast.clj", const__8, const__13, const__10, const__14 }
        ));
        generateIdVar.bindRoot(new multicast$generate_id(null).withMeta(generateIdVar.meta()));
        /* (# defn process-args) */
        clojure.lang.Var processArgsVar = multicast__init.const__15;
        processArgsVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/multicast.clj", const__8, const__16, const__10, const__17 }
        ));
        processArgsVar.bindRoot(new multicast$process_args(null).withMeta(processArgsVar.meta()));
        /* (# defn growl) */
        clojure.lang.Var growlVar = multicast__init.const__18;
        growlVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/multicast.clj", const__8, const__19, const__10, const__20 }
        ));
        growlVar.bindRoot(new multicast$growl(null).withMeta(growlVar.meta()));
        /* (# def buffer-size) */
        clojure.lang.Var bufferSizeVar = multicast__init.const__21;
        // This is a plain def, so the metadata has only :file and :line and no :arglists.
        bufferSizeVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/multicast.clj", const__8, const__22 }
        ));
        // The root is the boxed 100 itself, so readers of buffer-size get that Integer directly.
        bufferSizeVar.bindRoot(multicast__init.const__23);
        /* (# defrecord) */
        new multicast$fn__211(null).invoke();
        /* (# defn mcast) */
        clojure.lang.Var mcastVar = multicast__init.const__26;
        mcastVar.setMeta((clojure.lang.IPersistentMap) clojure.lang.RT.map(
            new Object[]{ const__7, "chinese/multicast.clj", const__8, const__27, const__10, const__28 }
        ));
        // mcast is bound last. Its function object carries the empty-arglist metadata set just
        // above.
        mcastVar.bindRoot(new multicast$mcast(null).withMeta(mcastVar.meta()));
    }

}
