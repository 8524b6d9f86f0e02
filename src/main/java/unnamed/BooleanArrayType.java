/*
 * Stores, reads, parses and accumulates boolean arrays as Bundle-backed values. Parsing one string
 * yields a one-element array through the shared boolean type. appendValue grows a previous array
 * by that element, so repeated values build an array one entry at a time.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class BooleanArrayType extends AbstractCachedValue<boolean[]> {
    public BooleanArrayType(boolean nullableAllowed) {
        super(nullableAllowed);
    }

    /**
     * The result always holds exactly one element, the parsed boolean.
     */
    public static boolean[] parseValue(String str) {
        boolean[] values = {((Boolean) ArgumentTypes.BOOL_TYPE.valueOf(str)).booleanValue()};
        return values;
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        if (bundle.containsKey(str) && !AppUtilsKt.hasNullValue(bundle, str)) {
            boolean[] booleanArray = bundle.getBooleanArray(str);
            if (booleanArray != null) {
                return booleanArray;
            }
            // Reached when the key exists but does not read back as a boolean array.
            CommonUtilsKt.throwMissingSavedState(str);
            throw null;
        } else {
            return null;
        }
    }

    @Override
    public final Object valueOf(String str) {
        return parseValue(str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object value) {
        boolean[] values = (boolean[]) value;
        if (values != null) {
            bundle.putBooleanArray(str, values);
        } else {
            // A null array is written as a null string entry, so the key stays present in the
            // bundle.
            bundle.putString(str, null);
        }
    }

    @Override
    public final Object compute() {
        return new boolean[0];
    }

    @Override
    public final Object appendValue(Object previous, String str) {
        boolean[] value = (boolean[]) previous;
        boolean[] parseValue = parseValue(str);
        if (value != null) {
            int length = value.length;
            // For previous {true, false} and "true": length is 2, the copy has length 3, and index
            // 2 receives the parsed value, giving {true, false, true}.
            boolean[] copyOf = Arrays.copyOf(value, length + 1);
            System.arraycopy(parseValue, 0, copyOf, length, 1);
            return copyOf;
        }
        return parseValue;
    }

    @Override
    public final String getTypeName() {
        return "boolean[]";
    }
}
