/*
 * Runs the multicast side for real: two mcast nodes on one machine elect over the group while
 * their printed log is captured, the buffer pool is drained to show alloc blocking, and growl is
 * run with options turned into command-line arguments.
 */
package chinese;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import chinese.multicast.MulticastElection;
import chinese.protocols.BufferManager;
import clojure.java.api.Clojure;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MulticastTest {

    @BeforeAll
    static void loadLikeTheProgram() throws Exception {
        Class.forName("chinese.democracy");
    }

    static MulticastElection mcast() {
        return (MulticastElection) Clojure.var("chinese.multicast", "mcast").invoke();
    }

    @Test
    void twoNodesOnLoopbackBothNameTheGreaterId() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // MulticastElection.log prints to System.out, so capturing it here is how the test sees
        // each node's chairman.
        System.setOut(new PrintStream(log, true));
        MulticastElection a = mcast();
        MulticastElection b = mcast();
        // By gt, the greater of the two ids is the chairman both nodes should settle on.
        Object greater = Clojure.var("chinese.democracy", "gt").invoke(a.id, b.id) == Boolean.TRUE ? a.id : b.id;
        Thread nodeA = (Thread) Clojure.var("chinese.democracy", "node").invoke(a);
        Thread nodeB = (Thread) Clojure.var("chinese.democracy", "node").invoke(b);
        try {
            nodeA.start();
            nodeB.start();
            long deadline = System.currentTimeMillis() + 15000;
            // Polls every 200 ms for up to 15 seconds until both nodes' last logged chairman is
            // the greater id.
            while (!(lastChairman(log, a.id).equals(greater) && lastChairman(log, b.id).equals(greater))
                   && System.currentTimeMillis() < deadline) {
                Thread.sleep(200);
            }
        } finally {
            // Interrupting the node threads stops their loops; the real output is restored first
            // so later prints are not captured.
            System.setOut(out);
            nodeA.interrupt();
            nodeB.interrupt();
        }
        // The whole captured log is the failure message, showing each node's sequence of chairmen.
        assertEquals(greater, lastChairman(log, a.id), log.toString());
        assertEquals(greater, lastChairman(log, b.id), log.toString());
    }

    /** The chairman that the node with this id last logged, or "" before any. */
    static String lastChairman(ByteArrayOutputStream log, Object id) {
        String last = "";
        for (String line : log.toString().split("\n")) {
            String[] words = line.split(" ");
            // For a line "T A chairman is B (this node)", words[1] is A and words[4] is B; lines
            // with other shapes or another id are skipped.
            if (words.length > 4 && words[1].equals(id) && words[2].equals("chairman")) {
                last = words[4];
            }
        }
        return last;
    }

    @Test
    void bufferPoolHandsOutBuffersAndWaitsForOneToComeBack() throws Exception {
        BufferManager manager = (BufferManager) mcast().buffer_manager();
        byte[] first = (byte[]) manager.alloc();
        // The pool's arrays are buffer-size bytes, here 100.
        assertEquals(100, first.length);
        // With the first, this takes all four pooled buffers, each a distinct array.
        for (int i = 1; i < 4; i++) {
            assertNotSame(first, manager.alloc());
        }
        // A fifth alloc has nothing free and blocks on the pool's queue.
        CompletableFuture<Object> waiting = CompletableFuture.supplyAsync(manager::alloc);
        Thread.sleep(300);
        // Still blocked after 300 ms, since no buffer has come back.
        assertFalse(waiting.isDone());
        manager.free(first);
        // Freeing the first array wakes the waiter with that same array.
        assertSame(first, waiting.get(5, TimeUnit.SECONDS));
    }

    @Test
    void growlRunsGrowlnotifyWithProcessArgs() {
        Object options = Clojure.read("{:title \"Chairman\" :message \"node 7\"}");
        // Arguments follow the map's seq order, which for this small literal map is the order
        // written.
        assertEquals(List.of("--title", "Chairman", "--message", "node 7"),
                     Clojure.var("chinese.multicast", "process-args").invoke(options));
        StringWriter out = new StringWriter();
        // Binding *out* makes growl copy the program's output into the StringWriter rather than
        // the console.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            // The exit status comes back as a long, 0 on success.
            assertEquals(0L, Clojure.var("chinese.multicast", "growl").invoke(options));
        } finally {
            Var.popThreadBindings();
        }
        assertTrue(out.toString().contains("Chairman: node 7"), out.toString());
    }

}
