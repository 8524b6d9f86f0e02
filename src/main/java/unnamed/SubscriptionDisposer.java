/*
 * Disposes by marking the state's root observer handle inactive and then detaching it. A second
 * call finds the root null and only clears the field again.
 */
package unnamed;

public final class SubscriptionDisposer implements Disposable5 {
    public final LazyLayoutState state;

    public SubscriptionDisposer(LazyLayoutState state) {
        this.state = state;
    }

    @Override
    public final void dispose() {
        LazyLayoutState state = this.state;
        ObserverHandle root = state.root;
        if (root != null) {
            root.active = false;
        }
        state.root = null;
    }
}
