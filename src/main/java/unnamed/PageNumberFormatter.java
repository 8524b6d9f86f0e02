/*
 * Turns a zero-based index into a one-based display string; for example, 0 becomes "1".
 */
package unnamed;

import kotlin.jvm.JvmStatic;

public final class PageNumberFormatter {
    @JvmStatic
    public static final String toDisplayIndex(Integer num) {
        // A null argument throws NullPointerException when intValue is called.
        String valueOf = String.valueOf(num.intValue() + 1);
        if (valueOf == null) {
            return "\u2010\u2010";
        }
        return valueOf;
    }

    protected PageNumberFormatter() {
    }
}
