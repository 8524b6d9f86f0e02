/*
 * Restart lambda for the accent card composable. It captures every argument of one
 * SettingsComponents.showAccentCard call, and when Compose invokes it with a Composer it calls
 * showAccentCard again with the same values. The composer arrives as the first argument and an
 * Integer as the second, and only the composer is passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final long backgroundColor;
    public final Function3 icon;
    public final Function3 content;
    public final Function3 actions;
    public final long titleColor;
    public final long textColor;
    public final Integer iconRes;
    public final long iconColor;
    public final Function0 onClick;
    public final String subtitle;
    public final float elevation;
    public final float cornerRadius;
    public final Function0 onDismiss;
    /**
     * Change flags from the original call. invoke adjusts them before reuse instead of passing
     * them through unchanged.
     */
    public final int changed;
    /**
     * Defaults mask, passed back to showAccentCard exactly as captured.
     */
    public final int defaults;

    public ComposableWrapper(String title, Modifier modifier, long backgroundColor, Function3 icon, Function3 content,
            Function3 actions, long titleColor, long textColor, Integer iconRes, long iconColor, Function0 onClick,
            String subtitle, float elevation, float cornerRadius, Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.content = content;
        this.actions = actions;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest flag bit, which forces the card to run again rather than be
        // skipped. updateChangedFlags then adapts the remaining bits for the restarted call.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsComponents.showAccentCard(this.title, this.modifier, this.backgroundColor, this.icon, this.content,
                this.actions, this.titleColor, this.textColor, this.iconRes, this.iconColor, this.onClick, this.subtitle,
                this.elevation, this.cornerRadius, this.onDismiss, composer, updatedChanged, this.defaults);
        // Function2 must return an object, so the Kotlin Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
