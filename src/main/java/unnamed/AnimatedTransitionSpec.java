package unnamed;

import androidx.compose.animation.core.Transition;

/**
 * Adds a content transform for state type S on top of Transition.Segment.
 */
public interface AnimatedTransitionSpec<S> extends Transition.Segment<S> {
    TransitionContent transformValue(TransitionContent content, TransitionOption option);
}
