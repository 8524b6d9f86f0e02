package unnamed;

import android.animation.Animator;

/**
 * An animation that runs its animator again and again: when a run ends, AnimatorEndListener (any
 * kind but 0) calls reset and then starts the animator once more.
 */
public abstract class LoopingAnimation {
    public final Animator animator;

    public LoopingAnimation(Animator animator) {
        this.animator = animator;
    }

    /** Puts the animation back to its starting state before the next run. */
    public abstract void reset();
}
