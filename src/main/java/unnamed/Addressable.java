package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.drycontact.ConsumptionStatus;

/**
 * A dry contact device of the gateway (DryContactFeature), ordered and found by its bus address.
 * The values stay null until the gateway has reported them.
 */
public interface Addressable {
    Device getDevice();

    NumberUnit<Float> getPower();

    Boolean getEnabled();

    Integer getAddress();

    String getDryContactId();

    NumberUnit<Float> getLimit();

    ConsumptionStatus getStatus();

    /**
     * The dry contact's name feature (a CircuitSettings: current name, allowed length, rename), or
     * null when the device has no consumption group. Typed by the caller's target, because
     * CircuitSettings is not part of this interface's build yet.
     */
    <T> T getCircuitSettings();
    /**
     * The consumption reading under the name the tiles use (same value as getPower).
     */
    default NumberUnit<Float> getNumberUnit() {
        return getPower();
    }

    /**
     * The current consumption under the name the power balance uses (same value as getPower).
     */
    default NumberUnit<Float> getCurrentPower() {
        return getPower();
    }

    /**
     * The consumption status under the name the tiles use (same value as getStatus).
     */
    default ConsumptionStatus getConsumptionStatus() {
        return getStatus();
    }

    /**
     * The on/off value under the name the tiles use (same value as getEnabled).
     */
    default Boolean getBooleanValue() {
        return getEnabled();
    }
}
