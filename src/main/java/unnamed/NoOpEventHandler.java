/*
 * Initializer whose initialize only casts the item to FloatConstrained, so a non-null item of any
 * other type throws ClassCastException, and otherwise it has no effect.
 */
package unnamed;

public final class NoOpEventHandler implements FeatureInitializer {
    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        final FloatConstrained constrained = (FloatConstrained) scheduledItem;
    }
}
