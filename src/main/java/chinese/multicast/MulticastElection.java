/*
 * Sends each election message as one datagram to the joined group and receives into buffers taken
 * from the shared manager. receive returns the whole pooled buffer rather than just the received
 * bytes, so the caller deserializes it and hands it back through free. Chairman changes and other
 * output are printed with a time and this node's id; continue_QMARK_ depends only on the calling
 * thread's interrupt flag.
 */
package chinese.multicast;

/**
 * The record of chinese.multicast that mcast returns: an Election over a MulticastSocket joined to
 * one group, with this node's id and buffer manager.
 */
public final class MulticastElection implements chinese.protocols.Election {

    /**
     * Seconds a node waits for a message before it declares itself chairman.
     */
    private static final long ELECTION_INTERVAL = 2;

    public final java.net.MulticastSocket socket;
    public final java.net.InetSocketAddress group;
    public final Object id;
    public final chinese.protocols.BufferManager buffers;

    public MulticastElection(java.net.MulticastSocket socket, java.net.InetSocketAddress group, Object id,
                             chinese.protocols.BufferManager buffers) {
        this.socket = socket;
        this.group = group;
        this.id = id;
        this.buffers = buffers;
    }

    public Object broadcast(Object msg) {
        byte[] bytes = (byte[]) msg;
        try {
            socket.send(new java.net.DatagramPacket(bytes, bytes.length, group));
        } catch (java.io.IOException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
        return null;
    }

    public Object receive() {
        // alloc waits while every pooled buffer is out, so receiving stalls if callers stop
        // freeing.
        byte[] buffer = (byte[]) buffers.alloc();
        try {
            // The packet may fill the whole buffer; bytes past a shorter datagram keep whatever
            // they held, which is why deserialize reads only the first form.
            socket.receive(new java.net.DatagramPacket(buffer, buffer.length));
        } catch (java.io.IOException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
        return buffer;
    }

    public Object buffer_manager() {
        return buffers;
    }

    public Object chairman_elected(Object self_chairman) {
        boolean self = clojure.lang.Util.equiv(self_chairman, id);
        return log("chairman is " + self_chairman + (self ? " (this node)" : ""));
    }

    public Object id() {
        return id;
    }

    public Object election_interval() {
        return ELECTION_INTERVAL;
    }

    public Object continue_QMARK_() {
        return !Thread.currentThread().isInterrupted();
    }

    public Object handle_exception(Object e) {
        ((Throwable) e).printStackTrace();
        return null;
    }

    public Object log(Object msg) {
        // Each line is time, id, then the message, separated by spaces; lastChairman in
        // MulticastTest splits lines on that layout.
        System.out.println(java.time.LocalTime.now() + " " + id + " " + msg);
        return null;
    }

}
