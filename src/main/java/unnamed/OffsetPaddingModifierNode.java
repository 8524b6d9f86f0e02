package unnamed;

public final class OffsetPaddingModifierNode extends androidx.compose.ui.d.c implements androidx.compose.ui.node.b {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtlAware;

    @Override
    public final MeasurableItem d(androidx.compose.ui.layout.n scope, ConstraintMeasurable measurable, long constraints) {
        int horizontal = scope.B0(this.start) + scope.B0(this.end);
        int vertical = scope.B0(this.top) + scope.B0(this.bottom);
        androidx.compose.ui.layout.r placeable = measurable.measure(Constraints2.offset(-horizontal, -vertical, constraints));
        return androidx.compose.ui.layout.n.A1(scope, Constraints2.constrainWidth(placeable.c + horizontal, constraints), Constraints2.constrainHeight(placeable.d + vertical, constraints), new LambdaDispatcher6(7, this, placeable));
    }
}
