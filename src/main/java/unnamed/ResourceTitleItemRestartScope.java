/*
 * Keeps the arguments of one SettingsComponents.resourceTitleItem call and replays them through
 * invoke when the runtime restarts that scope. subtitleRes and accessoryIconRes are boxed
 * Integers, so a null captured at composition is passed back as null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SettingsComponents.resourceTitleItem: re-runs it with the values it was composed with.
 */
public final class ResourceTitleItemRestartScope implements Function2 {
    public final int titleRes;
    public final androidx.compose.ui.Modifier modifier;
    public final Integer subtitleRes;
    public final Integer accessoryIconRes;
    public final SubscriptionInfo subscriptionInfo;
    public final int changed;
    public final int defaults;

    public ResourceTitleItemRestartScope(int titleRes, androidx.compose.ui.Modifier modifier, Integer subtitleRes, Integer accessoryIconRes, SubscriptionInfo subscriptionInfo, int changed, int defaults) {
        this.titleRes = titleRes;
        this.modifier = modifier;
        this.subtitleRes = subtitleRes;
        this.accessoryIconRes = accessoryIconRes;
        this.subscriptionInfo = subscriptionInfo;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument of invoke is ignored.
        Composer composer = (Composer) obj;
        // Only changed gets its low bit ORed in, forcing the rerun; defaults returns as captured.
        SettingsComponents.resourceTitleItem(this.titleRes, this.modifier, this.subtitleRes, this.accessoryIconRes, this.subscriptionInfo, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
