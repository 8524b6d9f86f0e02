/*
 * Drives an ExpandableLayout's height from a ValueAnimator: each animation frame copies the
 * animated integer into the layout params' height and requests a new layout pass.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLayout view;

    public HeightAnimationListener(ExpandableLayout expandableLayout) {
        this.view = expandableLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        ExpandableLayout expandableLayout = this.view;
        ViewGroup.LayoutParams layoutParams = expandableLayout.getLayoutParams();
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        // The animator must produce Integer values; a null value throws at the getClass call
        // above, and any other type throws ClassCastException.
        layoutParams.height = ((Integer) animatedValue).intValue();
        expandableLayout.requestLayout();
    }
}
