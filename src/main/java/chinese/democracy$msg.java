package chinese;

/**
 * Function msg of namespace chinese.democracy: the next message in the inbox, waiting at most
 * timeout seconds; nil when none came.
 */
public final class democracy$msg extends clojure.lang.AFunction {

    private final clojure.lang.IPersistentMap meta;

    public democracy$msg(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new democracy$msg(meta);
    }

    public Object invoke(Object inbox, Object timeout) {
        try {
            // poll returns null when the wait runs out, which run treats as silence; the timeout
            // is taken as whole seconds.
            return ((java.util.concurrent.LinkedBlockingQueue) inbox).poll(
                clojure.lang.RT.longCast(timeout), java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }

}
