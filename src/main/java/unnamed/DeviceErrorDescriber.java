/*
 * Builds a display descriptor for a device error. It looks the device up in the gateway's device
 * list by the error's id, then fills in a name, a display serial number and the room name. The
 * result is an RxJava Single: an error Single when no device matches the id, otherwise a Single
 * holding the descriptor.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import io.reactivex.Single;

public final class DeviceErrorDescriber implements DeviceErrorSource {
    public static final int $stable;
    public final DeviceLabels labels;
    public final ResourceStrings2 resources;

    static {
        $stable = 0;
        TaggedLogger logger = DeviceLabels.logger;
    }

    public DeviceErrorDescriber(DeviceLabels deviceLabels, ResourceStrings2 resourceStrings2) {
        this.labels = deviceLabels;
        this.resources = resourceStrings2;
    }

    @Override
    public final Single<DeviceErrorDescriptor> describe(DeviceError deviceError, GatewayModel gatewayModel) {
        // Fallback name, resolved up front and kept only when neither a label nor a device name
        // exists.
        String string = this.resources.getString(R.string.common_unknown);
        DeviceCollection deviceCollection = gatewayModel.getDevices();
        String deviceId = deviceError.getDeviceId();
        Device device = AppUtils.findDeviceById(deviceCollection.devices, deviceId);
        // An unknown device id is not thrown here; it reaches subscribers as an
        // IllegalStateException that names the id.
        if (device == null) {
            String message = ErrorReporter.concat("Device with id ", deviceId, " not found in installation");
            return Single.error(new IllegalStateException(message));
        }
        String label = this.labels.getLabel(device);
        // Name preference order: the DeviceLabels label first, then the device's own name, then
        // the unknown fallback.
        if (label != null || (label = device.getDeviceName()) != null) {
            string = label;
        }
        // The serial number passes through DeviceIds.resolve before it is formatted for display.
        String serial = FormatUtils.toDisplayText(DeviceIds.INSTANCE.resolve(device.getSerialNumber()));
        RoomControlFeature roomControl = gatewayModel.getRoomControl();
        RoomModel roomModel;
        String name;
        // The room name stays null when the gateway has no room control or no room lists this
        // device.
        if (roomControl != null && (roomModel = roomControl.findRoomForDevice(deviceId)) != null) {
            name = roomModel.getName();
        } else {
            name = null;
        }
        // The fourth descriptor field is always null on this path.
        return Single.just(new DeviceErrorDescriptor(string, serial, name, null));
    }
}
