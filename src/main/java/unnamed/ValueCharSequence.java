/*
 * CharSequence whose constructor and all of its members except equals throw NullPointerException.
 * Because the constructor throws, no instance is ever completed.
 */
package unnamed;

public final class ValueCharSequence implements CharSequence {
    public ValueCharSequence() {
        throw null;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        throw null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // For another instance of exactly this class, the result depends only on
            // PackedRange.areEqual called with two zero arguments. Null and any other class
            // compare unequal.
            if (obj == null || ValueCharSequence.class != obj.getClass() || !PackedRange.areEqual(0L, 0L)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }

    @Override // java.lang.CharSequence
    public final int length() {
        throw null;
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int i, int i2) {
        throw null;
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        throw null;
    }
}
