/*
 * Turns a backend smart note that carries device-error content into an ErrorSmartNote. For air
 * purifiers and smart-room devices it swaps in a specific description key.
 */
package unnamed;

import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.erorrdevice.value.DeviceErrorDescriptionKey;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceErrorContent;

import java.util.Set;

public final class SmartNoteErrorMapper implements SmartNoteFlows.NoteFactory.GroupedNoteFactory {
    public final SmartRoomDeviceChecker checker;

    public SmartNoteErrorMapper(SmartRoomDeviceChecker smartRoomDeviceChecker) {
        this.checker = smartRoomDeviceChecker;
    }

    @Override
    public final SmartNote create(BackendSmartNote backendSmartNote, Set set, DeviceGroup deviceGroup, String string) {
        SmartNoteContent smartNoteContent = backendSmartNote.getContent();
        // The content is cast directly, so a note with any other content type throws
        // ClassCastException.
        DeviceError deviceError = ((SmartNoteDeviceErrorContent)smartNoteContent).toDeviceError();
        if (deviceGroup == DeviceGroup.AirPurifier) {
            deviceError = DeviceError.copy(DeviceError.copy(deviceError, null, 447), DeviceErrorDescriptionKey.AIR_PURIFIER_CHECK_DEVICE, 495);
        }
        // Checked after the air-purifier case, so an error matching both ends with the
        // ZIGBEE_DEVICE key.
        if (this.checker.isSmartRoomDevice(deviceError)) {
            deviceError = DeviceError.copy(DeviceError.copy(deviceError, null, 447), DeviceErrorDescriptionKey.ZIGBEE_DEVICE, 495);
        }
        // One more copy is applied to the final error before it is wrapped with the original note,
        // set, group and string.
        return new ErrorSmartNote(backendSmartNote, DeviceError.copy(deviceError, null, 383), set, deviceGroup, string);
    }
}
