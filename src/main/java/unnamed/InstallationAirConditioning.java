/*
 * Describes one air conditioning unit of an installation as a bundle of feature models, each
 * behind its own getter, plus an enabled flag; it is also a tree node and a device holder. The
 * default methods hold no state: each forwards to a single getter, so several names reach the same
 * model, for example getStandby and standbyModel both return getAirflowMode(). Getter names do not
 * always match their return types, such as getWaterSchedule returning the louver model, so choose
 * by type.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFireplaceMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningSilentOutdoorUnitMode;

public interface InstallationAirConditioning extends TreeNode3<InstallationAirConditioning>, DeviceHolder {

    AirConditioningLouverModel getWaterSchedule();

    AirConditioningConstraintsHolder getTemperatureSensor();

    OperatingModeSource getCoolingCurve();

    ToggleValue getPowerLimit();

    ToggleValue getFanSpeed();

    FeatureAirConditioningFanModel getHumiditySetting();

    ToggleValue getTimerSetting();

    AirConditioningOperatingMode getOperatingMode();

    ToggleValue getSwitchState();

    HeatingCurveStandbyFeature getAirflowMode();

    IntSettingViewModel getDefrostState();

    AirConditioningFireplaceMode getFireplaceMode();

    AirConditioningState getZoneMode();

    OperatingModeSource getSupplyTemperature();

    OperatingModeSource getReturnTemperature();

    ToggleValue getPumpState();

    TimeProgramEvent getStatus();

    ToggleValue getCircuitState();

    boolean isEnabled();

    ToggleValue getLimitState();

    AirConditioningSilentOutdoorUnitMode getSilentOutdoorUnitMode();

    // The names the air conditioning details screen uses for the members above.

    default AirConditioningOperatingMode currentOperatingMode() {
        return getOperatingMode();
    }

    default OperatingModeSource operatingModeFeature() {
        // Of the three getters returning OperatingModeSource, this alias reads the return
        // temperature one.
        return getReturnTemperature();
    }

    default HeatingCurveStandbyFeature standbyModel() {
        return getAirflowMode();
    }

    default HeatingCurveStandbyFeature getStandby() {
        return getAirflowMode();
    }

    default AirConditioningConstraintsHolder temperatureModel() {
        return getTemperatureSensor();
    }

    default AirConditioningConstraintsHolder getTemperature() {
        return getTemperatureSensor();
    }

    default TimeProgramEvent scheduleModel() {
        return getStatus();
    }

    default AirConditioningLouverModel getLouver() {
        return getWaterSchedule();
    }
}
