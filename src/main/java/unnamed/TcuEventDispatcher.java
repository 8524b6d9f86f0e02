/*
 * One FeatureInitializer that covers thirteen event-to-feature bindings, chosen by kind. For each
 * kind, the event is cast to the expected event type and the target to the matching feature class,
 * and data from the event is written into the feature's fields. Seven of the thirteen branches end
 * by calling refresh, kind 7 calls dispatch, and kinds 4 and 5 hand the event to the feature. A
 * kind that does not fit the target or the event surfaces as ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.TcuCapability;

public final class TcuEventDispatcher implements FeatureInitializer {
    /**
     * Values 0 to 11 pick explicit branches. Any other value, including a negative one, falls to
     * the DeviceInfoFeature branch.
     */
    public final int kind;
    public final FeatureHost target;

    public TcuEventDispatcher(FeatureHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void initialize(ScheduledItem event) throws FeatureException {
        // A null event passes every cast. Kind 9 handles null explicitly, while kinds 0 and 7 and
        // the default branch dereference the event and would throw NullPointerException.
        int kind = this.kind;
        FeatureHost target = this.target;
        switch (kind) {
            case 0: {
                ValueHoldingFeature feature = (ValueHoldingFeature) target;
                feature.value = ((ValueUpdate) event).getValue();
                feature.refresh();
                return;
            }
            case 1: {
                MappedValueFeature feature = (MappedValueFeature) target;
                feature.mappedValue = ValueMapper.map((RawValueUpdate) event);
                feature.refresh();
                return;
            }
            case 2: {
                ClearableFeature feature = (ClearableFeature) target;
                // the cast only checks the event type
                ClearEvent clearEvent = (ClearEvent) event;
                // Kind 2 only clears pendingValue and, unlike the value-update kinds, does not
                // refresh.
                feature.pendingValue = null;
                return;
            }
            case 3: {
                MappedStateFeature feature = (MappedStateFeature) target;
                feature.mappedValue = ValueMapper.map((RawValueUpdate) event);
                feature.refresh();
                return;
            }
            case 4:
                ((EventConsumingFeature) target).consume((ConsumableEvent) event);
                return;
            case 5:
                ((UpdateConsumingFeature) target).consumeUpdate((FeatureUpdate) event);
                return;
            case 6: {
                // Kinds 6, 8 and 10 read nothing from the event and just refresh. The cast still
                // enforces the event type.
                RefreshableFeature feature = (RefreshOnChangeFeature) target;
                ChangeEvent changeEvent = (ChangeEvent) event;
                feature.refresh();
                return;
            }
            case 7: {
                FeatureScheduleModel feature = (FeatureScheduleModel) target;
                ScheduleRequester update = (ScheduleRequester) event;
                // scheduleType is taken from update.getSchedule() before the schedule itself is
                // stored, so both come from the same update.
                feature.scheduleType = update.getSchedule().getType();
                feature.active = update.isActive();
                feature.schedule = update.getSchedule();
                // dispatch runs only after type, flag and schedule are all set, so it sees them
                // together.
                feature.dispatch();
                return;
            }
            case 8: {
                RefreshableFeature feature = (SettingsFeature) target;
                SettingsUpdate settingsUpdate = (SettingsUpdate) event;
                feature.refresh();
                return;
            }
            case 9: {
                TcuFeature feature = (TcuFeature) target;
                TcuDevice device = (TcuDevice) event;
                // A null or disabled device clears remoteControllerEntry and leaves tcuDevice as
                // it was. An enabled device is stored, and it gets an entry only if its
                // capabilities include WirelessRemoteController.
                if (device != null && device.isEnabled()) {
                    if (device.isEnabled()) {
                        feature.tcuDevice = device;
                        if (device.getCapabilities().contains(TcuCapability.WirelessRemoteController)) {
                            // A new entry is created on every such event, replacing any earlier
                            // one.
                            feature.remoteControllerEntry = new RemoteControllerEntry(feature);
                        } else {
                            feature.remoteControllerEntry = null;
                        }
                    }
                } else {
                    feature.remoteControllerEntry = null;
                }
                return;
            }
            case 10: {
                RefreshableFeature feature = (ValueRefreshFeature) target;
                ValueUpdate valueUpdate = (ValueUpdate) event;
                feature.refresh();
                return;
            }
            case 11: {
                ResettingFeature feature = (ResettingFeature) target;
                ResetEvent resetEvent = (ResetEvent) event;
                // Kind 11 clears selection without refreshing.
                feature.selection = null;
                return;
            }
            default: {
                DeviceInfoFeature feature = (DeviceInfoFeature) target;
                DeviceInfoUpdate update = (DeviceInfoUpdate) event;
                // All three fields are copied before refresh, so refresh sees label, status and
                // details from the same update.
                feature.label = update.getLabel();
                feature.status = update.getStatus();
                feature.details = update.getDetails();
                feature.refresh();
                return;
            }
        }
    }
}
