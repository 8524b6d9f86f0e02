/*
 * Item lambda for a lazy list. Given a global item index, it finds the interval that contains that
 * index and runs the interval's item content with the index relative to the interval's start,
 * passing the pinned items and the composer. When the composer allows skipping, it skips to the
 * end of the group instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final LazyListItemProvider holder;
    public final int index;

    public ListItemLambda(LazyListItemProvider lazyListItemProvider, int i) {
        this.holder = lazyListItemProvider;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // shouldExecute receives whether the low two flag bits differ from 2 and receives bit 0
        // separately; when it returns false, the previous output is kept.
        if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LazyListItemProvider lazyListItemProvider = this.holder;
            ScheduleItemList<LazyItemDescriptor> scheduleItemList = lazyListItemProvider.itemsProvider.intervals;
            int i = this.index;
            ListIndexEntry entry = scheduleItemList.intervalAt(i);
            // Example: an interval that starts at 10, looked up for index 13, gives localIndex 3.
            int localIndex = i - entry.startIndex;
            ((LazyItemDescriptor) entry.value).itemContent.d(lazyListItemProvider.pinnedItems, localIndex, aVar, 0);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
