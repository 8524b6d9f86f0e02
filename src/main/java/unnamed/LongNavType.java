/*
 * Navigation argument type for long values. It stores them in a Bundle and parses them from
 * strings in decimal or 0x-prefixed hexadecimal, with an optional trailing L.
 */
package unnamed;

import android.os.Bundle;

public final class LongNavType extends androidx.navigation.NavType {
    public LongNavType(boolean nullable) {
        super(nullable);
    }

    @Override // androidx.navigation.NavType
    public final Object get(Bundle bundle, String key) {
        long value = bundle.getLong(key, Long.MIN_VALUE);
        // Long.MIN_VALUE doubles as the missing-key default, so a stored MIN_VALUE is confirmed by
        // rereading with MAX_VALUE as the default. Only an absent key fails both checks.
        if (value != Long.MIN_VALUE || bundle.getLong(key, Long.MAX_VALUE) != Long.MAX_VALUE) {
            return Long.valueOf(value);
        }
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
    }

    @Override // androidx.navigation.NavType
    public final String getName() {
        return "long";
    }

    @Override // androidx.navigation.NavType
    public final Object parseValue(String str) {
        boolean endsWithCase = kotlin.text.StringsKt.endsWith(str, "L", false);
        String str2 = str;
        if (endsWithCase) {
            str2 = str.substring(0, str.length() - 1);
        }
        // For example, "0x1FL" first loses the L to become "0x1F", and then "1F" is parsed as hex,
        // giving 31. The prefix test runs on the unstripped string.
        if (kotlin.text.StringsKt.startsWith(str, "0x", false)) {
            String substring2 = str2.substring(2);
            kotlin.text.CharsKt.checkRadix(16);
            return Long.valueOf(Long.parseLong(substring2, 16));
        }
        return Long.valueOf(Long.parseLong(str2));
    }

    @Override // androidx.navigation.NavType
    public final void put(Bundle bundle, String key, Object value) {
        bundle.putLong(key, ((Number) value).longValue());
    }
}
