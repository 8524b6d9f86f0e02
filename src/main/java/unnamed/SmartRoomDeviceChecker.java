/*
 * Smart-note adapter that listens for triggers and answers whether a device error concerns a
 * device with the SmartRoomDevice role. The constructor subscribes the inherited observer to the
 * trigger stream, switching each trigger to a Single built from smartNoteFlows and this checker. A
 * new trigger therefore replaces the previous trigger's pending Single.
 */
package unnamed;

import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class SmartRoomDeviceChecker
        extends AbstractRxSmartNoteAdapter {
    public final InstallationModelManager modelManager;

    public SmartRoomDeviceChecker(
            RxPushAndDismissTriggeredSmartNoteProvider smartNoteObservable,
            SmartNoteFlows smartNoteFlows,
            InstallationModelManager modelManager) {
        this.modelManager = modelManager;
        smartNoteObservable.observeTriggers()
            .switchMapSingle(new FunctionAdapter10(
                    new DisposableCallbackFunction(5, smartNoteFlows, this),
                    18))
            .subscribe(this.observer);
    }

    /**
     * Returns false, not an exception, when there is no gateway model, no gateway info, no device
     * matching the error's device id, or a device whose roles are null. Each of these cases falls
     * back to an empty role set. The model must be an InstallationGatewayModel, or the cast
     * throws.
     */
    public final boolean isSmartRoomDevice(DeviceError deviceError) {
        GatewayModel model = modelManager.getGatewayModel();
        Set SmartRoomDeviceEnable;

        if (model != null) {
            GatewayFeatureSet gatewayInfo = ((InstallationGatewayModel) model).gatewayInfo;
            if (gatewayInfo != null) {
                Device device = AppUtils.findDeviceByName(
                        gatewayInfo.devicesView,
                        deviceError.getDeviceId());
                if (device != null) {
                    SmartRoomDeviceEnable = device.roles();
                    if (SmartRoomDeviceEnable == null) {
                        SmartRoomDeviceEnable = EmptySet.INSTANCE;
                    }
                } else {
                    SmartRoomDeviceEnable = EmptySet.INSTANCE;
                }
            } else {
                SmartRoomDeviceEnable = EmptySet.INSTANCE;
            }
        } else {
            SmartRoomDeviceEnable = EmptySet.INSTANCE;
        }

        return SmartRoomDeviceEnable.contains(DeviceRole.SmartRoomDevice);
    }
}
