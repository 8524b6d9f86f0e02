package unnamed;

/**
 * The three children are added in the order fade 2, bounds, fade 1 under ordering 1. Keep the add
 * calls in this order when editing.
 */
public final class DefaultTransitionSet extends TransitionGroup {
    public DefaultTransitionSet() {
        setOrdering(1);
        add(new FadeTransition(2));
        add(new BoundsTransition());
        add(new FadeTransition(1));
    }
}
