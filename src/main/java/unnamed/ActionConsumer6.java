/*
 * Routes each accepted value down one of two paths chosen by the constructor's kind. Kind 0 hands
 * the value unchanged to a Kotlin Function1 held as the target. Any other kind treats the target
 * as a GatewayFeatureSet and the value as a device id. It builds a FeatureTimeZoneConverter for
 * that id and caches it in the gateway's featuresById map, but only when the converter carries an
 * offset.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.function.Consumer;

/**
 * One consumer for two actions, chosen by kind. Kind 0 forwards the value to a Function1. Any
 * other kind treats the target as GatewayInfo and the value as an id.
 */
public final class ActionConsumer6 implements Consumer {
    public final int kind;
    public final Object target;

    public ActionConsumer6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
            default:
                GatewayFeatureSet gatewayInfo = (GatewayFeatureSet) target;
                String id = (String) value;
                Device findDeviceByName = AppUtils.findDeviceByName(gatewayInfo.devicesView, id);
                // A device found under this name that has the VirtualSmartRoomControl role is
                // redirected to the secondary feature's main device id. Unknown names and devices
                // without that role keep the given id.
                String resolvedId = (findDeviceByName == null || !findDeviceByName.getRoles().contains(DeviceRole.VirtualSmartRoomControl)) ? id : gatewayInfo.secondaryFeature.mainDevice.getId();
                FeatureTimeZoneConverter featureTimeZoneConverter = new FeatureTimeZoneConverter(gatewayInfo, resolvedId);
                if (featureTimeZoneConverter.offsetMinutes != null) {
                    // The cache key is the original id, not the resolved one, so a redirected
                    // device is still stored under its own name.
                    gatewayInfo.featuresById.put(id, featureTimeZoneConverter);
                    return;
                }
                return;
        }
    }
}
