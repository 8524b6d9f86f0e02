/*
 * Shared float tween spec: 15 milliseconds, no delay, linear easing.
 */
package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class FloatSpecs {
    public static final TweenSpec<Float> FLOAT_SPEC = new TweenSpec<>(15, 0, EasingKt.getLinearEasing());
}
