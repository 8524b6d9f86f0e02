/*
 * Supplies a SideSheetBehavior's geometry through the bottom-sheet style callback interface,
 * answering vertical queries with horizontal values. Margins map to rightMargin, parent height to
 * the layout's right edge, and child height to the view's left edge minus the sheet's K.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends BottomSheetBehaviorCallbacks {

	public final SideSheetBehavior<? extends View> sheet;

	public SideSheetDragCallback(SideSheetBehavior<? extends View> sideSheetBehavior) {
		this.sheet = sideSheetBehavior;
	}

	@Override
	public final int getBottomMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
		return marginLayoutParams.rightMargin;
	}

	@Override
	public final float getPeekRatio(int i) {
		// Example: with z 1000 and a collapsed offset of 700, i 850 gives (1000 − 850) / 300 =
		// 0.5.
		float width = this.sheet.z;
		return (width - i) / (width - getCollapsedState());
	}

	@Override
	public final int getCollapsedState() {
		SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
		// Clamped at 0, e.g. z 1000, y 300, K 0 gives 700; if y plus K exceeds z the result is 0.
		return Math.max(0, (sideSheetBehavior.z - sideSheetBehavior.y) - sideSheetBehavior.K);
	}

	@Override
	public final int getExpandedState() {
		return this.sheet.z;
	}

	@Override
	public final int getHiddenState() {
		return this.sheet.z;
	}

	@Override
	public final int getHalfExpandedState() {
		return getCollapsedState();
	}

	@Override
	public final int getTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
		return marginLayoutParams.rightMargin;
	}

	@Override
	public final <V extends View> int getChildHeight(V v) {
		return v.getLeft() - this.sheet.K;
	}

	@Override
	public final int getParentHeight(CoordinatorLayout coordinatorLayout) {
		return coordinatorLayout.getRight();
	}

	@Override
	public final int getMaxHeight() {
		return 0;
	}

	@Override
	public final boolean isFlingDownward(float f) {
		return f < 0.0f;
	}

	@Override
	public final boolean isChildScrollable(View view) {
		// True when the left edge is past the midpoint of z and the collapsed offset, e.g. beyond
		// 850 for 1000 and 700.
		return (view.getLeft() > (this.sheet.z + getCollapsedState()) / 2);
	}

	@Override
	public final boolean isFlingAccepted(float f, float f2) {
		// Accepts a fling only when the first velocity outweighs the second and exceeds 500 in
		// magnitude.
		return (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f);
	}

	@Override
	public final boolean shouldSettle(View view, float f) {
		return (Math.abs((this.sheet.x * f) + ((float) view.getRight())) > 0.5f);
	}

	@Override
	public final void setTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
		marginLayoutParams.rightMargin = i;
	}

	@Override
	public final void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
		// Offsets above z leave the margin unchanged.
		if (i <= this.sheet.z) {
			marginLayoutParams.rightMargin = this.sheet.z - i;
		}
	}
}
