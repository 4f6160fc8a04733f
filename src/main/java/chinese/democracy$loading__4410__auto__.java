package chinese;

/**
 * The ns form's loading context for chinese.democracy: with the loader bound to this class's, it
 * refers clojure.core and loads chinese.multicast, whose mcast -main calls.
 */
public final class democracy$loading__4410__auto__ extends clojure.lang.AFunction {

    private static final clojure.lang.Var referVar = clojure.lang.RT.var("clojure.core", "refer");
    private static final clojure.lang.Var requireVar = clojure.lang.RT.var("clojure.core", "require");

    private final clojure.lang.IPersistentMap meta;

    public democracy$loading__4410__auto__(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new democracy$loading__4410__auto__(meta);
    }

    public Object invoke() {
        // Binding LOADER makes require load chinese.multicast through this class's loader; each
        // push must be matched by the pop in finally, even if loading throws.
        clojure.lang.Var.pushThreadBindings(
            clojure.lang.RT.map(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            referVar.invoke(clojure.lang.Symbol.create(null, "clojure.core"));
            // Loaded here so that the mcast var, which -main calls, is bound before -main runs.
            return requireVar.invoke(clojure.lang.Symbol.create(null, "chinese.multicast"));
        } finally {
            clojure.lang.Var.popThreadBindings();
        }
    }

}
