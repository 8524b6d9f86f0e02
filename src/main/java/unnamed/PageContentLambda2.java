/*
 * Composable content for one grid item. It finds the interval that holds the global index,
 * converts the index to an offset inside that interval, and calls that interval's item lambda with
 * it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageContentLambda2 implements Function2 {
    public final GridItemProvider provider;
    public final int index;

    public PageContentLambda2(GridItemProvider gridItemProvider, int i) {
        this.provider = gridItemProvider;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Runs unless the change bits say nothing changed and the composer allows skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IntervalList<GridInterval> intervals = this.provider.itemProvider.intervals;
            int i = this.index;
            ListIndexEntry entry = intervals.intervalAt(i);
            // Example: an interval starting at 10 and index 13 give local index 3.
            int localIndex = i - entry.startIndex;
            ComposableLambdaImpl item = ((GridInterval) entry.value).item;
            item.invoke(DefaultStateProvider.instance, localIndex, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
