/*
 * Drives a snackbar's show-animation callbacks. When the animator starts, the content view
 * callback gets a delay of slide duration minus fade-in duration and a length equal to the fade-in
 * duration; for example, 250 and 150 give 100 and 150. When the animator ends, the snackbar's
 * onViewShown runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAnimatorListener(BaseTransientBottomBar snack) {
        super();
        this.snackbar = snack;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.snackbar.onViewShown();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.snackbar.contentViewCallback.onScrolled(snackbar.animationSlideDuration - snackbar.animationFadeInDuration, snackbar.animationFadeInDuration);
    }

}
