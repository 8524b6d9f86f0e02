/*
 * A value for the battery capacity row: equality, hash and text form all depend on title and label
 * only, so two rows built with the same strings compare equal.
 */
package unnamed;

import java.util.Objects;

/**
 * The battery's capacity row: title and the formatted capacity as label (BatteryDevicePresenter
 * builds it; BatteryCapacityListItem shows it).
 */
public final class BatteryCapacityItem implements AnalysisItem {
    public final String title;
    public final String label;

    public BatteryCapacityItem(String title, String label) {
        this.title = title;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryCapacityItem)) {
            return false;
        }
        BatteryCapacityItem item = (BatteryCapacityItem) other;
        // Objects.equals accepts null on either side, so two items with null titles still compare
        // equal.
        return Objects.equals(this.title, item.title) && Objects.equals(this.label, item.label);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal items always give equal hash codes.
        return Objects.hash(this.title, this.label);
    }

    @Override
    public final String toString() {
        return "BatteryCapacityItem(title=" + this.title + ", label=" + this.label + ")";
    }
}
