/*
 * Immutable value of three strings, with equality, hashing and text form built from all three
 * fields.
 */
package unnamed;

public final class HistoryAggregateItem {
    public final String text;

    public final String subtext;

    public final String subtext2;

    public HistoryAggregateItem(
            String text,
            String subtext,
            String subtext2
    ) {
        this.text = text;
        this.subtext = subtext;
        this.subtext2 = subtext2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryAggregateItem)) {
            return false;
        }
        final HistoryAggregateItem item = (HistoryAggregateItem)other;
        // Each field is compared with equals on this object's field, so a null field here throws a
        // NullPointerException.
        return this.text.equals(item.text) && this.subtext.equals(item.subtext) && this.subtext2.equals(item.subtext2);
    }

    @Override
    public int hashCode() {
        final int i = this.text.hashCode();
        // Computes (h(text) * 31 + h(subtext)) * 31 + h(subtext2), so the same strings in swapped
        // fields usually hash differently.
        return this.subtext2.hashCode() + (this.subtext.hashCode() + i * 31) * 31;
    }

    @Override
    public String toString() {
        return "HistoryAggregateItem(text=" + this.text + ", subtext=" + this.subtext + ", subtext2=" + this.subtext2 + ")";
    }
}
