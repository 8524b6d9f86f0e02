/*
 * Coordinator layout behavior that lets a child be shifted vertically after its normal layout.
 * Each layout pass records the child's fresh position as the base and reapplies the stored offset.
 * It also applies any offset that was queued before the helper existed.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class OffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public OffsetHelper offsetHelper;
    public int pendingOffset;

//------------------------------------------------------------------------------

    public OffsetBehavior() {
        this.pendingOffset = 0;
    }

    public OffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pendingOffset = 0;
    }

//------------------------------------------------------------------------------

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Layout must run first so that the top and left recorded below are the post-layout
        // position.
        layoutChild(parent, child, layoutDirection);
        // Created on first layout, so offsets read before then are 0.
        if (offsetHelper == null) {
            offsetHelper = new OffsetHelper(child);
        }

        OffsetHelper viewOffsetHelper = offsetHelper;
        View view = viewOffsetHelper.view;
        viewOffsetHelper.layoutTop = view.getTop();
        offsetHelper.layoutLeft = view.getLeft();
        offsetHelper.applyOffsets();

        int i2 = pendingOffset;
        // A queued nonzero offset is applied once and then cleared, so later layouts keep only the
        // helper's own offset.
        if (i2 != 0) {
            offsetHelper.setTopAndBottomOffset(i2);
            pendingOffset = 0;
        }
        return true;
    }

    /**
     * Can be overridden to position the child differently before offsets are applied.
     */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.r(child, layoutDirection);
    }

    public final int getTopAndBottomOffset() {
        OffsetHelper viewOffsetHelper = offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.offset;
        }
        return 0;
    }

    public int getOffset() {
        return getTopAndBottomOffset();
    }
}
