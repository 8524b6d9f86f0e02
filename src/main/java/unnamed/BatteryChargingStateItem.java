/*
 * A value for one charging state row. Equality, hash and text form all use title, label and
 * drawableEnd, so two rows are equal only when all three match, with null matching null.
 */
package unnamed;

import java.util.Objects;

/**
 * A battery's charging state row: title, label and the end drawable. BatteryChargingStateListItem
 * shows it; BatteryItemsUpdater picks that list item for it.
 */
public final class BatteryChargingStateItem implements AnalysisItem {
    public final String title;
    public final String label;
    /**
     * Boxed, so a row may have no end drawable at all; equals and hashCode both accept null here.
     */
    public final Integer drawableEnd;

    public BatteryChargingStateItem(String title, String label, Integer drawableEnd) {
        this.title = title;
        this.label = label;
        this.drawableEnd = drawableEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryChargingStateItem)) {
            return false;
        }
        BatteryChargingStateItem item = (BatteryChargingStateItem) other;
        // drawableEnd goes through Objects.equals rather than ==, because == on two boxed Integers
        // compares references, and two rows with the same drawable could be reported as different.
        return Objects.equals(this.title, item.title) && Objects.equals(this.label, item.label) && Objects.equals(this.drawableEnd, item.drawableEnd);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.label, this.drawableEnd);
    }

    @Override
    public final String toString() {
        return "BatteryChargingStateItem(title=" + this.title + ", label=" + this.label + ", drawableEnd=" + this.drawableEnd + ")";
    }
}
