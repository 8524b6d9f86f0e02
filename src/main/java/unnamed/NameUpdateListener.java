package unnamed;

/**
 * HeatingZone's handler for the OnNext of its circuit name feature (kind 10, the only kind registered;
 * written here: the class was declared nowhere). The key (heatingCircuitsIndexedName) is a NameFeature,
 * and HeatingZone.zoneName, returned as the zone's name, is otherwise only set optimistically by setName
 * before the command is sent; this keeps it in step with the feature's value and dispatches, as
 * setName does.
 */
public final class NameUpdateListener implements FeatureInitializer {
    public final int kind;
    public final HeatingZone zone;

    public NameUpdateListener(HeatingZone zone, int kind) {
        this.kind = kind;
        this.zone = zone;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.zone.zoneName = ((NameFeature) item).getNameValue();
        this.zone.dispatch();
    }
}
