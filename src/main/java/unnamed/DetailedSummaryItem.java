/*
 * Chart entry for a summary row made of an icon resource, a title resource and a display string.
 * Its stable id is derived from the title alone.
 */
package unnamed;

public final class DetailedSummaryItem implements ChartEntry2 {
    public final int iconRes;
    public final long stableId;
    public final int titleRes;
    public final String value;

    public DetailedSummaryItem(int iconRes, int titleRes, String value) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.value = value;
        // stableId is the title resource widened to long. Two items with the same title share an
        // id even when icon or value differ, and stableId takes no part in equals.
        this.stableId = titleRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DetailedSummaryItem) {
                DetailedSummaryItem other = (DetailedSummaryItem) o;
                // All three fields must match. value is dereferenced here and in hashCode, so it
                // must not be null.
                if (this.iconRes == other.iconRes && this.titleRes == other.titleRes && this.value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iconHash = Integer.hashCode(this.iconRes) * 31;
        int combined = HashCodes.combine(this.titleRes, iconHash, 31);
        // The string's hash is added last, on top of the combined icon and title hashes.
        return this.value.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder result = StringBuilders.of("DetailedSummaryItem(iconRes=", this.iconRes, this.titleRes, ", titleRes=", ", value=");
        return StringBuilders.append(result, this.value, ")");
    }
}
