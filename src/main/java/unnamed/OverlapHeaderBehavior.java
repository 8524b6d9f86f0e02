/*
 * Coordinator layout behavior that measures and places a scrolling child below an AppBarLayout
 * header found among its dependencies. When measuring, a match_parent or wrap_content child gets
 * the parent height plus getChildHeight(header). The header height is then subtracted, except for
 * a search bar scrolling behavior, which instead shifts the child up by that height. When laying
 * out, the child is placed under the header's bottom edge and lifted by a clamped share of
 * maxOffset, and overlapOffset records the gap between the child and the header. Subclasses supply
 * findHeader and may override the ratio and the child height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

public abstract class OverlapHeaderBehavior extends ViewOffsetBehavior<View> {
    /**
     * Scratch rect for the space available to the child, reused and rewritten on each layout.
     */
    public final Rect layoutBounds;

    /**
     * Scratch rect that receives the Gravity.apply result, the child position before the lift is
     * subtracted.
     */
    public final Rect resolvedBounds;
    /**
     * Gap from the header bottom to the child top after the last layout. It is reset to 0 when no
     * header is found.
     */
    public int overlapOffset;

    /**
     * Upper bound for the upward lift in layoutChild. A value of 0 turns the lift off.
     */
    public int maxOffset;

    public float getOverlapRatio(View header) {
        return 1.0f;
    }

    public abstract AppBarLayout findHeader(ArrayList list);

    public int getChildHeight(View header) {
        return header.getMeasuredHeight();
    }

    public OverlapHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layoutBounds = new Rect();
        this.resolvedBounds = new Rect();
        this.overlapOffset = 0;
    }

    public OverlapHeaderBehavior() {
        this.layoutBounds = new Rect();
        this.resolvedBounds = new Rect();
        this.overlapOffset = 0;
    }

    @Override
    public final boolean m(CoordinatorLayout coordLayout, View child, int width, int widthUsed, int parentHeightMeasureSpec) {
        int childLpHeight = child.getLayoutParams().height;
        // -1 and -2 are match_parent and wrap_content. A child with a fixed height returns false
        // and keeps the parent's default measuring.
        if (childLpHeight == -1 || childLpHeight == -2) {
            ArrayList dependencies = coordLayout.e(child);
            AppBarLayout header = findHeader(dependencies);
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    // For a header that fits system windows, the top and bottom system insets are
                    // added to the spec size.
                    if (header.getFitsSystemWindows()) {
                        WindowInsets2 lastInsets = coordLayout.getLastWindowInsets();
                        if (lastInsets != null) {
                            availableHeight += lastInsets.getSystemWindowInsetTop() + lastInsets.getSystemWindowInsetBottom();
                        }
                    }
                } else {
                    // A zero spec size falls back to the parent's current height.
                    availableHeight = coordLayout.getHeight();
                }

                // Example: available height 1000 and header height 200 give 1200. The non-search
                // branch subtracts 200, back to 1000. A search bar behavior keeps 1200 and moves
                // the child up by 200.
                int combinedHeight = availableHeight + getChildHeight(header);
                int headerMeasuredHeight = header.getMeasuredHeight();
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    child.setTranslationY((float) (-headerMeasuredHeight));
                } else {
                    child.setTranslationY(0.0f);
                    combinedHeight -= headerMeasuredHeight;
                }

                // A match_parent child gets an EXACTLY spec (1073741824) and a wrap_content child
                // gets an AT_MOST spec (Integer.MIN_VALUE), both of the combined height.
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(combinedHeight, childLpHeight == -1 ? 1073741824 : Integer.MIN_VALUE);
                coordLayout.s(width, widthUsed, heightMeasureSpec, child);
                return true;
            }
        }

        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        Rect availableBounds = this.layoutBounds;
        ArrayList dependencies = parent.e(child);
        AppBarLayout header = findHeader(dependencies);
        if (header != null) {
            CoordinatorLayout.f lp = (CoordinatorLayout.f) child.getLayoutParams();
            int absoluteGravity = lp.c;
            if (absoluteGravity == 0) {
                // 0 means no gravity was set, so START|TOP (8388659) is used.
                absoluteGravity = 8388659;
            }

            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = header.getBottom() + lp.topMargin;
            int right = parent.getWidth() - parent.getPaddingRight() - lp.rightMargin;
            // Because the bottom adds the header's bottom, the area reaches past the parent's
            // lower edge by that amount.
            int bottom = parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - lp.bottomMargin;
            availableBounds.set(left, top, right, bottom);
            WindowInsets2 parentInsets = parent.getLastWindowInsets();
            // Side insets are subtracted only when the parent fits system windows and the child
            // does not.
            if (parentInsets != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                availableBounds.left += parentInsets.getSystemWindowInsetLeft();
                availableBounds.right -= parentInsets.getSystemWindowInsetRight();
            }

            Rect out = resolvedBounds;
            Gravity.apply(absoluteGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), availableBounds, out, layoutDirection);
            // Example: maxOffset 100 and ratio 0.4 give a lift of 40. The product is clamped into
            // 0..maxOffset, and a maxOffset of 0 skips the ratio call entirely.
            int offset = maxOffset != 0 ? ComposeRememberHelpers2.clamp((int) ((float) maxOffset * getOverlapRatio(header)), 0, maxOffset) : 0;
            child.layout(out.left, out.top - offset, out.right, out.bottom - offset);
            // Measured from the resolved top before the lift is subtracted, so the lift does not
            // change this value.
            overlapOffset = out.top - header.getBottom();
        } else {
            // Without a header, the parent's default child layout is used.
            parent.r(child, layoutDirection);
            overlapOffset = 0;
        }
    }
}
