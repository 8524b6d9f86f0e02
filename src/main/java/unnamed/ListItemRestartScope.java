/*
 * Captures every argument of one SettingsComponents.showDetailedText call, together with its
 * Compose flag words, so the runtime can call invoke to compose the same item again without its
 * caller. The constructor stores each value unchanged in a final field.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of SettingsComponents.listItem: re-runs it with the values it was composed with.
 */
public final class ListItemRestartScope implements Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final long backgroundColor;
    public final TextAppearance titleAppearance;
    public final Integer iconRes;
    public final long iconTint;
    public final String subtitle;
    public final TextAppearance subtitleAppearance;
    public final Function3 extraContent;
    public final Integer valueRes;
    public final long valueColor;
    public final long secondaryColor;
    public final Integer trailingIconRes;
    public final long trailingIconTint;
    public final float spacing;
    public final float verticalPadding;
    public final Function0 onClick;
    /**
     * changed and changed1 are the two flag words the original call received for its parameters.
     * defaults is passed back unchanged on every re-run.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ListItemRestartScope(String title, androidx.compose.ui.Modifier modifier, long backgroundColor, TextAppearance titleAppearance, Integer iconRes, long iconTint, String subtitle, TextAppearance subtitleAppearance, Function3 extraContent, Integer valueRes, long valueColor, long secondaryColor, Integer trailingIconRes, long trailingIconTint, float spacing, float verticalPadding, Function0 onClick, int changed, int changed1, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.titleAppearance = titleAppearance;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.subtitle = subtitle;
        this.subtitleAppearance = subtitleAppearance;
        this.extraContent = extraContent;
        this.valueRes = valueRes;
        this.valueColor = valueColor;
        this.secondaryColor = secondaryColor;
        this.trailingIconRes = trailingIconRes;
        this.trailingIconTint = trailingIconTint;
        this.spacing = spacing;
        this.verticalPadding = verticalPadding;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        SettingsComponents.showDetailedText(this.title, this.modifier, this.backgroundColor, this.titleAppearance, this.iconRes, this.iconTint, this.subtitle, this.subtitleAppearance, this.extraContent, this.valueRes, this.valueColor, this.secondaryColor, this.trailingIconRes, this.trailingIconTint, this.spacing, this.verticalPadding, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
