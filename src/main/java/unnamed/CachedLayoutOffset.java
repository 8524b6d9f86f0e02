/*
 * Memoises one measurement: measureSize forwards to the wrapped measurer and keeps its result
 * together with the width constraint, layout direction and height constraint it was asked with. A
 * later call with the same three values returns the stored size without measuring again. Any other
 * call measures again and replaces the stored entry.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntSize;

public final class CachedLayoutOffset implements SizeCalculator {
    public LayoutDirection cachedLayoutDirection;
    public IntSizeValue cachedHeightConstraint;
    public IntSize cachedResult;
    public IntSizeValue cachedWidthConstraint;
    public final PlatformCallbackAdapter measurer;

    public CachedLayoutOffset(PlatformCallbackAdapter platformCallbackAdapter) {
        this.measurer = platformCallbackAdapter;
    }

    @Override
    public final long measureSize(RectBounds rectBounds, long widthConstraint, LayoutDirection layoutDirection, long heightConstraint) {
        IntSize intSize = this.cachedResult;
        if (intSize != null) {
            IntSizeValue intSizeValue = this.cachedWidthConstraint;
            boolean z = false;
            // All three keys must match. rectBounds is not part of the key, and a stored
            // constraint that is still null counts as a mismatch.
            if ((intSizeValue == null ? false : IntSizeValue.areEqual(intSizeValue.value, widthConstraint)) && this.cachedLayoutDirection == layoutDirection) {
                IntSizeValue intSizeValue2 = this.cachedHeightConstraint;
                if (intSizeValue2 != null ? IntSizeValue.areEqual(intSizeValue2.value, heightConstraint) : z) {
                    return intSize.value;
                }
            }
        }
        // The fields are written only after the measurer returns, so a measurer that throws leaves
        // the previous entry in place.
        long measureSize = this.measurer.measureSize(rectBounds, widthConstraint, layoutDirection, heightConstraint);
        this.cachedWidthConstraint = new IntSizeValue(widthConstraint);
        this.cachedLayoutDirection = layoutDirection;
        this.cachedHeightConstraint = new IntSizeValue(heightConstraint);
        this.cachedResult = new IntSize(measureSize);
        return measureSize;
    }
}
