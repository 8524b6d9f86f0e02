/*
 * Adapts the bottom-sheet callback contract to a side sheet by answering each vertical query with
 * a horizontal value. Margins read and write the left margin, heights come from right or left
 * edges, and state offsets are computed from the wrapped SideSheetBehavior's fields. Collapsed and
 * expanded offsets bound the ratio, scroll and settle checks below.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallback extends BottomSheetBehaviorCallbacks {
    public final SideSheetBehavior<? extends View> sheet;

    public SideSheetCallback(SideSheetBehavior<? extends View> sideSheet) {
        this.sheet = sideSheet;
    }

    @Override
    public final int getBottomMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getCollapsedState() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        // Clamped at zero, so a negative sum of the two sheet fields still gives 0.
        return Math.max(0, sideSheetBehavior.E + sideSheetBehavior.K);
    }

    @Override
    public final int getExpandedState() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        return (-sideSheetBehavior.y) - sideSheetBehavior.K;
    }

    @Override
    public final int getHalfExpandedState() {
        return -this.sheet.y;
    }

    @Override
    public final int getHiddenState() {
        return this.sheet.K;
    }

    @Override
    public final int getMaxHeight() {
        return 1;
    }

    @Override
    public final float getPeekRatio(int i) {
        float expandedState = getExpandedState();
        // Places offset i linearly between the expanded and collapsed offsets. With expanded -100
        // and collapsed 300, i = 100 gives (100 + 100) / 400 = 0.5.
        return (i - expandedState) / (getCollapsedState() - expandedState);
    }

    @Override
    public final int getTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final boolean isChildScrollable(View view) {
        // Compares the view's right edge with half the span between the collapsed and expanded
        // offsets, using integer division.
        return view.getRight() < (getCollapsedState() - getExpandedState()) / 2;
    }

    @Override
    public final boolean isFlingAccepted(float f, float f2) {
        // Accepted only for mostly horizontal flings faster than 500 in absolute value. For
        // example, (600, 100) passes, while (600, 700) and (400, 0) do not.
        return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
    }

    @Override
    public final boolean isFlingDownward(float f) {
        return f > 0.0f;
    }

    @Override
    public final void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        // The left margin changes only while offset i is at most the sheet's z field, and larger
        // offsets leave it untouched.
        if (i <= this.sheet.z) {
            marginLayoutParams.leftMargin = i2;
        }
    }

    @Override
    public final boolean shouldSettle(View view, float f) {
        // Projects the left edge by the velocity scaled by the sheet's x field. It settles when
        // the result lies more than 0.5 from zero on either side.
        return Math.abs(view.getLeft() + (f * this.sheet.x)) > 0.5f;
    }

    @Override
    public final void setTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.leftMargin = i;
    }

    @Override
    public final <V extends View> int getChildHeight(V view) {
        // The sheet's K field is added to the view's right edge.
        return view.getRight() + this.sheet.K;
    }

    @Override
    public final int getParentHeight(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }
}
