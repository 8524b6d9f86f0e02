/*
 * Animator listener that clears the behavior's y field when an animation ends; the other callbacks
 * keep AnimatorListenerAdapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollListener extends AnimatorListenerAdapter {

    public final HideViewOnScrollBehavior behavior;

    public HideOnScrollListener(HideViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        behavior.y = null;
    }
}
