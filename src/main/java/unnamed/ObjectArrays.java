/*
 * Equality and hashing for object arrays that ignore null elements. For example, {a, null, b}
 * equals {a, b}, and a null array behaves like an empty one. The static block looks up two
 * charsets and creates a sentinel object.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ObjectArrays {

    public static final Object SENTINEL;

    static {
        Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        SENTINEL = new Object();
    }

    public static boolean arraysEqualSkippingNulls(Object[] objArr, Object[] objArr2) {
        int length = objArr == null ? 0 : objArr.length;
        int length2 = objArr2 == null ? 0 : objArr2.length;
        int i = 0;
        int i2 = 0;
        while (true) {
            // Leading nulls in the first array are skipped one step per loop pass before the
            // second array is advanced.
            if (i < length && objArr[i] == null) {
                i++;
            } else {
                while (i2 < length2 && objArr2[i2] == null) {
                    i2++;
                }
                boolean z = i >= length;
                boolean z2 = i2 >= length2;
                if (z && z2) {
                    return true;
                }
                // Exactly one array is out of non-null elements, so the arrays differ in their
                // non-null contents.
                if (z != z2) {
                    return false;
                }
                // Both indices point at non-null elements here, so calling equals cannot throw on
                // the left side.
                if (!objArr[i].equals(objArr2[i2])) {
                    return false;
                }
                i++;
                i2++;
            }
        }
    }

    public static int arrayHashCode(Object[] objArr) {
        int length = objArr == null ? 0 : objArr.length;
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            Object obj = objArr[i2];
            if (obj != null) {
                // Nulls are skipped so the hash agrees with equality. {a, null, b} and {a, b} both
                // give 31*hash(a)+hash(b).
                i = (i * 31) + obj.hashCode();
            }
        }
        return i;
    }
}
