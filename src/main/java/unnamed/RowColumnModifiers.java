/*
 * Stateless singleton that supplies a layout scope's modifier helpers: alignment appends a
 * vertical-center modifier, and weight checks and clamps the value before appending a weight
 * modifier.
 */
package unnamed;

public final class RowColumnModifiers implements ComposerScope {
    public static final RowColumnModifiers INSTANCE = new RowColumnModifiers();

    @Override
    public final androidx.compose.ui.Modifier applyAlignment(androidx.compose.ui.Modifier modifier) {
        return modifier.then(new VerticalAlignmentModifier(AlignmentStrategy.alignments.verticalCenter));
    }

    @Override
    public final androidx.compose.ui.Modifier applyWeight(androidx.compose.ui.Modifier modifier, float f) {
        // also rejects NaN
        if (!(f > 0.0)) {
            ErrorReporter.fail("invalid weight; must be greater than zero");
        }
        // Positive infinity is clamped here, so 1/0f becomes Float.MAX_VALUE, about 3.4e38, and
        // the weight modifier never receives an infinite weight.
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return modifier.then(new WeightModifier(f, true));
    }
}
