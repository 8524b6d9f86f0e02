/*
 * Stores the nine values of one labelled settings row, with its changed and defaults masks, so
 * Compose can draw the row again. invoke casts its first argument to the Composer, ignores the
 * second, and calls SettingsComponents.showFullLabeledItem with the stored values in constructor
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of SettingsComponents.titleItem: re-runs it with the values it was composed with.
 */
public final class TitleItemRestartScope implements Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final TextAppearance titleAppearance;
    public final String titleSuffix;
    public final String subtitle;
    public final TextAppearance subtitleAppearance;
    public final Function3 trailing;
    /**
     * A boxed Integer, so unlike the int fields it can hold null; it is handed on without
     * unboxing.
     */
    public final Integer accessoryIconRes;
    public final SubscriptionInfo subscriptionInfo;
    public final int changed;
    /**
     * The default-parameter bit mask, passed through unchanged on every restart.
     */
    public final int defaults;

    public TitleItemRestartScope(String title, androidx.compose.ui.Modifier modifier, TextAppearance titleAppearance, String titleSuffix, String subtitle, TextAppearance subtitleAppearance, Function3 trailing, Integer accessoryIconRes, SubscriptionInfo subscriptionInfo, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.titleAppearance = titleAppearance;
        this.titleSuffix = titleSuffix;
        this.subtitle = subtitle;
        this.subtitleAppearance = subtitleAppearance;
        this.trailing = trailing;
        this.accessoryIconRes = accessoryIconRes;
        this.subscriptionInfo = subscriptionInfo;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed gets its lowest bit set and goes through updateChangedFlags before the call;
        // defaults does not.
        SettingsComponents.showFullLabeledItem(this.title, this.modifier, this.titleAppearance, this.titleSuffix, this.subtitle, this.subtitleAppearance, this.trailing, this.accessoryIconRes, this.subscriptionInfo, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
