/*
 * Imports the MulticastElection class into whichever namespace is current when this runs, and
 * returns what importClass returns.
 */
package chinese;

/**
 * The defrecord step of chinese.multicast: imports the record MulticastElection into the
 * namespace.
 */
public final class multicast$fn__211 extends clojure.lang.AFunction {

    private final clojure.lang.IPersistentMap meta;

    public multicast$fn__211(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new multicast$fn__211(meta);
    }

    public Object invoke() {
        // CURRENT_NS is read at call time, so the class reaches chinese.multicast only if that
        // namespace is the current one when this is invoked.
        return ((clojure.lang.Namespace) clojure.lang.RT.CURRENT_NS.deref())
            .importClass(chinese.multicast.MulticastElection.class);
    }

}
