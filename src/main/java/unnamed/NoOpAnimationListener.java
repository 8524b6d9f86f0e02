/*
 * Animation listener that does nothing; start and repeat only throw NullPointerException on a null
 * animation, and subclasses can override only onAnimationEnd.
 */
package unnamed;

import android.view.animation.Animation;

public class NoOpAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationStart(Animation a) {
        a.getClass();
    }

    @Override
    public void onAnimationEnd(Animation a) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        animation.getClass();
    }
}
