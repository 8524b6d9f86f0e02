/*
 * Deprecated type without fields whose equals treats every instance as equal to every other
 * instance.
 */
package unnamed;

@kotlin.Deprecated(message = "")
public final class DeprecatedPlaceholder {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeprecatedPlaceholder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
