/*
 * Animator listener for a Material snackbar's animation: on start it calls the bar's j.b with the
 * bar's b field, and on end it calls g with the stored dismiss event.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;
    public final int dismissEvent;

    public SnackbarAnimationListener(BaseTransientBottomBar bar, int dismissEvent) {
        super();
        this.bar = bar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.g(this.dismissEvent);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar bar = this.bar;
        bar.j.b(bar.b);
    }
}
