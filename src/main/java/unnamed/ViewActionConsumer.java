package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.Objects;

/**
 * A model callback whose target and argument depend on kind. Kind 1 is RoomControlFeature's watch on
 * its gateway (registered with the gateway's createNode): on each gateway update the room control
 * device is looked up by name and, when it changed, stored and notified - the same watch FeatureSink
 * keeps through TaskRunnable8 1. Kind 0 (CompositeSubscriber: an Rx consumer of the filter model's
 * active state) and kind 2 (HeatingZoneOperatingModeViewModel: a heating zone update) show no
 * reaction at their call sites and are not written.
 */
public final class ViewActionConsumer implements InstallationModelCallback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ViewActionConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onResult(TreeNode3 entry) {
        switch (this.kind) {
            case 1: {
                RoomControlFeature feature = (RoomControlFeature) this.target;
                String deviceName = (String) this.argument;
                Device device = ((Gateway2) entry).findDevice(deviceName);
                // Objects.equals treats two nulls as equal, so a device that stays missing does not
                // notify again.
                if (!Objects.equals(feature.device, device)) {
                    feature.device = device;
                    feature.notifyChanged();
                }
                return;
            }
            default:
                return;
        }
    }
}
