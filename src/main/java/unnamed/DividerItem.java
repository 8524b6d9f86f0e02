/*
 * A ChartEntry2 whose identity is only its long id.
 */
package unnamed;

public final class DividerItem implements ChartEntry2 {
    public final long itemId;

    public DividerItem(long j) {
        this.itemId = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DividerItem)) {
            return false;
        }
        // Dividers with equal ids are equal even when they are different objects, which is
        // consistent with hashCode hashing that id.
        return this.itemId == ((DividerItem) obj).itemId;
    }

    public int hashCode() {
        return Long.hashCode(this.itemId);
    }

    public String toString() {
        return "DividerItem(id=" + this.itemId + ")";
    }
}
