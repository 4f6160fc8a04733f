package chinese;

/**
 * Function generate-id of namespace chinese.multicast: a new node id, the uuidbytes in URL-safe
 * Base64 (22 characters), so that a message carrying it fits in buffer-size bytes.
 */
public final class multicast$generate_id extends clojure.lang.AFunction {

    private static final clojure.lang.Var uuidbytesVar = clojure.lang.RT.var("chinese.multicast", "uuidbytes");

    private final clojure.lang.IPersistentMap meta;

    public multicast$generate_id(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new multicast$generate_id(meta);
    }

    public Object invoke() {
        // 16 bytes make 22 Base64 characters once the two padding characters are dropped; all are
        // ASCII, so [:election "<id>"] prints as 36 bytes.
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString((byte[]) uuidbytesVar.invoke());
    }

}
