/*
 * Describes an air-conditioning unit that is both a value source and a scheduled item, and that
 * also reports its operating reason, its set of operating modifiers and its operating mode.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingModifier;
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingReason;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;

import java.util.Set;

public interface AirConditioningDevice extends ValueSource5, ScheduledItem {
    AirConditioningOperatingReason getReason();

    Set<AirConditioningOperatingModifier> getModifiers();

    AirConditioningDeviceOperatingMode getOperatingMode();
}
