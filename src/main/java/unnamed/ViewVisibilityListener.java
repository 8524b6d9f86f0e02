/*
 * Animator listener that sets the captured view to visible (0) when the animation starts, so the
 * view shows while it animates.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewVisibilityListener extends AnimatorListenerAdapter {
    public final View view;

    public ViewVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.view.setVisibility(0);
    }
}
