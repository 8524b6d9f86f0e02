/*
 * List item pairing a ValueReading with a click callback, with value equality over both fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BatteryModuleItem  implements AnalysisItem {
    public final ValueReading module;
    public final Function1<ValueReading, Unit> onClick;

    public BatteryModuleItem(ValueReading module, Function1<? super ValueReading, Unit> onClick) {
        this.module = module;
        this.onClick = (Function1<ValueReading, Unit>)onClick;
    }

    /**
     * Equal only when both module and callback are equal; a callback object without its own equals
     * compares by identity, so two items for the same module with different callback instances
     * differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BatteryModuleItem) {
                final BatteryModuleItem batteryModuleItem = (BatteryModuleItem)other;
                if (this.module.equals(batteryModuleItem.module) && this.onClick.equals(batteryModuleItem.onClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Module hash times 31 plus the callback hash, matching equals because both fields take part.
     */
    @Override
    public final int hashCode() {
        return this.onClick.hashCode() + this.module.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BatteryModuleItem(module=" + this.module + ", onClick=" + this.onClick + ')';
    }
}
