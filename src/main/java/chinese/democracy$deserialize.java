package chinese;

/**
 * Function deserialize of namespace chinese.democracy: the value printed in a byte array by
 * serialize. A received buffer is longer than its message, so only the first form is read; nil
 * gives nil.
 */
public final class democracy$deserialize extends clojure.lang.AFunction {

    private final clojure.lang.IPersistentMap meta;

    public democracy$deserialize(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new democracy$deserialize(meta);
    }

    public Object invoke(Object x) {
        if (x == null) {
            return null;
        }
        // Must decode with UTF-8, the charset serialize encodes with.
        String text = new String((byte[]) x, java.nio.charset.StandardCharsets.UTF_8);
        // readString stops after the first complete form, so the unused tail of a pool buffer is
        // never parsed; the test reads from a 100-byte buffer.
        return clojure.lang.EdnReader.readString(text, clojure.lang.PersistentArrayMap.EMPTY);
    }

}
