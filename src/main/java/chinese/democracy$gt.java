package chinese;

/**
 * Function gt of namespace chinese.democracy: true when a sorts after b by Clojure's compare, the
 * order of node ids.
 */
public final class democracy$gt extends clojure.lang.AFunction {

    private final clojure.lang.IPersistentMap meta;

    public democracy$gt(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new democracy$gt(meta);
    }

    public Object invoke(Object a, Object b) {
        // Strings compare lexicographically, and nil sorts before any value, so gt(x, nil) is true
        // for any non-nil x; run relies on this while no chairman is known.
        return clojure.lang.Util.compare(a, b) > 0;
    }

}
