/*
 * Parses a flag's string value into a Boolean with two shared patterns: a match gives TRUE or
 * FALSE, and any other text is logged as an error and gives null.
 */
package unnamed;

import android.util.Log;

public final class BooleanPhenotypeFlag extends TypedFlag {
    public BooleanPhenotypeFlag(FlagSource flagSource, String str, Object obj) {
        super(flagSource, str, obj);
    }

    @Override
    public final Object parse(String str) {
        if (BooleanPatterns.TRUE_PATTERN.matcher(str).matches()) {
            return Boolean.TRUE;
        }
        if (BooleanPatterns.FALSE_PATTERN.matcher(str).matches()) {
            return Boolean.FALSE;
        }
        String str2 = this.name;
        // 28 is the length of the fixed message text: 26 characters of prefix plus the
        // two-character separator.
        int size = CapacityHelper.sizeWith(28, str2);
        int capacity = str.length() + size;
        Log.e("PhenotypeFlag", new StringBuilder(capacity).append("Invalid boolean value for ").append(str2).append(": ").append(str).toString());
        return null;
    }
}
