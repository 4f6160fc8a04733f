/*
 * Packs a fresh random UUID into a new 16-byte array, high 64 bits first.
 */
package chinese;

/**
 * Function uuidbytes of namespace chinese.multicast: the 16 bytes of a new random UUID.
 */
public final class multicast$uuidbytes extends clojure.lang.AFunction {

    private final clojure.lang.IPersistentMap meta;

    public multicast$uuidbytes(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new multicast$uuidbytes(meta);
    }

    public Object invoke() {
        java.util.UUID uuid = java.util.UUID.randomUUID();
        // A new ByteBuffer is big-endian, so bytes 0 to 7 hold the most significant bits and bytes
        // 8 to 15 the least; the two 8-byte longs exactly fill the 16 allocated.
        return java.nio.ByteBuffer.allocate(16)
            .putLong(uuid.getMostSignificantBits())
            .putLong(uuid.getLeastSignificantBits())
            .array();
    }

}
