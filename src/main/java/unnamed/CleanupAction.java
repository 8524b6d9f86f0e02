/*
 * Runs one of two cleanup steps on a shared FeatureRoomModel when initialize is called, chosen by
 * the actionId fixed at construction. The event argument is never read.
 */
package unnamed;

public final class CleanupAction implements FeatureInitializer {
    public final int actionId;
    public final FeatureRoomModel roomModel;

    public CleanupAction(FeatureRoomModel featureRoomModel, int i) {
        this.actionId = i;
        this.roomModel = featureRoomModel;
    }

    @Override // unnamed.FeatureInitializer
    public final void initialize(ScheduledItem event) {
        // Id 0 only nulls four references and keeps the model alive. Any other id, negative ones
        // included, calls release().
        switch (this.actionId) {
            case 0:
                this.roomModel.op = null;
                this.roomModel.opDemand = null;
                this.roomModel.opLastChange = null;
                this.roomModel.op2 = null;
                return;
            default:
                this.roomModel.release();
                return;
        }
    }
}
