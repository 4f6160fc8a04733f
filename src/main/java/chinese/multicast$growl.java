package chinese;

/**
 * Function growl of namespace chinese.multicast: runs the growlnotify program found on PATH with
 * the process-args of m, copies its output to the caller's *out*, and returns its exit status.
 */
public final class multicast$growl extends clojure.lang.AFunction {

    private static final clojure.lang.Var processArgsVar = clojure.lang.RT.var("chinese.multicast", "process-args");

    private final clojure.lang.IPersistentMap meta;

    public multicast$growl(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new multicast$growl(meta);
    }

    public Object invoke(Object m) {
        java.util.List<String> command = new java.util.ArrayList<>();
        // ProcessBuilder looks the program up on PATH; if it is absent, start throws IOException.
        command.add("growlnotify");
        for (Object arg : (java.util.List) processArgsVar.invoke(m)) {
            command.add(String.valueOf(arg));
        }
        try {
            // stderr goes straight to the JVM's own, so only stdout needs reading.
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            java.io.Writer out = (java.io.Writer) clojure.lang.RT.OUT.deref();
            // Reading all output before waitFor keeps the child from blocking on a full pipe;
            // *out* is read on each call, so a rebound writer receives the output.
            new java.io.InputStreamReader(process.getInputStream(), java.nio.charset.StandardCharsets.UTF_8).transferTo(out);
            out.flush();
            // Boxed as a Long, the integer type Clojure code compares with.
            return (long) process.waitFor();
        } catch (java.io.IOException | InterruptedException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }

}
