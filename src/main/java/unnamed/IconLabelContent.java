/*
 * Compose content lambda that draws one icon from a drawable resource id, using label as its
 * content description, a padding of 12 and the given color. The composer's change flags decide
 * whether the body runs or the group is skipped.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelContent implements Function2 {
    public final int iconId;
    public final long color;
    public final String label;

    public IconLabelContent(String str, long j10, int obj) {
        this.iconId = obj;
        this.label = str;
        this.color = j10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless the low two flag bits equal 2 and the composer allows skipping. A
        // skipped group must still call skipToGroupEnd to keep the composer's group structure
        // balanced.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(this.iconId, composer, 0), this.label, Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 12.0f), this.color, 0, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
