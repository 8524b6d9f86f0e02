/*
 * Runs one of two reactions on a HeatingCircuitFeature, chosen by the type fixed at construction:
 * type 0 expects a PositionedValue and refreshes the owner's state, while any other type expects
 * an OptionalStringValue and clears the owner's displayName.
 */
package unnamed;

public final class ConsumerAdapter6 implements FeatureInitializer {
    public final int type;
    public final HeatingCircuitFeature owner;

    public ConsumerAdapter6(HeatingCircuitFeature heatingCircuitFeature, int i) {
        this.type = i;
        this.owner = heatingCircuitFeature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        int i = this.type;
        HeatingCircuitFeature heatingCircuitFeature = this.owner;
        switch (i) {
            case 0:
                // The cast acts only as a type check: a mismatched item throws ClassCastException
                // before the owner is touched.
                PositionedValue positionedValue = (PositionedValue) scheduledItem;
                heatingCircuitFeature.refreshState();
                break;
            default:
                OptionalStringValue optionalStringValue = (OptionalStringValue) scheduledItem;
                heatingCircuitFeature.displayName = null;
                break;
        }
    }
}
