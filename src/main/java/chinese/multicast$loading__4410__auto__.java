/*
 * Refers clojure.core while the compiler's loader is bound to the class loader that loaded this
 * class, then restores the earlier bindings.
 */
package chinese;

/**
 * The ns form's loading context for chinese.multicast: with the loader bound to this class's, it
 * refers clojure.core.
 */
public final class multicast$loading__4410__auto__ extends clojure.lang.AFunction {

    private static final clojure.lang.Var referVar = clojure.lang.RT.var("clojure.core", "refer");

    private final clojure.lang.IPersistentMap meta;

    public multicast$loading__4410__auto__(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new multicast$loading__4410__auto__(meta);
    }

    public Object invoke() {
        // Push and pop must pair on the same thread; the finally pops even when refer throws, so
        // the loader binding does not stay on this thread afterwards.
        clojure.lang.Var.pushThreadBindings(
            clojure.lang.RT.map(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            return referVar.invoke(clojure.lang.Symbol.create(null, "clojure.core"));
        } finally {
            clojure.lang.Var.popThreadBindings();
        }
    }

}
