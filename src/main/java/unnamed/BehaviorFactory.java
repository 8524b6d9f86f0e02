/*
 * Table layout whose createRow builds each row as an AggregateRenderData. Every row gets the
 * ServiceCallCache that was given to the constructor.
 */
package unnamed;

import java.util.List;

public final class BehaviorFactory extends TableLayout {
    public final ServiceCallCache owner;

    public BehaviorFactory(ServiceCallCache serviceCallCache, int count, int spacing, LazyGridItemMeasurer lazyLayoutItemFactory, GridItemPager gridItemComposer) {
        super(serviceCallCache, count, spacing, lazyLayoutItemFactory, gridItemComposer);
        // Stored here so createRow can hand the same cache to every row it builds.
        this.owner = serviceCallCache;
    }

    @Override
    public final AggregateRenderData createRow(int index, LazyLayoutItem[] lazyLayoutItemArr, List<RowSpan> list, int spacing) {
        return new AggregateRenderData(index, lazyLayoutItemArr, this.owner, list, spacing);
    }
}
