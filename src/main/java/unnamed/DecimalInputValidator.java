/*
 * Holds a Context and a pattern accepting digits, an optional dot or comma, then at most two
 * digits, such as 12,50.
 */
package unnamed;

import android.content.Context;

import kotlin.text.Regex;

public final class DecimalInputValidator {
    public static final Regex DECIMAL_PATTERN = new Regex("^\\d*[.,]?\\d{0,2}$");
    public final Context context;

    public DecimalInputValidator(Context context) {
        this.context = context;
    }
}
