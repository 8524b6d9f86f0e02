/*
 * Navigation argument type for String arrays stored in a Bundle. A parsed value becomes a
 * one-element array. appendValue grows an existing array by one, so repeated values accumulate in
 * order. A null array is written as a null string entry, and get reads such an entry back as null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class StringArrayNavType extends ArgumentType<String[]> {
    @Override
    public Object get(Bundle bundle, String str) {
        bundle.getClass();
        Object obj = null;
        // A missing key, or one that hasNullValue flags, gives null. A present key with no string
        // array goes to throwMissingSavedState instead.
        if (bundle.containsKey(str) && !AppUtilsKt.hasNullValue(bundle, str)) {
            String[] stringArray = bundle.getStringArray(str);
            if (stringArray == null) {
                CommonUtilsKt.throwMissingSavedState(str);
                throw null;
            }
            obj = stringArray;
        }
        return obj;
    }

    @Override
    public Object appendValue(Object o, String str) {
        String[] strArr = (String[]) o;
        boolean z = strArr != null;
        String[] strArr2 = new String[1];
        strArr2[0] = str;
        if (z) {
            int length = strArr.length;
            // Example: appending c to [a, b] copies into a length-3 array and writes c at index 2,
            // giving [a, b, c]. Appending to a null array gives [c].
            Object[] copyOf = Arrays.copyOf(strArr, length + 1);
            System.arraycopy(strArr2, 0, copyOf, length, 1);
            return (String[]) copyOf;
        }
        return strArr2;
    }

    @Override
    public Object parseValue(String str) {
        str.getClass();
        return new String[]{str};
    }

    @Override
    public void putValue(Bundle bundle, String str, Object o) {
        String[] strArr = (String[]) o;
        str.getClass();
        if (strArr != null) {
            bundle.putStringArray(str, strArr);
        } else {
            // A null array is stored as a null string under the same key, so the key stays
            // present.
            bundle.putString(str, null);
        }
    }

    public StringArrayNavType(boolean z) {
        super(z);
    }

    @Override
    public String getTypeName() {
        return "string[]";
    }

    @Override
    public Object compute() {
        // The default value is an empty array, not null.
        return new String[0];
    }
}
