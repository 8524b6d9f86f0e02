/*
 * Navigation argument type for integers. It stores and reads them as Bundle ints and parses route
 * strings as decimal, or as hexadecimal when startsWithCase finds a "0x" prefix.
 */
package unnamed;

import android.os.Bundle;

public final class IntegerParamType extends androidx.navigation.NavType {

    public IntegerParamType(boolean z) {
        super(z);
    }

    @Override // androidx.navigation.NavType
    public final Object get(Bundle bundle, String key) {
        bundle.getClass();
        return AppUtilsKt.getRequiredInt(bundle, key);
    }

    @Override // androidx.navigation.NavType
    public final String getName() {
        return "integer";
    }

    @Override // androidx.navigation.NavType
    public final Object parseValue(String value) {
        int parseInt;
        value.getClass();
        // Example: "0x1F" drops the two-character prefix and parses "1F" in base 16, giving 31,
        // while "42" gives 42. A malformed string throws NumberFormatException from
        // Integer.parseInt.
        if (StringsOpsKt.startsWithCase(value, "0x", false)) {
            String substring = value.substring(2);
            kotlin.text.a.a(16);
            parseInt = Integer.parseInt(substring, 16);
        } else {
            parseInt = Integer.parseInt(value);
        }
        return Integer.valueOf(parseInt);
    }

    @Override // androidx.navigation.NavType
    public final void put(Bundle bundle, String key, Object value) {
        // The value must be a Number, or a ClassCastException is thrown. intValue narrows other
        // numeric types, for example 3.9 becomes 3.
        int intValue = ((Number) value).intValue();
        key.getClass();
        bundle.putInt(key, intValue);
    }
}
