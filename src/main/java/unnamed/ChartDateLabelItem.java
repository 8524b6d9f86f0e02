/*
 * Immutable chart entry holding an id, a text label and a deselect flag, with value equality,
 * hashing and a string form built from all three fields.
 */
package unnamed;

public final class ChartDateLabelItem implements ChartEntry2 {
    public final long id;
    public final boolean deselectEnabled;
    public final String text;

    public ChartDateLabelItem(String text, boolean deselectEnabled, long id) {
        this.id = id;
        this.text = text;
        this.deselectEnabled = deselectEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise only another ChartDateLabelItem with the same
        // id, text and flag is equal, and text is dereferenced, so a null text throws here.
        if (this != obj) {
            if (obj instanceof ChartDateLabelItem) {
                ChartDateLabelItem chartDateLabelItem = (ChartDateLabelItem) obj;
                return this.id == chartDateLabelItem.id && this.text.equals(chartDateLabelItem.text) && this.deselectEnabled == chartDateLabelItem.deselectEnabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes the id hash times 31, the constant 31 and the text to HashCodes.hashWith, then
        // adds the flag's Boolean hash, so every field compared in equals also feeds the hash.
        return Boolean.hashCode(this.deselectEnabled) + HashCodes.hashWith(Long.hashCode(this.id) * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String text = this.text;
        boolean deselectEnabled = this.deselectEnabled;
        return "ChartDateLabelItem(id=" + id + ", text=" + text + ", deselectEnabled=" + deselectEnabled + ")";
    }
}
