/*
 * Builds a single shared spring spec for IntSize values once, when the class is first loaded.
 */
package unnamed;

import androidx.compose.ui.unit.IntSize;

public final class AnimationSpecs {

    public static final AnimatedValueSpec<IntSize> colorAnimationSpec;

    static {
        final Rect2 rect2 = ChartStyleDefaults.DEFAULT_COLOR;
        colorAnimationSpec = AnimationSpecFactoryKt.createSpring(0.0F, 400.0F, new IntSize(4294967297L), 1);
    }
}
