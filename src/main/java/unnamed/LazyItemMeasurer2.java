/*
 * Base class for measuring lazy-list items. It derives child constraints once, at construction. To
 * turn an index into an item, it looks up the item's key and content type from the item provider,
 * measures its placeables, and passes all of these to the subclass's createItem.
 */
package unnamed;

import java.util.List;

public abstract class LazyItemMeasurer2 extends TaggedEncoder {
    public final LazyListBinding itemProvider;
    public final LazyItemMeasurer placeablesProvider;
    public final long constraints;

    public LazyItemMeasurer2(long parentConstraints, boolean vertical, LazyListBinding lazyListBinding, LazyItemMeasurer lazyItemMeasurer) {
        super(7);
        this.itemProvider = lazyListBinding;
        this.placeablesProvider = lazyItemMeasurer;
        // the main axis is left unbounded, the cross axis keeps the parent's maximum
        long childConstraints = Constraints2.createConstraints(0, vertical ? Constraints.getMaxWidth(parentConstraints) : Integer.MAX_VALUE, 0, !vertical ? Constraints.getMaxHeight(parentConstraints) : Integer.MAX_VALUE, 5);
        // Example: a vertical list with a parent maximum width of 400 gives children a width of 0
        // to 400 and a height of 0 to Integer.MAX_VALUE. The value is computed only once, so
        // different parent constraints need a new instance.
        this.constraints = childConstraints;
    }

    /**
     * Follows the same steps as getAndMeasure, but works on the given policy and uses that
     * policy's stored constraints instead of a caller-supplied value.
     */
    public static LazyMeasuredItem createItemAt(LazyListMeasurePolicy policy, int index) {
        long constraints = policy.constraints;
        androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider = policy.itemProvider;
        return policy.createItem(index, provider.g(index), provider.e(index), policy.measurePlaceables(policy.placeablesProvider, index, constraints), constraints);
    }

    public abstract LazyMeasuredItem createItem(int index, Object key, Object contentType, List<? extends androidx.compose.ui.layout.Placeable> placeables, long constraints);

    @Override
    public final Indexed getAndMeasure(int index, long constraints, int lane, int span) {
        androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider provider = this.itemProvider;
        return createItem(index, provider.g(index), provider.e(index), measurePlaceables(this.placeablesProvider, index, constraints), constraints);
    }
}
