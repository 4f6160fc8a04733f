package chinese;

/**
 * Function timeout of namespace chinese.democracy: the seconds the election loop waits for the
 * next message. The process's election_interval, and half of it, but never zero, for the node
 * that opts hold as :chairman, so that a chairman speaks again before the others give up on it.
 */
public final class democracy$timeout extends clojure.lang.AFunction {

    private static final clojure.lang.Keyword chairmanKey =
        clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "chairman"));

    private final clojure.lang.IPersistentMap meta;

    public democracy$timeout(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new democracy$timeout(meta);
    }

    public Object invoke(Object process, Object opts) {
        chinese.protocols.Election p = (chinese.protocols.Election) process;
        long interval = clojure.lang.RT.longCast(p.election_interval());
        // opts may lack :chairman; nil then matches no id, and the full interval applies.
        if (clojure.lang.Util.equiv(chairmanKey.invoke(opts), p.id())) {
            // Integer halving: interval 4 gives 2, 5 gives 2, and 1 gives 0, which is raised to 1
            // because poll with zero would not wait at all.
            return Math.max(1L, interval / 2);
        }
        return interval;
    }

}
