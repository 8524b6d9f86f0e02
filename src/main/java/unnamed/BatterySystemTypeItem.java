/*
 * Immutable pair of name and value strings, compared, hashed and printed by both fields.
 */
package unnamed;

public final class BatterySystemTypeItem implements AnalysisItem {
    public final String name;
    public final String value;

    public BatterySystemTypeItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatterySystemTypeItem)) {
            return false;
        }
        BatterySystemTypeItem batterySystemTypeItem = (BatterySystemTypeItem) other;
        // Both fields are dereferenced, so a null name or value makes equals, and hashCode below,
        // throw NullPointerException.
        return this.name.equals(batterySystemTypeItem.name) && this.value.equals(batterySystemTypeItem.value);
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 2 and a value hash of 5 give 2 * 31 + 5 = 67; items that are
        // equal under equals always share this hash.
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.concatFive("BatterySystemTypeItem(name=", this.name, ", value=", this.value, ")");
    }
}
