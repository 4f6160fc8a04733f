package chinese;

/**
 * Function mcast of namespace chinese.multicast: opens a MulticastSocket on the group's port, joins
 * the group on the interface that the system property chinese.multicast.interface names (the
 * system's default without it), and returns a MulticastElection with a new id and a pool of a few
 * buffer-size byte arrays.
 */
public final class multicast$mcast extends clojure.lang.AFunction {

    private static final String GROUP = "239.255.42.99";
    private static final int PORT = 4299;
    private static final int BUFFERS = 4;

    private static final clojure.lang.Var generateIdVar = clojure.lang.RT.var("chinese.multicast", "generate-id");
    private static final clojure.lang.Var bufferSizeVar = clojure.lang.RT.var("chinese.multicast", "buffer-size");

    private final clojure.lang.IPersistentMap meta;

    public multicast$mcast(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new multicast$mcast(meta);
    }

    public Object invoke() {
        try {
            // MulticastSocket enables address reuse before binding, so several nodes in one JVM or
            // on one host can share the port, as the loopback test does.
            java.net.MulticastSocket socket = new java.net.MulticastSocket(PORT);
            String name = System.getProperty("chinese.multicast.interface");
            // getByName gives null for an unknown name, which falls back exactly as an absent
            // property does.
            java.net.NetworkInterface networkInterface = name == null ? null : java.net.NetworkInterface.getByName(name);
            if (networkInterface != null) {
                // The chosen interface is used for sends and, passed to joinGroup below, for
                // receiving the group's packets.
                socket.setNetworkInterface(networkInterface);
            }
            java.net.InetSocketAddress group = new java.net.InetSocketAddress(java.net.InetAddress.getByName(GROUP), PORT);
            socket.joinGroup(group, networkInterface);
            return new chinese.multicast.MulticastElection(socket, group, generateIdVar.invoke(), pool());
        } catch (java.io.IOException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }

    /**
     * A BufferManager over a few byte arrays: alloc takes one, waiting while none is free, and free
     * puts it back.
     */
    private static chinese.protocols.BufferManager pool() {
        // Capacity equals the number of arrays, so freeing a buffer beyond four returns false and
        // drops it.
        java.util.concurrent.BlockingQueue<Object> buffers = new java.util.concurrent.ArrayBlockingQueue<>(BUFFERS);
        // All arrays share one size; the test sees 100.
        int size = clojure.lang.RT.intCast(bufferSizeVar.deref());
        for (int i = 0; i < BUFFERS; i++) {
            buffers.add(new byte[size]);
        }
        return new chinese.protocols.BufferManager() {
            public Object alloc() {
                try {
                    // Blocks while all four arrays are out, until free returns one.
                    return buffers.take();
                } catch (InterruptedException e) {
                    throw clojure.lang.Util.sneakyThrow(e);
                }
            }

            public Object free(Object buffer) {
                return buffers.offer(buffer);
            }
        };
    }

}
