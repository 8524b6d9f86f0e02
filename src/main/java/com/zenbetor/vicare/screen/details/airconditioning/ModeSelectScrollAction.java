/*
 * Runs when a mode option is clicked. It first passes the item to the click callback. It then
 * compares the item's position in items with the entries held by the list state, and may launch
 * one scroll coroutine in the given scope.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CommonUtilsKt;
import unnamed.CursorPosition;

public final class ModeSelectScrollAction implements Function0 {
    public final Function1<AirConditioningDetails.AirConditioningModeOptionItem, Unit> onModeClick;
    public final AirConditioningDetails.AirConditioningModeOptionItem item;
    public final LazyListState listState;
    public final List<AirConditioningDetails.AirConditioningModeOptionItem> items;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ModeSelectScrollAction(kotlinx.coroutines.CoroutineScope scope, LazyListState listState, AirConditioningDetails.AirConditioningModeOptionItem item, List items, Function1 onModeClick) {
        this.onModeClick = onModeClick;
        this.item = item;
        this.listState = listState;
        this.items = items;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Object found;
        this.onModeClick.invoke(this.item);
        // Entries from listState.j().g() are read as CursorPosition values that have an index and
        // a size. With no entries, the click is still delivered but nothing scrolls.
        CursorPosition cursorPosition = (CursorPosition) kotlin.collections.CollectionsKt.lastOrNull((List) this.listState.j().g());
        if (cursorPosition != null) {
            int index = cursorPosition.getIndex() - 1;
            int selectedIndex = this.items.indexOf(this.item);
            int nextAfterFirstVisible = this.listState.h() + 1;
            Iterator it = ((Iterable) this.listState.j().g()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (((CursorPosition) found).getIndex() == selectedIndex) {
                    break;
                }
            }
            CursorPosition selectedItem = (CursorPosition) found;
            // The offset is 0 when the chosen item has no entry. Odd sizes round down, so a size
            // of 45 gives 22.
            int halfItemSize = (selectedItem != null ? selectedItem.getSize() : 0) / 2;
            // Example: entries with indices 3 to 7 and h() returning 3 give index 6 and
            // nextAfterFirstVisible 4. Choosing 7 exceeds 6, so the list scrolls to the index of
            // the entry at position 2, which is 5. Choosing 3 is below 4, so it scrolls to 3.
            // Choosing 5 scrolls nowhere.
            if (selectedIndex > index) {
                // With fewer than three entries, this branch does not scroll.
                CursorPosition thirdVisible = (CursorPosition) kotlin.collections.CollectionsKt.getOrNull((List) this.listState.j().g(), 2);
                if (thirdVisible != null) {
                    CommonUtilsKt.launch(this.scope, null, null, new AirConditioningDetailsScreenKt$scrollToItem$1(this.listState, thirdVisible.getIndex(), halfItemSize, null), 3);
                }
            } else if (selectedIndex < nextAfterFirstVisible) {
                CommonUtilsKt.launch(this.scope, null, null, new AirConditioningDetailsScreenKt$scrollToItem$2(this.listState, selectedIndex, halfItemSize, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
