/*
 * Defines five shared TaggedHolder constants. Each takes its field's name as the string and the
 * same second argument, 5.
 */
package unnamed;

public final class ResultStates {

    public static final TaggedHolder STATE_REG = new TaggedHolder("STATE_REG", 5);

    public static final TaggedHolder STATE_COMPLETED = new TaggedHolder("STATE_COMPLETED", 5);

    public static final TaggedHolder STATE_CANCELLED = new TaggedHolder("STATE_CANCELLED", 5);

    public static final TaggedHolder NO_RESULT = new TaggedHolder("NO_RESULT", 5);

    public static final TaggedHolder PARAM_CLAUSE_0 = new TaggedHolder("PARAM_CLAUSE_0", 5);
}
