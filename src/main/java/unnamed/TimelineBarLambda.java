/*
 * Composable lambda that draws a Dividers.Gap with the stored modifier, width and color. It
 * ignores the caller's Integer argument and passes change bits built by
 * AppUtils2.interleaveBits(7) instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimelineBarLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final long color;

    public TimelineBarLambda(androidx.compose.ui.Modifier modifier, float width, long color, int i) {
        this.modifier = modifier;
        this.width = width;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int interleaveBits = AppUtils2.interleaveBits(7);
        Dividers.Gap(this.modifier, this.width, this.color, aVar, interleaveBits);
        return Unit.INSTANCE;
    }
}
