/*
 * Applies semantics to a tab's Compose node, marking it disabled in one case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsUpdater implements Function1 {
    public final int tab;
    public final int tabWidthDp;

    public SemanticsUpdater(int tab, int tabWidthDp) {
        this.tab = tab;
        this.tabWidthDp = tabWidthDp;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver node = (SemanticsPropertyReceiver) obj;

        // The node is disabled when tab reaches or passes tabWidthDp; for example, 3 and 3 disable
        // it, while tab 2 leaves it unchanged.
        if (this.tab >= this.tabWidthDp) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(node);
        }
        return Unit.INSTANCE;
    }
}
