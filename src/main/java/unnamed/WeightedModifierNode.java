package unnamed;

public final class WeightedModifierNode extends androidx.compose.ui.d.c implements androidx.compose.ui.node.b {
    public float weight;
    public boolean fillParent;

    @Override
    public final boolean g2() {
        return false;
    }

    @Override
    public final MeasurableItem d(androidx.compose.ui.layout.n nVar, ConstraintMeasurable measurable, long j) {
        androidx.compose.ui.layout.r v = measurable.measure(j);
        return androidx.compose.ui.layout.n.A1(nVar, v.c, v.d, new DispatchLambda3(9, this, v));
    }
}
