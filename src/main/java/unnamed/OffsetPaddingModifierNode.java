/*
 * A layout node that pads its child. It shrinks the incoming constraints by the four insets,
 * measures the child, and then reports a size that adds the insets back, clamped to the incoming
 * bounds.
 */
package unnamed;

public final class OffsetPaddingModifierNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtlAware;

    @Override
    public final MeasurableItem d(androidx.compose.ui.layout.MeasureScope scope, ConstraintMeasurable measurable, long constraints) {
        // Each inset is rounded to whole pixels on its own before the two are summed, so rounding
        // happens per side.
        int horizontal = ComposeJavaInterop.roundToPx(scope, this.start) + ComposeJavaInterop.roundToPx(scope, this.end);
        int vertical = ComposeJavaInterop.roundToPx(scope, this.top) + ComposeJavaInterop.roundToPx(scope, this.bottom);
        // For example, a maximum width of 100 with start and end insets of 8 px each leaves 84 for
        // the child.
        androidx.compose.ui.layout.Placeable placeable = measurable.measure(Constraints2.offset(-horizontal, -vertical, constraints));
        // The final width and height are clamped to the outer constraints, so a child that already
        // fills them keeps the same overall size.
        return scope.layout(Constraints2.constrainWidth(placeable.getWidth() + horizontal, constraints), Constraints2.constrainHeight(placeable.getHeight() + vertical, constraints), kotlin.collections.MapsKt.emptyMap(), new LambdaDispatcher6(7, this, placeable));
    }
}
