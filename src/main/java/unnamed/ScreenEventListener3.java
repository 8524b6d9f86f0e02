/*
 * FeatureInitializer whose effect on a FeatureRoomModel is chosen by the kind given at
 * construction. Kinds 0 and 2 only call dispatch, kind 1 clears the model's preheat field, and any
 * other kind first recomputes temperature levels from the model's pending levels and circuit, then
 * dispatches. Each branch casts the incoming item to the type tied to its kind, so an item of
 * another type throws ClassCastException.
 */
package unnamed;

public final class ScreenEventListener3 implements FeatureInitializer {
    public final FeatureRoomModel owner;
    public final int kind;

    public ScreenEventListener3(FeatureRoomModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.FeatureInitializer
    public final void initialize(ScheduledItem scheduledItem) {
        int kind = this.kind;
        FeatureRoomModel featureRoomModel = this.owner;
        switch (kind) {
            case 0:
                DurationSetting durationSetting = (DurationSetting) scheduledItem;
                featureRoomModel.dispatch();
                return;
            case 1:
                InstallationCommandHandler installationCommandHandler = (InstallationCommandHandler) scheduledItem;
                featureRoomModel.preheat = null;
                return;
            case 2:
                ValueConstraintsSource valueConstraintsSource = (ValueConstraintsSource) scheduledItem;
                featureRoomModel.dispatch();
                return;
            default:
                // Any kind outside 0 to 2, such as 3 or -1, lands here; the item is cast, but only
                // the model's own fields feed the update.
                ResponseMessage responseMessage = (ResponseMessage) scheduledItem;
                featureRoomModel.updateTemperatureLevels(featureRoomModel.pendingLevels, featureRoomModel.circuit);
                featureRoomModel.dispatch();
                return;
        }
    }
}
