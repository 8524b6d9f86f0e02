/*
 * Animator listener that, when an animation ends, calls the snackbar's g method with the
 * dismissType fixed at construction; the other listener callbacks keep the adapter's empty
 * defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;
    public final int dismissType;

    public SnackbarDismissListener(BaseTransientBottomBar snackbar, int dismissType) {
        this.snackbar = snackbar;
        this.dismissType = dismissType;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.snackbar.g(this.dismissType);
    }
}
