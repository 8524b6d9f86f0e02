/*
 * Abstract set of hooks that a bottom sheet layout routine queries instead of fixed values. It
 * covers the int codes for the collapsed, expanded, half-expanded and hidden states, and the
 * parent, child and maximum heights. It also covers the reading and writing of top and bottom
 * margins, the peek ratio, and the decisions on fling acceptance, direction, settling and child
 * scrollability. Each concrete subclass must supply every one of them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BottomSheetBehaviorCallbacks {
    public abstract int getBottomMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract <V extends View> int getChildHeight(V v);

    public abstract int getCollapsedState();

    public abstract int getExpandedState();

    public abstract int getHalfExpandedState();

    public abstract int getHiddenState();

    public abstract int getMaxHeight();

    public abstract float getPeekRatio(int i);

    public abstract int getParentHeight(CoordinatorLayout coordinatorLayout);

    public abstract int getTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract boolean isChildScrollable(View view);

    public abstract boolean isFlingAccepted(float f, float f2);

    public abstract boolean isFlingDownward(float f);

    public abstract void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    public abstract void setTopMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i);

    public abstract boolean shouldSettle(View view, float f);
}
