/*
 * Feature initializer that writes one item into a heating circuit feature, with kind choosing the
 * field.
 */
package unnamed;

public final class ValueSetter2 implements FeatureInitializer {

        public ValueSetter2(HeatingCircuitFeature target, int kind) {
            this.kind = kind;
            this.target = target;
        }

        public final int kind;

        @Override
        public final void initialize(ScheduledItem item) {
            // Kind 0 stores the item's position as maxTemperature; any other kind stores the item
            // itself as zigbeeConnection.
            switch (kind) {
                case 0: {
                    // The item must be a PositionedValue with a non-null position, or the cast or
                    // the unboxing throws.
                    this.target.maxTemperature =
                            ((PositionedValue) item).getPosition().intValue();
                    break;
                }

                default: {
                    this.target.zigbeeConnection =
                            (ConnectionState) item;
                    break;
                }
            }
        }
    public final HeatingCircuitFeature target;
}
