/*
 * Pairs a transition with one of its animation states, so a single dispose call can hand that
 * state back to the transition's removeAnimation.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

/**
 * When disposed, removes its listener from the transition's animations.
 */
public final class TransitionListenerDisposable implements Disposable5 {

    public final Transition transition;

    public final Transition.TransitionAnimationState listener;

    public TransitionListenerDisposable(Transition transition, Transition.TransitionAnimationState listener) {
        this.transition = transition;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        transition.removeAnimation$animation_core(listener);
    }
}
