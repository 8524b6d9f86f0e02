/*
 * Runs one of three actions on a HeatingCircuitFeature when initialize is called, chosen by the
 * kind given at construction; the ScheduledItem argument is ignored.
 */
package unnamed;

public final class ActionConsumer3 implements BaseLoggerInitializer {
    public final int kind;
    public final HeatingCircuitFeature target;

    public ActionConsumer3(HeatingCircuitFeature heatingCircuitFeature, int i) {
        this.kind = i;
        this.target = heatingCircuitFeature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        int kind = this.kind;
        HeatingCircuitFeature target = this.target;
        // Kind 0 triggers a status update and kind 1 clears roomTemperature; every other value,
        // negatives included, clears batteryInfo.
        switch (kind) {
            case 0:
                target.onStatusUpdate();
                return;
            case 1:
                target.roomTemperature = null;
                return;
            default:
                target.batteryInfo = null;
                return;
        }
    }
}
