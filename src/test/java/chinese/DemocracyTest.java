/*
 * Drives the democracy functions through their Clojure vars, with Recorder standing in for the
 * network as a scripted Election and BufferManager. Recorder's continue_QMARK_ counts down rounds,
 * so run goes round exactly that many times, and its receive blocks on incoming, so
 * handle-incoming only sees buffers a test puts there. Broadcasts are stored deserialized, so
 * tests compare them with vectors read from EDN.
 */
package chinese;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DemocracyTest {

    static IFn serialize;
    static IFn deserialize;

    @BeforeAll
    static void loadLikeTheProgram() throws Exception {
        // Initializes chinese.democracy as the program does;
        // programClassLoadsBothNamespacesAndTheRecord checks that this leaves the vars of both
        // namespaces bound.
        Class.forName("chinese.democracy");
        serialize = Clojure.var("chinese.democracy", "serialize");
        deserialize = Clojure.var("chinese.democracy", "deserialize");
    }

    static Object read(String edn) {
        return Clojure.read(edn);
    }

    /** An Election that records what it is told; it goes round the loop a given number of times. */
    static class Recorder implements chinese.protocols.Election, chinese.protocols.BufferManager {
        final Object id;
        final long interval;
        /**
         * Not final: continue_QMARK_ decrements it on each check.
         */
        int rounds;
        final LinkedBlockingQueue<Object> incoming = new LinkedBlockingQueue<>();
        final List<Object> broadcasts = new CopyOnWriteArrayList<>();
        final List<Object> elected = new CopyOnWriteArrayList<>();
        final List<Object> freed = new CopyOnWriteArrayList<>();
        /**
         * Counted down only when a blocked receive is interrupted, which shows that something
         * stopped the incoming thread.
         */
        final CountDownLatch receiveInterrupted = new CountDownLatch(1);

        Recorder(String id, long interval, int rounds) {
            this.id = id;
            this.interval = interval;
            this.rounds = rounds;
        }

        /**
         * Deserialized so that assertions compare values rather than byte arrays.
         */
        public Object broadcast(Object msg) { return broadcasts.add(deserialize.invoke(msg)); }
        public Object receive() {
            try {
                return incoming.take();
            } catch (InterruptedException e) {
                receiveInterrupted.countDown();
                throw clojure.lang.Util.sneakyThrow(e);
            }
        }
        /**
         * The recorder is its own buffer manager; its receive never calls alloc, and free records
         * buffers in the order they come back.
         */
        public Object buffer_manager() { return this; }
        public Object chairman_elected(Object chairman) { return elected.add(chairman); }
        public Object id() { return id; }
        public Object election_interval() { return interval; }
        /**
         * Post-decrement: with rounds = 2 it answers true, true, then false, so run's loop body
         * executes twice.
         */
        public Object continue_QMARK_() { return rounds-- > 0; }
        public Object handle_exception(Object e) { return null; }
        public Object log(Object msg) { return null; }
        public Object alloc() { return null; }
        public Object free(Object buffer) { return freed.add(buffer); }
    }

    @Test
    void programClassLoadsBothNamespacesAndTheRecord() {
        assertTrue(((clojure.lang.Var) Clojure.var("chinese.democracy", "-main")).isBound());
        assertTrue(((clojure.lang.Var) Clojure.var("chinese.multicast", "mcast")).isBound());
        Object record = Clojure.var("clojure.core", "ns-resolve")
            .invoke(Clojure.read("chinese.multicast"), Clojure.read("MulticastElection"));
        assertSame(chinese.multicast.MulticastElection.class, record);
    }

    @Test
    void valueSurvivesSerializeThenDeserializeFromALongerBuffer() {
        // The set mixes a long, a double and nil, so the round trip covers more than strings and
        // keywords.
        Object value = read("{:type :victory, :id \"x\", :seen #{1 2.5 nil}}");
        byte[] bytes = (byte[]) serialize.invoke(value);
        // The 100-byte buffer leaves zero bytes after the printed form, as a received datagram
        // would, so deserialize must stop after the first form.
        byte[] buffer = new byte[100];
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        assertEquals(value, deserialize.invoke(buffer));
        assertNull(deserialize.invoke(null));
    }

    @Test
    void loneNodeDeclaresItselfChairmanAfterOneInterval() throws Exception {
        // Interval 1 and one round: run broadcasts its election, msg waits one second on the empty
        // inbox and returns nil, so the node broadcasts victory and elects itself.
        Recorder p = new Recorder("5", 1, 1);
        Thread node = (Thread) Clojure.var("chinese.democracy", "node").invoke(p);
        long start = System.nanoTime();
        node.start();
        node.join(5000);
        // The bound sits just under the one-second wait to allow for timing slack.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(900));
        assertEquals(List.of(read("[:election \"5\"]"), read("[:victory \"5\"]")), p.broadcasts);
        assertEquals(List.of("5"), p.elected);
        // The node thread's finally interrupts the incoming thread, whose receive is blocked in
        // incoming.take, so the latch falls.
        assertTrue(p.receiveInterrupted.await(5, TimeUnit.SECONDS), "the incoming thread outlived the node");
    }

    @Test
    void greaterNodeIsNamedUnlessAGreaterOneAlreadyIs() {
        // Two rounds: [:victory "9"] has "9" after "5" and after a nil chairman, so 9 is elected;
        // [:election "7"] has "7" after "5" but not after "9", so the chairman stays 9 and nothing
        // is rebroadcast.
        Recorder p = new Recorder("5", 1, 2);
        LinkedBlockingQueue<Object> inbox = new LinkedBlockingQueue<>(List.of(read("[:victory \"9\"]"), read("[:election \"7\"]")));
        Clojure.var("chinese.democracy", "run").invoke(inbox, p);
        assertEquals(List.of("9"), p.elected);
        assertEquals(List.of(read("[:election \"5\"]")), p.broadcasts);
    }

    @Test
    void lesserNodeIsContested() {
        // One round: "3" does not sort after "5", so the ballot is broadcast again and no chairman
        // is ever named.
        Recorder p = new Recorder("5", 1, 1);
        LinkedBlockingQueue<Object> inbox = new LinkedBlockingQueue<>(List.of(read("[:election \"3\"]")));
        Clojure.var("chinese.democracy", "run").invoke(inbox, p);
        assertEquals(List.of(read("[:election \"5\"]"), read("[:election \"5\"]")), p.broadcasts);
        assertEquals(List.of(), p.elected);
    }

    @Test
    void chairmanWaitsLessThanTheIntervalButNeverZero() {
        IFn timeout = Clojure.var("chinese.democracy", "timeout");
        // Chairman "9" is not this node, so the full 4; for chairman "5" it is 4 / 2 = 2; with
        // interval 1, 1 / 2 = 0 and max lifts it to 1.
        assertEquals(4L, timeout.invoke(new Recorder("5", 4, 0), read("{:chairman \"9\"}")));
        assertEquals(2L, timeout.invoke(new Recorder("5", 4, 0), read("{:chairman \"5\"}")));
        assertEquals(1L, timeout.invoke(new Recorder("5", 1, 0), read("{:chairman \"5\"}")));
    }

    @Test
    void handleIncomingDropsOwnMessagesAndFreesEachBuffer() throws Exception {
        Recorder p = new Recorder("5", 1, 0);
        Object own = serialize.invoke(read("[:victory \"5\"]"));
        Object other = serialize.invoke(read("[:election \"3\"]"));
        // The node's own message is queued first, so it must be skipped for "other" to be the
        // first to arrive.
        p.incoming.addAll(List.of(own, other));
        LinkedBlockingQueue<Object> inq = new LinkedBlockingQueue<>();
        // The recorder is passed as both process and manager, so free calls land in freed.
        Thread incoming = (Thread) Clojure.var("chinese.democracy", "handle-incoming").invoke(inq, p, p);
        incoming.start();
        // [:victory "5"] is dropped because its second element equals the process id "5".
        assertEquals(read("[:election \"3\"]"), inq.poll(5, TimeUnit.SECONDS));
        // The interrupt surfaces as InterruptedException from incoming.take, which ends the loop
        // instead of going to handle_exception.
        incoming.interrupt();
        incoming.join(5000);
        // Both buffers are freed, including the dropped one, in the order they arrived.
        assertEquals(List.of(own, other), p.freed);
        assertTrue(inq.isEmpty());
    }

}
