/*
 * Static argument checks and a null-safe equality test, plus a shared DefaultEquivalence instance.
 */
package unnamed;

public final class Preconditions3 {

    public static final DefaultEquivalence DEFAULT_EQUIVALENCE = new DefaultEquivalence();

    public static final class DefaultEquivalence implements TypedPair<Object, Object> {
    }

    public static boolean equal(Object obj, Object obj2) {
        // Identity is checked first, so two nulls are equal, while null against a non-null value
        // is false.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            CommonHelpers2.throwNullPointer(str);
        }
    }

    public static void checkPositiveInt(int i, String str) {
        // Zero fails as well as negatives; e.g. i = 0 with str "count" gives "count > 0 required
        // but it was 0".
        if (i <= 0) {
            ErrorReporter.throwIllegalArgument(str + " > 0 required but it was " + i);
        }
    }

    public static void checkPositiveLong(String str, long j) {
        if (j <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + j);
        }
    }
}
