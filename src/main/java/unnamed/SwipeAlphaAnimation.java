/*
 * Animation that sets the alpha of the layout's U member by linear interpolation from startAlpha
 * to endAlpha as time goes from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
    public final int endAlpha;
    public final SwipeRefreshLayout swipeLayout;
    public final int startAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int i, int i2) {
        this.swipeLayout = swipeRefreshLayout;
        this.startAlpha = i;
        this.endAlpha = i2;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        // Example: with start 76 and end 255 at f = 0.5, (179 * 0.5) + 76 = 165.5, which the int
        // cast truncates to 165.
        this.swipeLayout.U.setAlpha((int) (((this.endAlpha - this.startAlpha) * f) + this.startAlpha));
    }
}
