/*
 * Acts on a HeatingCircuitFeature when initialized and ignores the ScheduledItem passed in. Mode 0
 * calls dispatch on the target; any other mode clears the target's selectedValue.
 */
package unnamed;

public final class DialogDismissAction implements FeatureInitializer {
    public final int mode;
    public final HeatingCircuitFeature target;

    public DialogDismissAction(HeatingCircuitFeature target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void initialize(ScheduledItem value) {
        if (this.mode != 0) {
            this.target.selectedValue = null;
        } else {
            this.target.dispatch();
        }
    }
}
