package unnamed;

import java.util.Objects;

/**
 * The battery's level row: title, the icon of the level's battery status and the formatted level as
 * label (BatteryDevicePresenter builds it after the capacity row).
 */
public final class BatteryLevelItem implements AnalysisItem {
    public final String title;
    public final int iconRes;
    public final String label;

    public BatteryLevelItem(String title, int iconRes, String label) {
        this.title = title;
        this.iconRes = iconRes;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryLevelItem)) {
            return false;
        }
        BatteryLevelItem item = (BatteryLevelItem) other;
        return Objects.equals(this.title, item.title) && this.iconRes == item.iconRes
                && Objects.equals(this.label, item.label);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.iconRes, this.label);
    }

    @Override
    public final String toString() {
        return "BatteryLevelItem(title=" + this.title + ", iconRes=" + this.iconRes + ", label=" + this.label + ")";
    }
}
