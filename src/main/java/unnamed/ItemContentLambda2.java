/*
 * Renders one pager item: it finds the interval containing the stored global index and calls that
 * interval's item content with the index local to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ItemContentLambda2 implements Function2 {
    public final PagerItemProvider provider;
    public final int index;

    public ItemContentLambda2(PagerItemProvider pagerItemProvider, int i) {
        this.provider = pagerItemProvider;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // When shouldExecute says no, the group is skipped instead of composed.
        if (aVar.shouldExecute((flags & 3) != 2, flags & 1)) {
            ScheduleItemList items = this.provider.itemsProvider.getItems();
            int i = this.index;
            ListIndexEntry entry = items.intervalAt(i);
            // Example: with an interval starting at 5, global index 7 is passed to the content as
            // local index 2.
            int start = entry.startIndex;
            Function4<PagerItemScope, Integer, androidx.compose.runtime.Composer, Integer, Unit> content = ((LazyItemContent) entry.value).item;
            content.d(NoOpHandler.INSTANCE, i - start, aVar, 0);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
