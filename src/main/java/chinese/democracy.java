/*
 * Routes the JVM entry point and the equals, hashCode, toString and clone methods of this Java
 * class to Clojure functions in the chinese.democracy namespace. The static block loads that
 * namespace when the class is initialized. Each method then reads its Var at call time. If the Var
 * is unbound or holds nil, the method falls back to the Object behavior, except main, which
 * throws.
 */
package chinese;

public class democracy {

    /**
     * RT.var and internPrivate find or create a Var by namespace and name. This means that
     * democracy__init binds the same -main Var that main reads here.
     */
    private static final clojure.lang.Var mainVar = clojure.lang.Var.internPrivate("chinese.democracy", "-main");
    private static final clojure.lang.Var equalsVar = clojure.lang.Var.internPrivate("chinese.democracy", "-equals");
    private static final clojure.lang.Var toStringVar = clojure.lang.Var.internPrivate("chinese.democracy", "-toString");
    private static final clojure.lang.Var hashCodeVar = clojure.lang.Var.internPrivate("chinese.democracy", "-hashCode");
    private static final clojure.lang.Var cloneVar = clojure.lang.Var.internPrivate("chinese.democracy", "-clone");

    static {
        clojure.lang.IFn load = (clojure.lang.IFn) clojure.lang.RT.var("clojure.core", "load");
        load.invoke("/chinese/democracy");
    }

    public Object clone() {
        try {
            Object f = cloneVar.isBound() ? cloneVar.get() : null;
            if (f != null) {
                clojure.lang.IFn fn = (clojure.lang.IFn) f;
                return fn.invoke(this);
            } else {
                return super.clone();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public int hashCode() {
        Object f = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        if (f != null) {
            clojure.lang.IFn fn = (clojure.lang.IFn) f;
            // The Clojure function may return any Number. intValue narrows it, so a Long above
            // Integer.MAX_VALUE keeps only its low 32 bits.
            return ((Number) fn.invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }

    public String toString() {
        Object f = toStringVar.isBound() ? toStringVar.get() : null;
        if (f != null) {
            clojure.lang.IFn fn = (clojure.lang.IFn) f;
            return (String) fn.invoke(this);
        } else {
            return super.toString();
        }
    }

    public boolean equals(Object input) {
        Object f = equalsVar.isBound() ? equalsVar.get() : null;
        if (f != null) {
            clojure.lang.IFn fn = (clojure.lang.IFn) f;
            return ((java.lang.Boolean) fn.invoke(this, input)).booleanValue();
        } else {
            return super.equals(input);
        }
    }

    public static void main(String[] arguments) {
        Object f = mainVar.isBound() ? mainVar.get() : null;
        if (f != null) {
            clojure.lang.IFn fn = (clojure.lang.IFn) f;
            // RT.seq of an empty array is nil, so a run with no arguments calls the function with
            // zero arguments.
            fn.applyTo(clojure.lang.RT.seq(arguments));
            return;
        }

        throw new UnsupportedOperationException("chinese.democracy/-main not defined");
    }

    /**
     * T is erased, so the cast is unchecked and the original Throwable, even a checked one,
     * propagates. The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
