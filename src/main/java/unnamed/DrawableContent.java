/*
 * A three-argument composable lambda that draws the Drawable it captures as an icon through
 * DrawableIconComposables, or skips to the end of its group when shouldExecute says no; it always
 * returns Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawableContent implements Function3 {
    public final Drawable $drawable;

    public DrawableContent(Drawable drawable) {
        this.$drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // the first argument is unpacked but not used
        long packedValue = ((kv1) obj).a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The first argument is true unless the flags masked with 17 equal 16, meaning bit 4 is
        // set and bit 0 is clear; flags 16 or 18 therefore leave the choice to the composer, while
        // 0 or 17 pass true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            DrawableIconComposables.INSTANCE.drawIcon(this.$drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
