/*
 * Converts a wire-level EverestGateway into the app's Gateway value. Each gateway device becomes a
 * Device with a parsed type, a role set, an online or offline status and a group, in the order of
 * getDevices(). The roles of all devices are merged into one set for the gateway. The serial,
 * status, auto-update flag, group, version, description and type name are copied or mapped
 * alongside.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.gateway.EverestGateway;
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayDevice;
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayType;
import com.zenbetor.platform.api.everest.protocol.installation.EverestAggregatedStatus;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceBrandRole;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceType;
import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.JvmStatic;

public final class GatewayMappingKt2 {
    @JvmStatic
    public static final Gateway toGateway(EverestGateway everestGateway) {
        List<EverestGatewayDevice> devices = everestGateway.getDevices();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(devices, 10));
        for (EverestGatewayDevice everestGatewayDevice : devices) {
            arrayList.add(DeviceRoleMapper.rolesFor(everestGatewayDevice.getRoles()));
        }
        String serial = everestGateway.getSerial();
        EverestAggregatedStatus aggregatedStatus = everestGateway.getAggregatedStatus();
        // The wire status is mapped to the app's AggregatedStatus.
        AggregatedStatus aggregatedStatus2 = AggregatedStatusKt.toAggregatedStatus(aggregatedStatus);
        EverestGatewayType gatewayType = everestGateway.getGatewayType();
        // The gateway group is derived only from the gateway type.
        GatewayGroup gatewayGroup = GatewayMappingKt.toGatewayGroup(gatewayType);
        // The type's enum constant name is kept as a plain string as well.
        String string = everestGateway.getGatewayType().name();
        String version = everestGateway.getVersion();
        // A missing version becomes an empty string, so the Gateway never receives a null version
        // here.
        if (version == null) {
            version = "";
        }
        String description = everestGateway.getDescription();
        boolean isAutoUpdate = everestGateway.isAutoUpdate();
        List<EverestGatewayDevice> devices2 = everestGateway.getDevices();
        ArrayList<Device> arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(devices2, 10));
        int i = 0;
        for (Object obj : devices2) {
            int i2 = i + 1;
            // Index guard: i turns negative only after int overflow, and throwIndexOverflow then
            // ends the mapping.
            if (i < 0) {
                ListUtils3.throwIndexOverflow();
                throw null;
            }
            EverestGatewayDevice everestGatewayDevice = (EverestGatewayDevice) obj;
            // role sets of all other devices of this gateway
            ArrayList arrayList3 = new ArrayList();
            int i3 = 0;
            for (Object obj2 : arrayList) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                Set set = (Set) obj2;
                if (i3 != i) {
                    arrayList3.add(obj2);
                }
                i3 = i4;
            }
            String deviceType = everestGatewayDevice.getDeviceType();
            // The parsed DeviceType feeds the group lookup below, while the raw string is kept as
            // well.
            DeviceType type = DeviceType.fromString(deviceType);
            Set<DeviceRole> roles = DeviceRoleMapper.rolesFor(everestGatewayDevice.getRoles());
            String id = everestGatewayDevice.getId();
            String status = everestGatewayDevice.getStatus();
            Locale US = Locale.US;
            // Compared in lower case with Locale.US, so ONLINE and Online both give Online; any
            // other value, the empty string included, gives Offline, and a null status throws
            // NullPointerException.
            String lowerCase = status.toLowerCase(US);
            Device.Status status2 = lowerCase.equals("online") ? Device.Status.Online : Device.Status.Offline;
            // getClass() serves only as a null check on the companion.
            DeviceBrandRole.Companion.getClass();
            DeviceBrandRole brandRole = DeviceBrandRole.Companion.fromRoles(roles);
            // The group is resolved from this device's roles and its type (Device's generation
            // has no group resolution from the role sets of the other devices).
            DeviceGroup deviceGroup = DeviceGroup.fromRolesAndType(roles, type);
            String gatewaySerial = everestGatewayDevice.getGatewaySerial();
            String boilerSerial = everestGatewayDevice.getBoilerSerial();
            String boilerSerialEditor = everestGatewayDevice.getBoilerSerialEditor();
            String bmuSerial = everestGatewayDevice.getBmuSerial();
            String bmuSerialEditor = everestGatewayDevice.getBmuSerialEditor();
            Date createdAt = everestGatewayDevice.getCreatedAt();
            Date editedAt = everestGatewayDevice.getEditedAt();
            // Device (present generation): id, status, modelId, type, name, roles, group. The raw
            // type string stands as the model id (as EvDeviceListType does); a gateway device
            // has no name on the wire.
            arrayList2.add(new Device(id, status2, deviceType, type, "", roles, deviceGroup));
            // i advances once per device, so it stays the index of the current device.
            i = i2;
        }
        List<EverestGatewayDevice> devices3 = everestGateway.getDevices();
        ArrayList arrayList4 = new ArrayList();
        // Every device's roles are appended, duplicates included; they are reduced to a set next.
        for (EverestGatewayDevice everestGatewayDevice2 : devices3) {
            kotlin.collections.CollectionsKt.addAll(arrayList4, (Iterable) DeviceRoleMapper.rolesFor(everestGatewayDevice2.getRoles()));
        }
        // toSet drops duplicate roles and keeps their first-seen order, e.g. devices with roles
        // {A, B} and {B, C} give {A, B, C}.
        Set set2 = kotlin.collections.CollectionsKt.toSet(arrayList4);
        // Devices keep the order of getDevices(), and the role set is the union over all devices.
        return new Gateway(serial, aggregatedStatus2, isAutoUpdate, gatewayGroup, version, description, string, arrayList2, set2);
    }
}
