/*
 * Computes the column widths and x-offsets of a lazy vertical grid and caches them. getSlots
 * reuses the last result while both the incoming constraints and the density match the previous
 * call. Otherwise it splits the maximum width into column sizes, using the arrangement's spacing
 * converted to pixels. The arrangement then fills in the positions, and the new pair replaces the
 * cache.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CachingGridMeasurePolicy implements TimeWindowSource {

    public final ScreenContentLambda32 gridSpec;

    public long lastConstraints;

    public float density;

    public ServiceCallCache cachedResult;

    public CachingGridMeasurePolicy(ScreenContentLambda32 screenContentLambda32) {
        this.gridSpec = screenContentLambda32;
        // cachedResult starts null, so the first getSlots call always computes whatever this
        // initial value is.
        this.lastConstraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }

    @Override // unnamed.TimeWindowSource
    public final ServiceCallCache getSlots(LazyItemMeasurer lazyItemMeasurer, long j) {
        DensityConverter densityConverter = lazyItemMeasurer.measureScope;
        ServiceCallCache serviceCallCache = this.cachedResult;
        // Spacing in pixels depends on density, so a density change alone must invalidate the
        // cache even when the constraints are equal.
        if (serviceCallCache == null || !PackedConstraints.isEqual(this.lastConstraints, j) || this.density != densityConverter.getDensity()) {
            this.lastConstraints = j;
            this.density = densityConverter.getDensity();
            ScreenContentLambda32 screenContentLambda32 = this.gridSpec;
            CountSplitter.EvenCountSplitter evenCountSplitter = (CountSplitter.EvenCountSplitter) screenContentLambda32.first;
            androidx.compose.foundation.layout.Arrangement.Horizontal eVar = (androidx.compose.foundation.layout.Arrangement.Horizontal) screenContentLambda32.second;
            // An unbounded width cannot be split into columns, so this rejects it before the split
            // is attempted.
            if (PackedConstraints.getMaxWidth(j) == Integer.MAX_VALUE) {
                ThrowHelpersKt.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
            }
            int maxWidth = PackedConstraints.getMaxWidth(j);
            int[] sizes = kotlin.collections.CollectionsKt.toIntArray(evenCountSplitter.split(maxWidth, lazyItemMeasurer.roundToPx(eVar.a())));
            int[] positions = new int[sizes.length];
            // Positions are always laid out left to right, whatever the real layout direction is.
            eVar.b(lazyItemMeasurer, maxWidth, sizes, LayoutDirection.Ltr, positions);
            serviceCallCache = new ServiceCallCache(sizes, positions);
            this.cachedResult = serviceCallCache;
        }
        return serviceCallCache;
    }
}
