/*
 * Feature initializer that ignores its argument and, by kind, reloads a heating circuit feature or
 * clears its pending update or pending load.
 */
package unnamed;

public final class ResetConsumer implements FeatureInitializer {
    public final HeatingCircuitFeature target;
    public final int kind;

    @Override
    public final void initialize(ScheduledItem desiredTemperature) {
        switch (this.kind) {
            case 0:
                this.target.reload();
                return;
            case 1:
                this.target.pendingUpdate = null;
                return;
            // Any kind other than 0 or 1 clears pendingLoad.
            default:
                this.target.pendingLoad = null;
                return;
        }
    }

    public ResetConsumer(HeatingCircuitFeature target, int i) {
        this.kind = i;
        this.target = target;
    }
}
