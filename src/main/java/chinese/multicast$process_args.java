package chinese;

/**
 * Function process-args of namespace chinese.multicast: an option map to the notifier's
 * command-line arguments, each key k giving "--k" then its value.
 */
public final class multicast$process_args extends clojure.lang.AFunction {

    private final clojure.lang.IPersistentMap meta;

    public multicast$process_args(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new multicast$process_args(meta);
    }

    public Object invoke(Object m) {
        java.util.List<Object> args = new java.util.ArrayList<>();
        // Arguments follow the map's seq order; a small literal map keeps its written order, which
        // the test relies on. nil or an empty map gives an empty list.
        for (clojure.lang.ISeq s = clojure.lang.RT.seq(m); s != null; s = s.next()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) s.first();
            // Keys must be keywords or symbols; getName drops any namespace, so :a/title gives
            // "--title".
            args.add("--" + ((clojure.lang.Named) entry.getKey()).getName());
            args.add(entry.getValue());
        }
        return clojure.lang.PersistentList.create(args);
    }

}
