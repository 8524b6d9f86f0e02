/*
 * Composable lambda that draws one fixed drawable icon with the theme's icon tint, taking a
 * Modifier, the Composer and the changed flags, and it skips drawing when the composer allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableGraphicInvoker implements Function3 {
    public final int drawableId;

    public ComposableGraphicInvoker(int i) {
        this.drawableId = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        modifier.getClass();
        // Only when bits 1 and 2 of changed are both clear is one of them set, 4 or 2, based on
        // composer.changed(modifier).
        if ((changed & 6) == 0) {
            changed |= composer.changed(modifier) ? 4 : 2;
        }
        // The first argument is false only when (changed & 19) equals 18, i.e. bits 1 and 4 set
        // and bit 0 clear; e.g. changed 18 or 22 lets the composer skip, while 4 gives 0 and
        // always draws.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getIconTint();
        // Shifting by 3 and masking with 112 moves the modifier's flag bits 1 to 3 into bits 4 to
        // 6, e.g. changed 4 becomes 32.
        ComposablesKt.drawableIcon(this.drawableId, modifier, color, 0, 0, composer, (changed << 3) & 112, 56);
        return Unit.INSTANCE;
    }
}
