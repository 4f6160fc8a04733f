package chinese;

/**
 * Function serialize of namespace chinese.democracy: a value to the UTF-8 bytes of its printed
 * form (pr-str).
 */
public final class democracy$serialize extends clojure.lang.AFunction {

    private static final clojure.lang.Var prStrVar = clojure.lang.RT.var("clojure.core", "pr-str");

    private final clojure.lang.IPersistentMap meta;

    public democracy$serialize(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new democracy$serialize(meta);
    }

    public Object invoke(Object x) {
        // pr-str prints strings with quotes and escapes, so the text reads back as the same value;
        // [:victory "5"] becomes 14 bytes.
        return ((String) prStrVar.invoke(x)).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

}
