/*
 * Lazy-list item content that draws the SensorValue at the given index, using SensorValueItem and
 * the stored click handler, inside a replace group.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.sensor.SensorValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SensorValueItemRenderer implements Function4 {
    public final List items;
    public final Function1 function;

    public SensorValueItemRenderer(List items, Function1 function1) {
        this.items = items;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object lazyListItem, Object index, Object composer, Object changed) {
        ItemScope itemScope = (ItemScope) lazyListItem;
        int i = ((Number) index).intValue();
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (aVar.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= aVar.changed(i) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2+16+128. With changed 0 and both
        // arguments unchanged, dirty is 18, which masks to 18, so the item draws. With changed 146
        // no comparison happens and the item may skip.
        if (aVar.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SensorValue value = (SensorValue) items.get(i);
            aVar.startReplaceGroup(95902488);
            SensorValueComposables.SensorValueItem(value, function, aVar, 0);
            aVar.endReplaceGroup();
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
