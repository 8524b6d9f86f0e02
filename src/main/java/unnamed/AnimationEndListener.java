/*
 * Animator listener that, when an animation ends, tells its owning host the animation finished,
 * then removes itself from that animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final AnimationHost owner;

    public AnimationEndListener(AnimationHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.onAnimationFinished();
        animation.removeListener(this);
    }
}
