/*
 * Value class with no fields whose equals, hashCode and toString use only fixed zero values. As a
 * result, every instance equals every other, all instances share one hash code, and each prints as
 * a Placeholder whose width and height are formatted from 0.
 */
package unnamed;

public final class PlaceholderData {
    @Override
    public final boolean equals(Object obj) {
        long j = 0;
        // Both arguments are the constant 0, so this result is the same on every call, and
        // equality rests only on the instanceof test.
        boolean sameSize = TextUnitValue.areEqual(j, j);
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderData)) {
            return false;
        }
        if (!sameSize) {
            return false;
        }
        if (!sameSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextUnitKind[] kinds = TextUnitValue.types;
        long j = 0;
        // Every input here is constant, so all instances hash alike, which stays consistent with
        // equals.
        return Integer.hashCode(0) + FunctionalHelper.hashLong(Long.hashCode(j) * 31, 31, j);
    }

    @Override
    public final String toString() {
        return "Placeholder(width=" + TextUnitValue.format(0L) + ", height=" + TextUnitValue.format(0L) + ", placeholderVerticalAlign=Invalid)";
    }
}
