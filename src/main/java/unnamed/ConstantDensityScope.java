/*
 * Shared layout environment reached through INSTANCE: it reports left-to-right layout, a
 * DensityImpl built with 1.0f and 1.0f, and a fixed packed size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ConstantDensityScope implements LayoutEnvironment {
    public static final DensityImpl density;
    public static final ConstantDensityScope INSTANCE = new ConstantDensityScope();
    public static final LayoutDirection layoutDirection;

    static {
        // Both values are set once when the class loads, so every caller gets the same direction
        // and the same density object.
        layoutDirection = LayoutDirection.Ltr;
        density = new DensityImpl(1.0f, 1.0f);
    }

    // Packed size with both dimensions set to NaN (unspecified).
    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public final DensityConverter getDensity() {
        return density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
