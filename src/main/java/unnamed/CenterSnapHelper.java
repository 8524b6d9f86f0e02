/*
 * Snaps a RecyclerView so that the target child lines up with the left padding, and bounds how far
 * a fling travels. a() keeps the view's context and a decelerating Scroller, then delegates to the
 * superclass. e() picks the child nearest the left padding, and b() gives the x offset needed to
 * move a given view there. c() runs a fling on the Scroller, clamped to half the usable width, and
 * reports where it ends. d() passes this helper to SnapSmoothScroller, so the animated scroll
 * reuses b(). The orientation helper is built lazily from the first layout manager seen and kept
 * after that.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;

@ExcludeFromCoverageGeneratedReport
public final class CenterSnapHelper extends androidx.recyclerview.widget.LinearSnapHelper {

    public Context context;
    public androidx.recyclerview.widget.OrientationHelper orientationHelper;
    public Scroller scroller;
    public int centerOffset;

    @Override
    public final void a(RecyclerView recyclerView) {
        // d() needs this context; before a() runs, d() returns null for layout managers that
        // provide scroll vectors.
        this.context = recyclerView.getContext();
        Context currentContext;
        currentContext = this.context;
        // Until a() creates the Scroller, c() skips the fling and reports zero for both axes.
        this.scroller = new Scroller(currentContext, new DecelerateInterpolator());
        super.a(recyclerView);
    }

    @Override
    public final int[] b(RecyclerView.LayoutManager layoutManager, View targetView) {
        layoutManager.getClass();
        targetView.getClass();
        int[] offsets;
        offsets = new int[2];
        // The helper is built once from whichever layout manager arrives first and is reused on
        // later calls, even if a different manager is passed in.
        if (this.orientationHelper == null) {
            this.orientationHelper = new androidx.recyclerview.widget.OrientationHelper(layoutManager);
        }
        androidx.recyclerview.widget.OrientationHelper layoutHelper;
        layoutHelper = this.orientationHelper;
        if (layoutHelper != null) {
            int elementPosition;
            int paddingStart;
            elementPosition = layoutHelper.e(targetView);
            paddingStart = layoutHelper.a.getPaddingLeft();
            // Only the x slot is filled, so the y offset is always 0. Example: an e() value of 120
            // with a left padding of 16 gives {104, 0}.
            offsets[0] = elementPosition - paddingStart;
            return offsets;
        }
        Checks.fail("Required value was null.");
        return null;
    }

    @Override
    public final int[] c(int velocityX, int velocityY) {
        androidx.recyclerview.widget.OrientationHelper layoutHelper;
        int[] offsets;
        offsets = new int[2];
        layoutHelper = this.orientationHelper;
        // Before b() or e() has created the helper, a fling yields {0, 0}.
        if (layoutHelper == null) {
            return offsets;
        }
        if (this.centerOffset == 0) {
            // Cached after the first nonzero result. Example: g() of 1000 with a left padding of
            // 40 gives 480, so the fling's x is clamped to the range -480..480. A result of 0 is
            // recomputed on every call.
            this.centerOffset = (layoutHelper.g() - layoutHelper.a.getPaddingLeft()) / 2;
        }
        Scroller activeScroller;
        activeScroller = this.scroller;
        if (activeScroller != null) {
            int currentOffset;
            currentOffset = this.centerOffset;
            // The fling starts at the origin, so the final x is the travel distance itself. The y
            // range is 0..0, so vertical velocity produces no travel.
            activeScroller.fling(0, 0, velocityX, velocityY, -currentOffset, currentOffset, 0, 0);
        }
        Scroller finalScroller;
        finalScroller = this.scroller;
        int finalX;
        finalX = finalScroller != null ? finalScroller.getFinalX() : 0;
        offsets[0] = finalX;
        finalScroller = this.scroller;
        int finalY;
        finalY = finalScroller != null ? finalScroller.getFinalY() : 0;
        offsets[1] = finalY;
        return offsets;
    }

    @Override
    public final RecyclerView.SmoothScroller d(RecyclerView.LayoutManager layoutManager) {
        // Only layout managers that implement RecyclerView.SmoothScroller.ScrollVectorProvider get the custom scroller. All others
        // get the superclass default.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return super.d(layoutManager);
        }
        Context storedContext;
        storedContext = this.context;
        // The context is null until a() has run, so no scroller is created before then.
        if (storedContext == null) {
            return null;
        }
        SnapSmoothScroller customScroller;
        customScroller = new SnapSmoothScroller(storedContext, this, layoutManager);
        return customScroller;
    }

    @Override
    public final View e(RecyclerView.LayoutManager layoutManager) {
        if (this.orientationHelper == null) {
            this.orientationHelper = new androidx.recyclerview.widget.OrientationHelper(layoutManager);
        }
        androidx.recyclerview.widget.OrientationHelper layoutHelper;
        layoutHelper = this.orientationHelper;
        View closestChild;
        closestChild = null;
        if (layoutHelper != null) {
            int itemCount;
            itemCount = layoutManager.I();
            // When I() is 0, there is nothing to compare and no snap view is returned.
            if (itemCount == 0) {
                return null;
            }
            int paddingStart;
            paddingStart = layoutHelper.a.getPaddingLeft();
            int minDistance;
            minDistance = Integer.MAX_VALUE;

            // Picks the child whose start edge is closest to the padded start
            for (int i = 0; i < itemCount; i++) {
                View currentChild;
                currentChild = layoutManager.H(i);
                int distance;
                // Uses the strict less-than below, so on a tie the child with the lower index is
                // kept.
                distance = Math.abs(layoutHelper.e(currentChild) - paddingStart);
                if (distance < minDistance) {
                    closestChild = currentChild;
                    minDistance = distance;
                }
            }
            return closestChild;
        }
        Checks.fail("Required value was null.");
        return null;
    }
}
