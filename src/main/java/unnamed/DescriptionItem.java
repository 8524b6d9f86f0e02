/*
 * An immutable pairing of an id and a text, where two instances are equal only when both values
 * match.
 */
package unnamed;

public final class DescriptionItem implements ChartEntry2 {
    public final long itemId;
    public final String text;

    /**
     * Parameters arrive text first and id second, the opposite of the field order.
     */
    public DescriptionItem(String text, long itemId) {
        this.itemId = itemId;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionItem)) {
            return false;
        }
        DescriptionItem descriptionItem = (DescriptionItem) obj;
        return this.itemId == descriptionItem.itemId && this.text.equals(descriptionItem.text);
    }

    @Override
    public final int hashCode() {
        // Computes text.hashCode() + 31 * Long.hashCode(itemId). text must be non-null here and in
        // equals, or they throw.
        return this.text.hashCode() + (Long.hashCode(this.itemId) * 31);
    }

    @Override
    public final String toString() {
        return "DescriptionItem(id=" + this.itemId + ", text=" + this.text + ")";
    }
}
