package chinese;

/**
 * Function handle-incoming of namespace chinese.democracy: a thread, not started, that keeps
 * receiving buffers from the process, deserializes each, hands the buffer back to the manager and
 * puts on the queue each message whose sender is not this node. An exception goes to the process
 * and the loop goes on; an interrupt ends it. The thread is a daemon, since a blocked receive
 * does not wake for an interrupt.
 */
public final class democracy$handle_incoming extends clojure.lang.AFunction {

    private static final clojure.lang.Var deserializeVar = clojure.lang.RT.var("chinese.democracy", "deserialize");

    private final clojure.lang.IPersistentMap meta;

    public democracy$handle_incoming(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new democracy$handle_incoming(meta);
    }

    public Object invoke(Object inq, Object p, Object manager) {
        java.util.concurrent.LinkedBlockingQueue queue = (java.util.concurrent.LinkedBlockingQueue) inq;
        chinese.protocols.Election process = (chinese.protocols.Election) p;
        chinese.protocols.BufferManager buffers = (chinese.protocols.BufferManager) manager;
        Thread thread = new Thread(() -> {
            // The flag is checked before each receive; an interrupt that lands inside receive
            // comes back as InterruptedException below instead.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Object buffer = process.receive();
                    // Deserialized before free, since the pool may hand the same array to the next
                    // receive.
                    Object message = deserializeVar.invoke(buffer);
                    buffers.free(buffer);
                    // Drops messages that carry this node's own id, so a node never answers its
                    // own broadcasts.
                    if (!clojure.lang.Util.equiv(clojure.lang.RT.second(message), process.id())) {
                        queue.put(message);
                    }
                } catch (Throwable e) {
                    // Tested with instanceof because sneakyThrow lets a checked
                    // InterruptedException arrive undeclared.
                    if (e instanceof InterruptedException) {
                        return;
                    }
                    process.handle_exception(e);
                }
            }
        });
        thread.setDaemon(true);
        return thread;
    }

}
