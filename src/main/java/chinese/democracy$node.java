package chinese;

/**
 * Function node of namespace chinese.democracy: makes the inbox, starts the handle-incoming
 * thread on the process's buffer manager, and returns a thread, not started, that runs the
 * election; an exception goes to the process, and when the election ends the incoming thread is
 * stopped so that it does not outlive the node.
 */
public final class democracy$node extends clojure.lang.AFunction {

    private static final clojure.lang.Var runVar = clojure.lang.RT.var("chinese.democracy", "run");
    private static final clojure.lang.Var handleIncomingVar =
        clojure.lang.RT.var("chinese.democracy", "handle-incoming");

    private final clojure.lang.IPersistentMap meta;

    public democracy$node(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new democracy$node(meta);
    }

    public Object invoke(Object p) {
        chinese.protocols.Election process = (chinese.protocols.Election) p;
        java.util.concurrent.LinkedBlockingQueue inbox = new java.util.concurrent.LinkedBlockingQueue();
        Object manager = process.buffer_manager();
        // Started when node is called, before the returned thread runs, so messages arriving in
        // between are already queued in the inbox.
        Thread incoming = (Thread) handleIncomingVar.invoke(inbox, process, manager);
        incoming.start();
        return new Thread(() -> {
            try {
                runVar.invoke(inbox, process);
            } catch (Throwable e) {
                // An exception ends the election; the process reports it and the thread finishes
                // normally.
                process.handle_exception(e);
            } finally {
                // In finally, so the incoming thread is stopped both on a normal end and after an
                // exception; the test checks that it does not outlive the node.
                incoming.interrupt();
            }
        });
    }

}
