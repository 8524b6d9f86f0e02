/*
 * A list item that carries only a title resource id, which also serves as its identity.
 */
package unnamed;

public final class HeadlineResourceItem implements ChartEntry2, AnalysisItem {

    public final int titleResId;

    public final long id;

    public HeadlineResourceItem(int titleResId) {
        this.titleResId = titleResId;
        // The resource id widened to long, so equal items always share the same id.
        this.id = (long) titleResId;
    }

    /**
     * Equality and hash use only titleResId, so two items built from the same resource are
     * interchangeable.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeadlineResourceItem)) {
            return false;
        }
        HeadlineResourceItem item = (HeadlineResourceItem) other;
        return this.titleResId == item.titleResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.titleResId);
    }

    @Override
    public final String toString() {
        return "HeadlineResourceItem(titleResId=" + this.titleResId + ")";
    }
}
