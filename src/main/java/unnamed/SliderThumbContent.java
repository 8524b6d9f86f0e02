/*
 * Composable slider thumb: a 28-unit box with a 4-unit shadow in the standard shape, passed
 * through withColorFilter with that shape and then filled with the stored color as a rectangle.
 * The slider state is only null-checked, and the theme dimensions are read only to null-check
 * them.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocal;

public final class SliderThumbContent implements Function3 {
    public final long color;

    public SliderThumbContent(long j) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SliderState sliderState = (SliderState) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        sliderState.getClass();
        // Mask 17 covers bit 1 and bit 16. The body is skipped only when bit 16 is set, bit 1 is
        // clear and the composer agrees.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            Shape shape = AppShapes.standard;
            androidx.compose.ui.Modifier shadowedModifier = CommonUtilsKt.withColorFilter(ShadowModifierKt.shadow(androidx.compose.ui.Modifier.Companion, 4.0f, shape, 0L, 24), shape);
            Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier backgroundModifier = ComposeJavaInterop.background(shadowedModifier, this.color, rectangleShape);
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            LayoutModifiers.composeLayoutNode(ComposeJavaInterop.size(backgroundModifier, 28.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
