/*
 * Compose content lambda that draws PlanComparisonUi.StatusIcon with the boolean and Modifier
 * captured at construction each time it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoolModifierContent implements Function2 {
    public final boolean $icon;
    public final androidx.compose.ui.Modifier $modifier;

    public BoolModifierContent(boolean icon, androidx.compose.ui.Modifier modifier, int i) {
        this.$icon = icon;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // StatusIcon's flags come from AppUtils2.interleaveBits(1), not from changed.
        int flags = AppUtils2.interleaveBits(1);
        PlanComparisonUi.StatusIcon(this.$icon, this.$modifier, composerValue, flags);
        return Unit.INSTANCE;
    }
}
