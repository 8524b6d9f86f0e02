/*
 * Immutable pair of a title and a description used as an analysis item, with value equality over
 * both strings.
 */
package unnamed;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;

@ExcludeFromCoverageGeneratedReport
public final class InfoItem implements AnalysisItem {
    public final String description;
    public final String title;

    public InfoItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoItem)) {
            return false;
        }
        InfoItem infoItem = (InfoItem) obj;
        // Neither field is null-checked, so an instance holding a null title or description throws
        // NullPointerException from its own equals and from hashCode.
        return this.title.equals(infoItem.title) && this.description.equals(infoItem.description);
    }

    @Override
    public final int hashCode() {
        // Example: title "a" (hash 97) and description "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InfoItem(title=" + this.title + ", description=" + this.description + ")";
    }
}
