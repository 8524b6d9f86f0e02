/*
 * A value pair of a display name and a ReportTag, with equality based on both fields.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.reports.ReportTag;

public final class ReportTagItem {

    public final String name;

    public final ReportTag reportTag;

    public ReportTagItem(String str, ReportTag reportTag) {
        this.name = str;
        this.reportTag = reportTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReportTagItem)) {
                return false;
            }
            ReportTagItem other = (ReportTagItem) obj;
            // The name is compared by content and the tag by reference. Neither field may be null,
            // because equals and hashCode call methods on them.
            if (!this.name.equals(other.name) || this.reportTag != other.reportTag) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × name hash + tag hash, so items that are equal under equals also get equal
        // hash codes.
        return this.reportTag.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The log text starts with ReportTagViewModel rather than this class's name, so searches
        // of the log output need that prefix.
        return "ReportTagViewModel(name=" + this.name + ", reportTag=" + this.reportTag + ")";
    }
}
