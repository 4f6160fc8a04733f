package chinese;

/**
 * Function -main of namespace chinese.democracy, [&amp; args]: starts a node on a new multicast
 * Election and waits for it to end.
 */
public final class democracy$_main extends clojure.lang.RestFn {

    private static final clojure.lang.Var nodeVar = clojure.lang.RT.var("chinese.democracy", "node");
    private static final clojure.lang.Var mcastVar = clojure.lang.RT.var("chinese.multicast", "mcast");

    private final clojure.lang.IPersistentMap meta;

    public democracy$_main(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new democracy$_main(meta);
    }

    /**
     * Arity 0 puts every argument into the rest seq, and doInvoke ignores it.
     */
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        Thread node = (Thread) nodeVar.invoke(mcastVar.invoke());
        node.start();
        try {
            // Blocks the caller until the election loop ends, which for a MulticastElection is
            // when the node thread is interrupted.
            node.join();
        } catch (InterruptedException e) {
            // sneakyThrow rethrows the checked InterruptedException without declaring it.
            throw clojure.lang.Util.sneakyThrow(e);
        }
        return null;
    }

}
