/*
 * Read-only view of a gateway in a tree of gateways. It looks up a device or its node by id and
 * lists devices, optionally filtered by group. It also exposes the gateway's id, group, device
 * roles, firmware-update and remote-diagnostics status, and separate connected and online flags.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.diagnostic.RemoteDiagnosticsStatus;
import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface Gateway2 extends TreeNode3<Gateway2> {
    Device findDevice(String deviceId);

    FeatureTimeZoneConverter findDeviceNode(String deviceId);

    FirmwareUpdateStatus getFirmwareUpdateStatus();

    ArrayList getDevicesInGroup(DeviceGroup deviceGroup);

    GatewayGroup getGroup();

    String getId();

    RemoteDiagnosticsStatus getRemoteDiagnosticsStatus();

    List<Device> getDevices();

    Set<DeviceRole> getDeviceRoles();

    boolean isConnected();

    boolean isOnline();
}
