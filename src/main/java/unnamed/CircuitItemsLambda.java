/*
 * Renders one circuit row of a lazy list as a Compose item-content lambda that takes the item
 * scope, index, composer and change flags. It skips work when the composer reports nothing
 * relevant changed. Otherwise it looks up the item by index and draws it with the screen's loading
 * state, the captured listener and a test tag built from the item id.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluence;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitSettingsComposables;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.platform.TestTagKt;

public final class CircuitItemsLambda implements Function4 {

    public final List<CircuitListItem> items;

    public final CircuitRoomInfluence.ScreenState screenState;

    public final ItemListener presenter;

    public CircuitItemsLambda(List<CircuitListItem> list, CircuitRoomInfluence.ScreenState circuitRoomInfluence$ScreenState, ItemListener circuitListPresenter) {
        this.items = list;
        this.screenState = circuitRoomInfluence$ScreenState;
        this.presenter = circuitListPresenter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.LazyItemScope contentScope2 = (androidx.compose.foundation.lazy.LazyItemScope) o;
        int intValue = ((Number) o1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int intValue2 = ((Number) o3).intValue();
        int flags = intValue2;
        // When the caller left the scope's change bits empty, the composer decides: 4 if the scope
        // changed, 2 if not; the index uses bits 32 and 16 the same way.
        if ((intValue2 & 6) == 0) {
            flags |= composer.changed(contentScope2) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // Example: a changed index adds 32, so the masked flags lack 16 and differ from 146, and
        // the body runs.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The index must lie within items, or get throws.
            CircuitListItem circuitListItem = this.items.get(intValue);
            composer.startReplaceGroup(207405006);
            boolean loading = this.screenState.getLoading();
            ItemListener circuitListPresenter = this.presenter;
            androidx.compose.ui.Modifier modifierSemanticsLazyListItemPosition = CardSemanticsProperties.semanticsLazyListItemPosition(androidx.compose.ui.Modifier.Companion, intValue);
            Object[] formatArgs = new Object[]{circuitListItem.getId()};
            String tag = StringFormatUtilsKt.formatSafely("CircuitsRoomInfluenceSettings_circuit_item_%s", formatArgs);
            CircuitSettingsComposables.CircuitListItemContent(circuitListItem, loading, circuitListPresenter, TestTagKt.testTag(modifierSemanticsLazyListItemPosition, tag), composer, 8);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
