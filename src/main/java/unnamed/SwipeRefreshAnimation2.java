/*
 * Animation that drives a SwipeRefreshLayout's progress backwards, from full to zero, as the
 * animation runs.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation2 extends Animation {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimation2(SwipeRefreshLayout layout) {
        this.refreshLayout = layout;
    }

    @Override
    public final void applyTransformation(float factor, Transformation transformation) {

        // Inverts the interpolated time: factor 0 gives 1, 0.25 gives 0.75, and 1 gives 0.
        float value = 1.0F - factor;
        SwipeRefreshLayout mRefreshLayout = this.refreshLayout;
        mRefreshLayout.setAnimationProgress(value);
    }
}
