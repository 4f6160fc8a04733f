package chinese;

/**
 * Function run of namespace chinese.democracy: the election loop. The node with the greatest id
 * (by gt) is chairman. Messages are vectors of a type and the sender's id: [:election id] and
 * [:victory id]. The loop goes round while the process may continue:
 * <ul>
 * <li>nothing came in time: it broadcasts its victory and is chairman;</li>
 * <li>a message from a greater node: that node is chairman, unless a greater one already is;</li>
 * <li>a message from a lesser node: it contests, broadcasting a new election.</li>
 * </ul>
 * Each time the chairman changes, the process is told its id.
 */
public final class democracy$run extends clojure.lang.AFunction {

    private static final clojure.lang.Var serializeVar = clojure.lang.RT.var("chinese.democracy", "serialize");
    private static final clojure.lang.Var timeoutVar = clojure.lang.RT.var("chinese.democracy", "timeout");
    private static final clojure.lang.Var msgVar = clojure.lang.RT.var("chinese.democracy", "msg");
    private static final clojure.lang.Var gtVar = clojure.lang.RT.var("chinese.democracy", "gt");
    private static final clojure.lang.Keyword election =
        clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "election"));
    private static final clojure.lang.Keyword victory =
        clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "victory"));
    private static final clojure.lang.Keyword chairmanKey =
        clojure.lang.Keyword.intern(clojure.lang.Symbol.create(null, "chairman"));

    private final clojure.lang.IPersistentMap meta;

    public democracy$run(clojure.lang.IPersistentMap meta) {
        this.meta = meta;
    }

    public clojure.lang.IPersistentMap meta() {
        return meta;
    }

    public clojure.lang.IObj withMeta(clojure.lang.IPersistentMap meta) {
        return new democracy$run(meta);
    }

    public Object invoke(Object inbox, Object process) {
        chinese.protocols.Election p = (chinese.protocols.Election) process;
        Object self = p.id();
        // Built once and rebroadcast unchanged whenever a lesser node is contested.
        Object ballot = serializeVar.invoke(clojure.lang.RT.vector(election, self));
        p.broadcast(ballot);
        Object chairman = null;
        while (clojure.lang.RT.booleanCast(p.continue_QMARK_())) {
            // The wait is halved while this node is chairman (see timeout).
            Object wait = timeoutVar.invoke(p, clojure.lang.RT.map(chairmanKey, chairman));
            Object message = msgVar.invoke(inbox, wait);
            // Starts as the current chairman, so a branch that elects no one leaves it unchanged.
            Object elected = chairman;
            if (message == null) {
                // A whole wait of silence means no greater node spoke, so this node claims
                // victory; a chairman repeats this every silent round, which keeps the other nodes
                // from timing out.
                p.broadcast(serializeVar.invoke(clojure.lang.RT.vector(victory, self)));
                elected = self;
            } else {
                Object sender = clojure.lang.RT.second(message);
                // Any message from a node that is not greater, election and victory alike, is
                // answered with this node's ballot.
                if (!clojure.lang.RT.booleanCast(gtVar.invoke(sender, self))) {
                    p.broadcast(ballot);
                } else if (clojure.lang.RT.booleanCast(gtVar.invoke(sender, chairman))) {
                    elected = sender;
                }
            }
            // chairman_elected is called only on a change, never once per round.
            if (!clojure.lang.Util.equiv(elected, chairman)) {
                chairman = elected;
                p.chairman_elected(chairman);
            }
        }
        // nil if no chairman was chosen before the process stopped.
        return chairman;
    }

}
