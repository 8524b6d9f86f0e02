/*
 * Holds a snapshot of seventeen values, the fifteen content arguments plus the change and default
 * masks, for Compose's restart mechanism. When Compose invokes it with a Composer, it calls
 * SettingsComponents.showAccentCard again with exactly those stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of SettingsComponents.slotListItem: re-runs it with the values it was composed with.
 */
public final class SlotListItemRestartScope implements Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * backgroundColor, valueColor, secondaryColor and trailingIconTint hold Compose colours in
     * their packed long form, passed back without conversion.
     */
    public final long backgroundColor;
    /**
     * The three content slots are Function3 values, the shape of a composable lambda with a
     * receiver scope, and are stored as given.
     */
    public final Function3 titleContent;
    public final Function3 subtitleContent;
    public final Function3 extraContent;
    public final long valueColor;
    public final long secondaryColor;
    /**
     * trailingIconRes is boxed, so a null reference is stored and passed on as it is.
     */
    public final Integer trailingIconRes;
    public final long trailingIconTint;
    public final Function0 onTrailingClick;
    public final String trailingText;
    /**
     * spacing and verticalPadding hold raw float values and are handed back unchanged.
     */
    public final float spacing;
    public final float verticalPadding;
    public final Function0 onClick;
    /**
     * changed and defaults are the Compose parameter masks from the original call, reused on every
     * restart.
     */
    public final int changed;
    public final int defaults;

    public SlotListItemRestartScope(String title, androidx.compose.ui.Modifier modifier, long backgroundColor, Function3 titleContent, Function3 subtitleContent, Function3 extraContent, long valueColor, long secondaryColor, Integer trailingIconRes, long trailingIconTint, Function0 onTrailingClick, String trailingText, float spacing, float verticalPadding, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.extraContent = extraContent;
        this.valueColor = valueColor;
        this.secondaryColor = secondaryColor;
        this.trailingIconRes = trailingIconRes;
        this.trailingIconTint = trailingIconTint;
        this.onTrailingClick = onTrailingClick;
        this.trailingText = trailingText;
        this.spacing = spacing;
        this.verticalPadding = verticalPadding;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used; the second argument is ignored.
        Composer composer = (Composer) obj;
        // changed gets bit 1 ORed in and goes through updateChangedFlags for the restarted call,
        // while defaults keeps marking which parameters fall back to defaults.
        SettingsComponents.showAccentCard(this.title, this.modifier, this.backgroundColor, this.titleContent, this.subtitleContent, this.extraContent, this.valueColor, this.secondaryColor, this.trailingIconRes, this.trailingIconTint, this.onTrailingClick, this.trailingText, this.spacing, this.verticalPadding, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
