/*
 * Value wrapper for a single int: two keys are equal exactly when their ints match, and the hash
 * is the int itself.
 */
package unnamed;

public final class IntValueKey {
    public final int value;

    public IntValueKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntValueKey)) {
            return false;
        }
        int value2 = ((IntValueKey) obj).value;
        return this.value == value2;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
