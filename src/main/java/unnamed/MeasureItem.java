/*
 * Holds one integer index with value-based equality, hashing and text form, so two items with the
 * same index can stand in for each other as map or set keys.
 */
package unnamed;

public final class MeasureItem {
    public final int index;

    public MeasureItem(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureItem)) {
            return false;
        }
        return this.index == ((MeasureItem) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Builds the text from the index, placed between "MeasureItem(index=" and ")" by
        // GeneralUtils2.concatIntBetween.
        return GeneralUtils2.concatIntBetween(this.index, "MeasureItem(index=", ")");
    }
}
