/*
 * Tracks the window insets of one type mask in Compose snapshot state, so readers are notified
 * when update stores new values. update copies the insets and visibility for this mask from a
 * WindowInsets2. Each of the four intrinsic methods returns one side of the current insets, and
 * equality and hashing use the type mask alone.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ValueInsets implements IntrinsicDimension {
    public final String name;
    public final MutableValue visibleState;
    public final int typeMask;
    public final MutableValue insetsState;

    public ValueInsets(int typeMask, String name) {
        this.typeMask = typeMask;
        this.name = name;
        // Starts at InsetBounds.NONE and visible; structural equality means storing an equal value
        // does not notify readers.
        this.insetsState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(InsetBounds.NONE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.visibleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Sides map as minIntrinsicWidth to top, its direction form to left, minIntrinsicHeight to
     * bottom and its direction form to right; density and layout direction are not used.
     */
    @Override
    public final int minIntrinsicWidth(DensityConverter density) {
        return this.getInsets().top;
    }

    @Override
    public final int minIntrinsicWidthForDirection(DensityConverter density, LayoutDirection layoutDirection) {
        return this.getInsets().left;
    }

    @Override
    public final int minIntrinsicHeight(DensityConverter density) {
        return this.getInsets().bottom;
    }

    @Override
    public final int minIntrinsicHeightForDirection(DensityConverter density, LayoutDirection layoutDirection) {
        return this.getInsets().right;
    }

    public final InsetBounds getInsets() {
        return (InsetBounds) ((MutableStateImpl) this.insetsState).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The name is ignored, so two instances with the same mask compare equal, consistent
            // with hashCode returning the mask.
            return other instanceof ValueInsets && this.typeMask == ((ValueInsets) other).typeMask;
        }
        return true;
    }

    public final void setVisible(boolean visible) {
        ((MutableStateImpl) this.visibleState).setValue(visible);
    }

    public final void update(WindowInsets2 windowInsets, int typeMask) {
        // A mask of 0 updates unconditionally; otherwise only when it overlaps this type
        if (typeMask == 0 || (typeMask & this.typeMask) != 0) {
            ((MutableStateImpl) this.insetsState).setValue(windowInsets.impl.getInsets(this.typeMask));
            // Both values are read for this instance's own mask, not the mask passed in, and
            // visibility is set after the insets.
            this.setVisible(windowInsets.impl.isVisible(this.typeMask));
        }
    }

    @Override
    public final int hashCode() {
        return this.typeMask;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        sb.append(this.getInsets().left);
        sb.append(", ");
        sb.append(this.getInsets().top);
        sb.append(", ");
        sb.append(this.getInsets().right);
        sb.append(", ");
        sb.append(this.getInsets().bottom);
        sb.append(')');
        return sb.toString();
    }
}
