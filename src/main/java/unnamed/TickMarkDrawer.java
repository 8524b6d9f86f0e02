/*
 * Stateless track callback shared through INSTANCE; Slider stores it as the default track drawer.
 * invoke passes its three arguments to k, which unwraps the packed offset and color and draws one
 * filled circle there, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class TickMarkDrawer implements Function3 {
    public static final TickMarkDrawer INSTANCE = new TickMarkDrawer();

    @Override
    public final Object invoke(Object receiver, Object position, Object colorValue) {
        return k(receiver, position, colorValue);
    }

    public final Object k(Object receiver, Object position, Object colorValue) {
        DrawScope drawScope = (DrawScope) receiver;
        long offset = ((OffsetMath) position).packedValue;
        long color = ((ColorValue) colorValue).packedValue;
        SliderComponents instance = SliderComponents.INSTANCE;
        // The radius is half of thumbPadding in pixels, e.g. a padding converting to 8 px gives a
        // 4 px circle.
        DrawScope.drawCircle(drawScope, color, drawScope.toPx(SliderComponents.thumbPadding) / 2.0F, offset, null, 120);
        return Unit.INSTANCE;
    }
}
