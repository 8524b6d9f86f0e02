/*
 * Holds a setpoint value and its float constraints for each of four air conditioning operating
 * modes (heating, cooling, heating-cooling and drying), plus two sensors. getSetpoint and
 * getConstraints pick the matching field by comparing the given mode against each mode singleton
 * in turn. Fan-only and unknown modes have no setpoint, so both lookups return null for them.
 * targetTemperature and temperatureConstraints only forward to those two lookups, and the task's
 * value is the holder itself.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;

public final class AirConditioningConstraintsHolder extends InstallationFeatureTask<Object> {

    public CopyableSensor sensor;

    public CopyableSensor secondarySensor;

    public Float coolingValue;
    public FloatConstraints coolingConstraints;

    public Float heatingValue;
    public FloatConstraints heatingConstraints;

    public Float heatingCoolingValue;
    public FloatConstraints heatingCoolingConstraints;

    public Float dryingValue;
    public FloatConstraints dryingConstraints;

    @Override
    public final Object getValue4() {
        return this;
    }

    /**
     * Returns the stored setpoint for the mode, or null where the mode has none. A field that was
     * never set also comes back as null, so a caller cannot tell a missing value from an
     * unsupported mode.
     */
    public final Float getSetpoint(AirConditioningDeviceOperatingMode operatingMode) {
        // A null mode fails here with NullPointerException before any comparison is made.
        operatingMode.getClass();
        if (operatingMode.equals(AirConditioningOperatingMode.HeatingCooling.INSTANCE)) {
            return heatingCoolingValue;
        } else if (operatingMode.equals(AirConditioningOperatingMode.Cooling.INSTANCE)) {
            return coolingValue;
        } else if (operatingMode.equals(AirConditioningOperatingMode.Drying.INSTANCE)) {
            return dryingValue;
        } else if (operatingMode.equals(AirConditioningOperatingMode.FanOnly.INSTANCE)) {
            return null;
        } else if (operatingMode.equals(AirConditioningOperatingMode.Heating.INSTANCE)) {
            return heatingValue;
        } else if (operatingMode instanceof AirConditioningOperatingMode.Unknown) {
            return null;
        } else {
            ErrorReporter.throwNoWhenBranchMatched();
            return null;
        }
    }

    /**
     * Uses the same mode-to-field mapping as getSetpoint, so a new mode has to be added to both
     * methods for its value and its constraints to stay paired.
     */
    public final FloatConstraints getConstraints(AirConditioningDeviceOperatingMode operatingMode) {
        operatingMode.getClass();
        if (operatingMode.equals(AirConditioningOperatingMode.HeatingCooling.INSTANCE)) {
            return heatingCoolingConstraints;
        } else if (operatingMode.equals(AirConditioningOperatingMode.Cooling.INSTANCE)) {
            return coolingConstraints;
        } else if (operatingMode.equals(AirConditioningOperatingMode.Drying.INSTANCE)) {
            return dryingConstraints;
        } else if (operatingMode.equals(AirConditioningOperatingMode.FanOnly.INSTANCE)) {
            return null;
        } else if (operatingMode.equals(AirConditioningOperatingMode.Heating.INSTANCE)) {
            return heatingConstraints;
        } else if (operatingMode instanceof AirConditioningOperatingMode.Unknown) {
            return null;
        } else {
            ErrorReporter.throwNoWhenBranchMatched();
            return null;
        }
    }

    public AirConditioningConstraintsHolder(InstallationFeatureTask task) {
        super(task);
    }

    // The names the air conditioning details screen uses for getSetpoint and getConstraints.

    public final Float targetTemperature(AirConditioningDeviceOperatingMode operatingMode) {
        return getSetpoint(operatingMode);
    }

    public final FloatConstraints temperatureConstraints(AirConditioningDeviceOperatingMode operatingMode) {
        return getConstraints(operatingMode);
    }
}
