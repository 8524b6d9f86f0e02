package unnamed;

import dagger.internal.Factory;

/**
 * Switching provider of the network commissioning graph over the activity's component, as the screens of that
 * flow build it (index 1, the E3 error screens and WifiEntryFragment). It feeds the factory at place 7 (ClientPresenterFactory).
 * No index is wired yet: no presenter that takes it is declared, so get() fails like Dagger's
 * switching providers for an unknown index.
 */
public final class ComponentClientProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentClientProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            default:
                throw new AssertionError(index);
        }
    }
}
