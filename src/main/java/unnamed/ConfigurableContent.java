/*
 * Compose content that draws a Divider from the modifier, thickness and color captured at
 * construction. invoke casts its first argument to the Composer, ignores the second, and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurableContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float thickness;
    public final long color;

    public ConfigurableContent(androidx.compose.ui.Modifier modifier, float thickness, long color, int changed) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags passed to Divider are derived from the constant 1 on every call, not from the
        // caller's second argument.
        int flags = AppUtils2.updateChangedFlags(1);
        Dividers.Divider(this.modifier, this.thickness, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
