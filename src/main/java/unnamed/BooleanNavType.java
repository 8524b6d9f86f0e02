/*
 * Stores, reads and parses boolean navigation arguments in a Bundle. get returns null for an
 * absent or null entry and calls throwMissingSavedState when the stored value is not a boolean.
 */
package unnamed;

import android.os.Bundle;

public final class BooleanNavType extends NavType {
    @Override
    public final Object get(Bundle bundle, String str) {
        bundle.getClass();
        Boolean result = null;
        if ((bundle.containsKey(str)) && !BundleKeyChecker.hasNullValue(bundle, str)) {
            boolean bl = bundle.getBoolean(str, false);
            // both defaults are returned only when the stored value is no boolean
            if (!bl && bundle.getBoolean(str, true)) {
                CommonUtilsKt.throwMissingSavedState(str);
                // Reached only if throwMissingSavedState returns; it ends the branch with a
                // NullPointerException.
                throw null;
            } else {
                result = bl;
            }
        }
        return result;
    }

    @Override
    public final String getName() {
        return "boolean";
    }

    /**
     * Matching is exact and case-sensitive: "true" and "false" parse, while "TRUE" or " true" go
     * to throwIllegalArgument.
     */
    @Override
    public final Object parseValue(String str) {
        str.getClass();
        boolean z;
        if (str.equals("true")) {
            z = true;
        } else if (str.equals("false")) {
            z = false;
        } else {
            ErrorReporter.throwIllegalArgument("A boolean NavType only accepts \"true\" or \"false\" values.");
            return null;
        }
        return Boolean.valueOf(z);
    }

    /**
     * obj must be a non-null Boolean: null fails when unboxing, and any other type fails the cast.
     */
    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        boolean booleanValue = (Boolean) obj;
        str.getClass();
        bundle.putBoolean(str, booleanValue);
    }

    public BooleanNavType(boolean z) {
        super(z);
    }
}
