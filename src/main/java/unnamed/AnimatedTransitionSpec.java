package unnamed;

import androidx.compose.animation.core.Transition;

/**
 * Adds a content transform for state type S on top of Transition.b.
 */
public interface AnimatedTransitionSpec<S> extends Transition.b<S> {
    TransitionContent transformValue(TransitionContent content, TransitionOption option);
}
