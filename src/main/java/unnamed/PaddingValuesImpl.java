/*
 * Fixed padding with separate start, top, end and bottom values. Start and end resolve to left and
 * right by layout direction, negative values are rejected on creation, and equality, hashing and
 * printing cover all four sides.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.PaddingValues;

public final class PaddingValuesImpl implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // The four checks are folded into one flag so a single error is raised; e.g. (4, -1, 0, 0)
        // clears the flag at the top check.
        boolean z2 = f >= 0.0f;
        z2 &= f2 >= 0.0f;
        z2 &= f3 >= 0.0f;
        z2 &= f4 >= 0.0f;
        if (!z2) {
            ErrorReporter.throwIllegalArgument("Padding must be non-negative");
        }
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Under right-to-left layout start lies on the right, so left padding is end; e.g. start 8
        // and end 2 give left 2 under Rtl and left 8 under Ltr.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
        return ComposeJavaInterop.dpEquals(this.start, paddingValuesImpl.start) && ComposeJavaInterop.dpEquals(this.top, paddingValuesImpl.top) && ComposeJavaInterop.dpEquals(this.end, paddingValuesImpl.end) && ComposeJavaInterop.dpEquals(this.bottom, paddingValuesImpl.bottom);
    }

    @Override
    public final int hashCode() {
        // The hash folds start, top and end with multiplier 31 and then adds the bottom hash, so
        // all four sides affect it.
        return Float.hashCode(this.bottom) + CommonHelpers.hashCombine(CommonHelpers.hashCombine(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + ComposeJavaInterop.dpToString(this.start) + ", top=" + ComposeJavaInterop.dpToString(this.top) + ", end=" + ComposeJavaInterop.dpToString(this.end) + ", bottom=" + ComposeJavaInterop.dpToString(this.bottom) + ')';
    }
}
