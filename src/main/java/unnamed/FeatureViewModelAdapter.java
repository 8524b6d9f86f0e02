/*
 * Holds a navigation manager and exposes flow() as a RunnableOperation wrapping an ActionRunnable9
 * built from this adapter with selector 3.
 */
package unnamed;

public final class FeatureViewModelAdapter implements FlowSource {

    public final NavigationManager navigator;

    static {
        // Reading the field makes sure NavigationManager is initialized first.
        Object logger = NavigationManager.Companion;
    }

    public FeatureViewModelAdapter(NavigationManager navigator) {
        this.navigator = navigator;
    }

    @Override
    public final AsyncOperation flow() {
        ActionRunnable9 task = new ActionRunnable9(this, 3);
        return new RunnableOperation(task);
    }
}
