/*
 * Smooth scroller created by CenterSnapHelper.d(). When the target view is found, it asks the
 * helper's b() for the snap offset and hands that offset to the action. The duration comes from
 * k() and is clamped to 1..1000, and the inherited j field is passed along as the last argument.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public final CenterSnapHelper helper;
    public final RecyclerView.LayoutManager layoutManager;

    public SnapSmoothScroller(Context context, CenterSnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.helper = snapHelper;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void e(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        targetView.getClass();
        state.getClass();
        // The helper's b() decides where the view settles, so a smooth scroll and a fling both end
        // on the same spot.
        int[] offsets = this.helper.b(this.layoutManager, targetView);
        int dx = offsets[0];
        int dy = offsets[1];
        // Only the horizontal distance sets the duration. Example: if k() returns 1500 the result
        // is 1000, and if it returns 0 the result is 1.
        int duration = Math.max(1,
                Math.min(1000,
                        k(Math.abs(dx))));
        action.b(dx, dy, duration, this.j);
    }

    @Override
    public final float j(DisplayMetrics metrics) {
        metrics.getClass();
        // Inversely proportional to screen density. Example: a densityDpi of 400 gives 0.25, and
        // one of 200 gives 0.5.
        return 100.0F / metrics.densityDpi;
    }
}
