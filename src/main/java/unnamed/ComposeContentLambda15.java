/*
 * Replays one CarouselComposables.Carousel call with the scene type, corner, card and padding
 * captured at construction; invoke casts its first argument to the Composer, ignores the second
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda15 implements Function2 {
    public final int $sceneType;

    public final float $corner;

    public final CarouselCard $modifier;

    public final float $padding;

    public ComposeContentLambda15(int sceneType, float corner, CarouselCard modifier, float padding, int $default) {
        this.$sceneType = sceneType;
        this.$corner = corner;
        this.$modifier = modifier;
        this.$padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The changed mask is always derived from the constant 1, never from a captured value.
        CarouselComposables.Carousel(this.$sceneType, this.$corner, this.$modifier, this.$padding, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
