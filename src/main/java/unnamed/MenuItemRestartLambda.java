/*
 * Compose calls this with a new composer to redraw a menu item row. The stored modifier, icon and
 * label resources, title, subtitle, notification count, error and warning flags and click action
 * all go back to drawMenuItem unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MenuItemComposablesKt.drawMenuItem: re-runs it with the values it was composed with.
 */
public final class MenuItemRestartLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Integer iconRes;
    public final String title;
    public final String subtitle;
    public final int notificationCount;
    public final boolean hasError;
    public final boolean hasWarning;
    public final Integer labelRes;
    public final Function0<Unit> onClick;
    public final int changed;
    /**
     * The defaults mask marks which parameters took their default values in the first call and is
     * passed back as it was. Only the changed bits are rewritten.
     */
    public final int defaults;

    public MenuItemRestartLambda(androidx.compose.ui.Modifier modifier, Integer iconRes, String title, String subtitle, int notificationCount, boolean hasError, boolean hasWarning, Integer labelRes, Function0<Unit> onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.notificationCount = notificationCount;
        this.hasError = hasError;
        this.hasWarning = hasWarning;
        this.labelRes = labelRes;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed gets bit 1 set and goes through updateChangedFlags before the call. The second
        // invoke argument is not used.
        MenuItemComposablesKt.drawMenuItem(this.modifier, this.iconRes, this.title, this.subtitle, this.notificationCount, this.hasError, this.hasWarning, this.labelRes, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
