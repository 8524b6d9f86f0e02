/*
 * Fetches items from a start index with a two-Integer callback, returns prefetch handles, and
 * gives each item's span.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface PagedItemSource {
    List<LazyLayoutState.PrefetchHandle> fetchItems(int startIndex, Function2<? super Integer, ? super Integer, Unit> onItemsLoaded);

    int getItemSpan(int itemIndex);
}
