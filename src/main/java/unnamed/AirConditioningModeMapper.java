/*
 * Copies the given operating-mode values, replacing the level index with this mapper's fixed index
 * and keeping the fan mode and level constraints; null values give null.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;

import kotlin.jvm.functions.Function2;

public final class AirConditioningModeMapper implements Function2 {
    /**
     * This index is written into every copy, so one instance always produces the same level index.
     */
    public final int index;

    public AirConditioningModeMapper(int initialIndex) {
        this.index = initialIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OperatingModeValues newValues;
        AirConditioningDeviceOperatingMode airConditioningDeviceOperatingMode = (AirConditioningDeviceOperatingMode) obj;
        OperatingModeValues operatingModeValues = (OperatingModeValues) obj2;
        // The mode is only null-checked here, and a null mode throws a NullPointerException.
        airConditioningDeviceOperatingMode.getClass();
        return (operatingModeValues == null || (newValues = operatingModeValues.copy(operatingModeValues.getFanMode(), Integer.valueOf(this.index), operatingModeValues.getLevelConstraints())) == null) ? null : newValues;
    }
}
