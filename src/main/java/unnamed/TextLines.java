/*
 * Checks a minimum and maximum line count before use: both must be above zero and the minimum may
 * not exceed the maximum.
 */
package unnamed;

public final class TextLines {
    public static final void checkLineRange(int minLines, int maxLines) {
        int zero = 0;
        // The positivity check runs first. (0, 5) fails here, before the ordering check.
        if ((minLines > 0 && maxLines > 0 ? 1 : 0) == 0) {
            ThrowHelpersKt.throwIllegalArgument("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        // (3, 2) fails here, while (2, 2) passes because equal bounds are allowed.
        if ((minLines <= maxLines ? 1 : zero) == 0) {
            ThrowHelpersKt.throwIllegalArgument("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
