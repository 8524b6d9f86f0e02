/*
 * Read access to a device's state: operating mode, setpoint, minimum, current and outdoor
 * temperature, humidity, status subscription, alarm and active state, plus a test of whether a
 * command status is accepted.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

public interface DeviceStatusSource extends TreeNode3<DeviceStatusSource>, DeviceHolder {
    OperatingMode getOperatingMode();

    Float getTemperatureSetpoint();

    Float getMinTemperature();

    FeatureSubscription2 getStatus();

    Boolean getAlarmState();

    boolean isActive();

    Float getCurrentTemperature();

    boolean acceptsCommandStatus(CommandStatus commandStatus);

    Float getOutdoorTemperature();

    Float getHumidity();
}
