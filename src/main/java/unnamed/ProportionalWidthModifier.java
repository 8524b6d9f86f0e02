/*
 * Layout modifier that measures its child at a fixed width equal to the source width times
 * fraction, rounded, while keeping the incoming height constraints.
 */
package unnamed;

public final class ProportionalWidthModifier extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
    public ValueHolder<Integer> widthSource;
    public float fraction;

    public ProportionalWidthModifier() {
        super();
        if (true) {
            throw null;
        }
    }

    @Override
    public final MeasurableItem d(androidx.compose.ui.layout.MeasureScope measure, ConstraintMeasurable measurable, long constraints) {
        // Integer.MAX_VALUE marks that there is no proportional width. It covers both a null
        // widthSource and a source value that is itself Integer.MAX_VALUE.
        int i = Integer.MAX_VALUE;
        int i2;
        ValueHolder<Integer> valueHolder = this.widthSource;
        if (valueHolder != null) {
            Integer value = ((IntValueHolder) valueHolder).getValue();
            if (value.intValue() != Integer.MAX_VALUE) {
                // For example, a source width of 300 and a fraction of 0.5 give a tight width of
                // 150, with both minimum and maximum set to 150.
                i = Math.round(value.floatValue() * this.fraction);
            }
        }
        // An unset or unbounded source width falls back to the incoming width constraints
        if (i == Integer.MAX_VALUE) {
            i = Constraints.getMinWidth(constraints);
            i2 = Constraints.getMaxWidth(constraints);
        } else {
            i2 = i;
        }
        androidx.compose.ui.layout.Placeable placeable = measurable.measure(ConstraintsFactory.create(i, i2, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints)));
        // The modifier reports the child's measured width and height as its own size and places
        // the child through PlacementAction.
        return measure.layout(placeable.getWidth(), placeable.getHeight(), kotlin.collections.MapsKt.emptyMap(), new PlacementAction(placeable, 0));
    }

    public ProportionalWidthModifier(int i) {}
}
