/*
 * Describes an installation device that is both a TreeNode3 node and a DeviceHolder. It exposes
 * identity, link state, battery, sensor readings, sub-devices and a range of OperatingModeSource
 * values (current, minimum, maximum and default). Only deviceId has a body, and it forwards to
 * getId. Every other member is left to implementations.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Battery;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.sensor.BasicSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.TemperatureSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeSignal;

import java.util.HashSet;

import io.reactivex.Completable;

public interface InstallationDevice2 extends TreeNode3<InstallationDevice2>, DeviceHolder {
    @Override
    String getDescription();

    Battery getBattery();

    String getFirmwareVersion();

    OperatingModeSource getMaxValue();

    OperatingModeSource getMinValue();

    OperatingModeSource getDefaultValue();

    @Override
    Device getDevice();

    /**
     * These getters return boxed Integer, so an implementation can return null where no value is
     * known.
     */
    Integer getNodeId();

    Integer getBatteryLevel();

    Integer getRssi();

    boolean isPaired();

    boolean isConnected();

    boolean isEnabled();

    boolean isReachable();

    /**
     * Returns a Completable for the given key, so the caller gets work to subscribe to rather than
     * a value.
     */
    Completable getEndpoint(int key);

    OperatingModeSource getCurrentValue();

    HashSet getSubDevices();

    FloorHeatingDamageProtectionThreshold getStatus();

    Sensor getHumiditySensor();

    TemperatureSensor getTemperatureSensor();

    String getId();

    /**
     * The device's id (getId), under the name ZigbeeDeviceInfoDescriptorProvider reads.
     */
    default String deviceId() {
        return getId();
    }

    ZigbeeSignal getZigbeeSignal();

    BasicSensor getSensorData();

    ConfigurableValue<? extends InstallationDevice2> getName();
}
