package unnamed;

import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.PvSignalState;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.heating.HeatingDeviceStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingRegulationMode;

import java.util.List;
import java.util.Set;

/**
 * A device that is also a tree node of other devices, exposing its feature data through getters.
 */
public interface InstallationDevice extends InstallationComponent, TreeNode3<InstallationDevice>, DeviceHolder, FeatureContainer {
    CurveInfo getCurveInfo();

    DeviceGroupFeature getDeviceData();

    List<DeviceListEntry> getDeviceList();

    HeatingStatusFeature getDeviceSettings();

    HeatingDeviceStatus getDeviceStatus();

    SensorFeatureBinding getEnergyInfo();

    GatewayInfo getGatewayInfo();

    SpaceHeatingProfile getGroupInfo();

    HeatingInfo getHeatingInfo();

    BufferData getLatestSignal();

    List<ZoneLevelStatus> getMeasurementList();

    ZoneLevelStatus getMeasurementNow();

    ProgramInfo getProgramInfo();

    PvSignalState getSignalState();

    DhwSettings getRegulationInfo();

    HeatingRegulationMode getRegulationMode();

    NumberUnit<Float> getScheduleInfo();

    FuelCellFeature getSensorInfo();

    FloatValues getSettingsInfo();

    SystemSummary getSignalInfo();

    SmartGridFeature getSmartGridFeature();

    FeatureSubscription getStatusInfo();

    GatewayGroup.Platform getSystemInfo();

    InstallationSensor getUnit();

    /**
     * getUnitAt and getMeasurement take a boxed Integer, so callers may pass null.
     */
    InstallationSensor getUnitAt(Integer num);

    List<InstallationSensor> getUnitList();

    Long getTimestamp();

    ConfigInfo getConfigInfo();

    ZoneLevelStatus getMeasurement(Integer num);

    boolean isEnabled();

    /**
     * isSupported, isActive and isAvailable return boxed Boolean, so unboxing a null result throws
     * NullPointerException; isEnabled returns a primitive boolean.
     */
    Boolean isSupported();

    Boolean isActive();

    Boolean isAvailable();

    /**
     * Read by callers through this interface under the implementation's (FeatureSink's) names.
     */
    List<ClimateZoneDevice> getMeasurements();

    String getId();

    Set<DeviceRole> getDeviceRoles();
}
