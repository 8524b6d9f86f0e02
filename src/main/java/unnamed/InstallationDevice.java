package unnamed;

import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.PvSignalState;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.heating.HeatingDeviceStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingRegulationMode;

import io.reactivex.Completable;
import java.util.List;
import java.util.Set;

/**
 * A device that is also a tree node of other devices, exposing its feature data through getters.
 */
public interface InstallationDevice extends InstallationComponent, TreeNode3<InstallationDevice>, DeviceHolder, FeatureContainer {
    EnergyHolder getCurveInfo();

    DeviceGroupFeature getDeviceData();

    List<HeatingZone2> getDeviceList();

    SensorFeatureBinding getDeviceSettings();

    HeatingDeviceStatus getDeviceStatus();

    DhwFeatureModel getEnergyInfo();

    SmartGridFeature getGatewayInfo();

    SecondaryHeatGeneratorFeature getGroupInfo();

    SensorFeatureBinding2 getHeatingInfo();

    BufferData getScheduleInfo();

    List<ClimateZoneDevice> getMeasurements();

    ClimateZoneDevice getMeasurementNow();

    CommandState getProgramInfo();

    PvSignalState getSignalState();

    DhwSettings getRegulationInfo();

    HeatingRegulationMode getRegulationMode();

    NumberUnit<Float> getNumberUnit();

    FuelCellFeature getSensorInfo();

    FloatValues getSettingsInfo();

    Completable getSignalInfo();

    SmartGridFeature getSmartGridFeature();

    FloatValues getStatusInfo();

    GatewayGroup.Platform getSystemInfo();

    InstallationSensor getUnit();

    /**
     * getUnitAt and getMeasurement take a boxed Integer, so callers may pass null.
     */
    InstallationSensor getUnitAt(Integer num);

    List<InstallationSensor> getUnitList();

    Long getTimestamp();

    BoilerModelImpl getConfigInfo();

    ClimateZoneDevice getMeasurement(Integer num);

    boolean isEnabled();

    /**
     * getFlagA, isFlagB and isFlagC return boxed Boolean, so unboxing a null result throws
     * NullPointerException; isEnabled returns a primitive boolean.
     */
    Boolean getFlagA();

    Boolean isFlagB();

    Boolean isFlagC();

    /**
     * Read by callers through this interface under the implementation's (FeatureSink's) names.
     */
    String getId();

    Set<DeviceRole> getDeviceRoles();

    /**
     * getDeviceRoles under the name the Kotlin callers read as a property (roles): the heat pump tile and
     * the heat pump diagnostic screen check it for the cascade lead.
     */
    default Set<DeviceRole> getRoles() {
        return getDeviceRoles();
    }

    /**
     * The device's burner-based service information (heating.service.burnerBased).
     */
    DateProvider getSettings();

    /**
     * The solar circuit model; null when the solar circuit feature is not enabled.
     */
    SolarCircuitFeature getSolarCircuit();
}
