/*
 * Captures every argument of one call to SettingsComponents.showTextButton so that Compose can run
 * that call again: the constructor stores the values and invoke replays them with the Composer it
 * is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SettingsComponents.selectableIconItem: re-runs it with the values it was composed with.
 */
public final class SelectableIconItemRestartScope implements Function2 {
    public final String text;
    public final boolean selected;
    public final int iconRes;
    public final Function0<Unit> onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * textColor, descriptionColor, backgroundColor, iconTint and infoColor are held as raw long
     * values and passed through unchanged.
     */
    public final long textColor;
    public final String description;
    public final long descriptionColor;
    public final long backgroundColor;
    public final long iconTint;
    /**
     * Nullable; a null is passed on as it is.
     */
    public final Integer infoRes;
    public final long infoColor;
    public final boolean enabled;
    /**
     * changed and changed1 are the caller's two flag words, and defaults is handed back unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SelectableIconItemRestartScope(String text, boolean selected, int iconRes, Function0<Unit> onClick, androidx.compose.ui.Modifier modifier, long textColor, String description, long descriptionColor, long backgroundColor, long iconTint, Integer infoRes, long infoColor, boolean enabled, int changed, int changed1, int defaults) {
        this.text = text;
        this.selected = selected;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textColor = textColor;
        this.description = description;
        this.descriptionColor = descriptionColor;
        this.backgroundColor = backgroundColor;
        this.iconTint = iconTint;
        this.infoRes = infoRes;
        this.infoColor = infoColor;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word gets its lowest bit set; changed1 goes through
        // updateChangedFlags as stored, and defaults is passed as is. The runtime's own flags in
        // obj2 are not used.
        SettingsComponents.showTextButton(this.text, this.selected, this.iconRes, this.onClick, this.modifier, this.textColor, this.description, this.descriptionColor, this.backgroundColor, this.iconTint, this.infoRes, this.infoColor, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
