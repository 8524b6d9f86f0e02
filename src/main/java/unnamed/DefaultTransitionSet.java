package unnamed;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

/**
 * The three children are added in the order fade 2, bounds, fade 1 under ordering 1. Keep the addTransition
 * calls in this order when editing.
 */
public final class DefaultTransitionSet extends TransitionSet {
    public DefaultTransitionSet() {
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }
}
