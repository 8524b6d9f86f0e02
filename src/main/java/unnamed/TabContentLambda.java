/*
 * Renders one entry of a tab list. Given a scope, an index, the Composer and change flags, it
 * draws tabItems at that index with ScenarioItemSheet. For every index except the last index of
 * tabs, it adds a Spacer built from Preconditions5.padding with 8.0f as its last dimension.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.SpacerKt;

public final class TabContentLambda implements Function4 {
    public final List tabItems;
    public final Function1 onTabSelected;
    public final List tabs;

    public TabContentLambda(List tabItems, Function1 onTabSelected, List tabs) {
        this.tabItems = tabItems;
        this.onTabSelected = onTabSelected;
        this.tabs = tabs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ModifierProvider modifierProvider = (ModifierProvider) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The two bits of mask 6 describe the scope argument. If the caller left them unset, the
        // composer is asked whether modifierProvider changed, and 4 (changed) or 2 (same) is
        // recorded.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(modifierProvider) ? 4 : 2;
        }
        // Mask 48 does the same for the index in the next slot, recording 32 (changed) or 16
        // (same).
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The item is drawn unless the flags show unchanged arguments and skipping is allowed.
        // Otherwise composer.skipToGroupEnd() skips it.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index must be valid for tabItems, or get throws.
            IndexedValues2 indexedValues2 = (IndexedValues2) this.tabItems.get(intValue);
            composer.startReplaceGroup(753269026);
            // Only the index's change bits, mask 0x70, are passed on to ScenarioItemSheet.
            DemoScenarioComposablesKt.ScenarioItemSheet(indexedValues2, intValue, this.onTabSelected, composer, intValue2 & 0x70);
            // The spacer and no-spacer branches sit in replace groups with different fixed keys,
            // so changing branch replaces the group instead of reusing the other branch's slots.
            if (intValue != ListUtils3.lastIndex(this.tabs)) {
                composer.startReplaceGroup(753389150);
                ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                SpacerKt.Spacer(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(753490055);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
