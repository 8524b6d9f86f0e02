/*
 * Holder for one int whose equality and hash depend only on that int; Integer.hashCode returns the
 * int itself, and null or other types never compare equal.
 */
package unnamed;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntWrapper) {
            return this.value == ((IntWrapper) obj).value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
