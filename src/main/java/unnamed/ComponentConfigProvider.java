package unnamed;

import dagger.internal.Factory;

/**
 * Switching provider of the network commissioning graph over the activity's component, as the screens of that
 * flow build it (index 2, the E3 error screens). DerivedConfigProvider(.., 8) builds the dependency of place 14 (ConfigPresenterFactory) from it.
 * No index is wired yet: no presenter that takes it is declared, so get() fails like Dagger's
 * switching providers for an unknown index.
 */
public final class ComponentConfigProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentConfigProvider(Object component, int index) {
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
