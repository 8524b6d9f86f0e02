/*
 * An animator listener that sets the view's X and Y scale to the stored targets when the animation
 * ends. Android also calls onAnimationEnd after a cancel, so the view ends at exactly these values
 * even when the animation is stopped early.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewScaleAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final float targetScaleX;
    public final float targetScaleY;

    public ViewScaleAnimatorListener(View view, float targetScaleX, float targetScaleY) {
        this.view = view;
        this.targetScaleX = targetScaleX;
        this.targetScaleY = targetScaleY;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setScaleX(this.targetScaleX);
        this.view.setScaleY(this.targetScaleY);
    }
}
