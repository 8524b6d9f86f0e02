/*
 * FeatureInitializer whose action is fixed by a variant chosen at construction. Variant 0 casts
 * the item to RemoteControllerInfo and notifies the target of a change. Any other variant casts
 * the item to VentilationFlowSource and clears the target's timerHolder.
 */
package unnamed;

public final class ResultListener7 implements FeatureInitializer
{
    public final int variant;
    public final VentilationFeature target;
    
    public ResultListener7(final VentilationFeature target, final int variant) {
        this.variant = variant;
        this.target = target;
    }
    
    @Override
    public final void initialize(final ScheduledItem m) {
        switch (this.variant) {
            case 0 -> {
                // The cast throws ClassCastException if the item is of another type, so the call
                // must match the variant.
                final RemoteControllerInfo remoteControllerInfo = (RemoteControllerInfo)m;
                this.target.notifyChanged();
            }
            default -> {
                final VentilationFlowSource ventilationFlowSource = (VentilationFlowSource)m;
                this.target.timerHolder = null;
            }
        }
    }
}
