/*
 * Compose layout modifier node that measures its child with the incoming constraints unchanged and
 * reports the child's own width and height. weight and fillParent are stored but not read here.
 */
package unnamed;

public final class WeightedModifierNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
    public float weight;
    public boolean fillParent;

    @Override
    public final boolean g2() {
        return false;
    }

    @Override
    public final MeasurableItem d(androidx.compose.ui.layout.MeasureScope nVar, ConstraintMeasurable measurable, long j) {
        androidx.compose.ui.layout.Placeable v = measurable.measure(j);
        // The layout has no alignment lines, and placement of the measured child is handed to
        // DispatchLambda3 with case 9.
        return nVar.layout(v.getWidth(), v.getHeight(), kotlin.collections.MapsKt.emptyMap(), new DispatchLambda3(9, this, v));
    }
}
