/*
 * Captures the arguments of one HelpSection call; invoke takes the Composer from its first
 * argument, ignores the second, and forwards every stored value in the original parameter order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AirConditioningHelpKt.HelpSection: re-runs it with the values it was composed with.
 */
public final class HelpSectionRestartLambda implements Function2 {
    public final int titleRes;
    public final int descriptionRes;
    public final androidx.compose.ui.Modifier modifier;
    public final Integer iconRes;
    public final String testTag;
    /**
     * The changed flags as first passed; invoke sets bit 0 on a copy and routes that copy through
     * updateChangedFlags, so the stored value is never altered.
     */
    public final int changed;
    public final int defaults;

    public HelpSectionRestartLambda(int titleRes, int descriptionRes, androidx.compose.ui.Modifier modifier, Integer iconRes, String testTag, int changed, int defaults) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.testTag = testTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        AirConditioningHelpKt.HelpSection(this.titleRes, this.descriptionRes, this.modifier, this.iconRes, this.testTag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
