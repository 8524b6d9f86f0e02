/*
 * A contract for a ventilation status object. Its many getters expose sensors, feature controls,
 * mode values and settings alongside two actions, refresh() and reset(). It extends TreeNode3
 * parameterized with itself, plus DeviceHolder and ConfigHolder5.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingDemand;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingReason;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.SimpleSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;
import com.zenbetor.viconnect.logic.installation.value.ventilation.VitopureVariant;

import java.util.Map;
import io.reactivex.Completable;

public interface VentilationStatus extends TreeNode3<VentilationStatus>, DeviceHolder, ConfigHolder5 {

    VentilationSensorOverrideModeModel getSensorOverrideMode();

    SimpleSensor getSecondarySensor();

    /**
     * This and isBoostActive, getCountdown and getRunningHours return boxed types, so
     * implementations may return null. Unboxing a null result throws NullPointerException.
     */
    Boolean isOverrideActive();

    UnitlessSensor getPressureSensor();

    FeatureValueController getHumidityValue();

    com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor getFlowSensor();

    VentilationOperatingDemand getOperatingDemand();

    FeatureToggle2 getTemperatureLimit();

    TreeNode2 getSchedule();

    VitopureVariant getVariant();

    VentilationFlowLevel getFlowLevel();

    Boolean isBoostActive();

    Time getTime();

    UnitlessSensor getReturnSensor();

    InstallationFeatureBinder getCalibration();

    SimpleSensor getPrimarySensor();

    VentilationOperatingMode getOperatingMode();

    /**
     * refresh returns nothing, so callers get no completion signal. reset instead returns a
     * Completable that reports completion or failure.
     */
    void refresh();

    Integer getCountdown();

    VentilationOperatingReason getOperatingReason();

    CommandStatusHandler getAlarm();

    CopyableSensor getFanSensor();

    CopyableSensor getOutdoorSensor();

    CopyableSensor getExhaustSensor();

    GatewayFeatureSet getStatus();

    /**
     * Air flow and power are typed as NumberUnit<Float>, the same type as the values of the
     * getFlowLevelValues map, which is keyed by VentilationFlowLevel.
     */
    NumberUnit<Float> getAirFlow();

    Sensor getSensor();

    NumberUnit<Float> getPowerValue();

    OperatingModeSource getProfile();

    FeatureValueController getDewPoint();

    ScheduleParams getConfig2();

    FeatureToggle2 getLimit();

    VentilationSettings getSettings();

    FeatureFilterChangeModel getLevel();

    ModeSelectableFeature getDiagnostics();

    Integer getRunningHours();

    Identifiable getWindow();

    FeatureValueController getAirTemperature();

    UnitlessSensor getSupplySensor();

    CopyableSensor getSupplyTemperatureSensor();

    FeatureToggle2 getTargetLimit();

    Completable reset();

    Map<VentilationFlowLevel, NumberUnit<Float>> getFlowLevelValues();
}
