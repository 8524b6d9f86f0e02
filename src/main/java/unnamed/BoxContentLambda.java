/*
 * Composable body that draws a surface with rounded corners and fills it with an
 * OptionsModalContent built from the item list and click handler. The surface's size comes from
 * the horizontal screen margin, a stored width and a height cap. The margin is read from the
 * window-size composition local. The width is read from widthState on each invoke, so a change to
 * that state shows up on the next composition.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class BoxContentLambda implements Function2 {
    public final float height;
    public final MutableValue widthState;

    public final List items;
    public final Function1 onItemClick;

    public BoxContentLambda(float height, MutableValue widthState, List items, Function1 onItemClick) {
        this.height = height;
        this.widthState = widthState;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When shouldExecute declines, skipToGroupEnd keeps the previous output instead of
        // rebuilding the surface.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
            float f = ((ViDimens) composer.consume(observableStateFactory)).margin2xScreenHorizontal;

            // The width is the float whose bits sit in the upper 32 bits of packedValue. NaN is
            // given as the lower height bound and this.height as the upper one.
            androidx.compose.ui.Modifier m = ComposeJavaInterop.requiredHeightIn(ComposeJavaInterop.width(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, f, 0.0f, 2), Float.intBitsToFloat((int) (((SizeValue) this.widthState.getValue()).packedValue >> 32))), Float.NaN, this.height);
            ButtonColors2 cards = ((ViDimens) composer.consume(observableStateFactory)).cards;

            // rememberComposableLambda keeps one lambda instance across recompositions under the
            // given key, so the content lambda is not rebuilt as a new object each time.
            SurfaceStyleKt.surface(m, CornerShapes.rounded(3.0f), 0L, 0L, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(446735346, true, new OptionsModalContent(0, this.items, this.onItemClick), composer, 54), composer, 1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
