/*
 * Intrinsic-dimension value holding a single top amount. The one-argument width query returns top
 * and the other three queries return 0, while equality, hash code and the Insets(...) text depend
 * on top alone.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FixedTopInsets implements IntrinsicDimension {
    public final int top;

    @Override
    public final int minIntrinsicWidth(DensityConverter density) {
        return top;
    }

    @Override
    public final int minIntrinsicWidthForDirection(DensityConverter density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int minIntrinsicHeight(DensityConverter density) {
        return 0;
    }

    @Override
    public final int minIntrinsicHeightForDirection(DensityConverter density, LayoutDirection layoutDirection) {
        return 0;
    }

    public FixedTopInsets(int top) {
        this.top = top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FixedTopInsets)
                && top == ((FixedTopInsets) obj).top;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 times 31, so for example top 4 hashes to 3844, and equal tops give equal
        // hashes.
        return top * 961;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets(left=0, top=");
        return StringBuilders.appendAndBuild(top, ", right=0, bottom=0)", sb);
    }
}
