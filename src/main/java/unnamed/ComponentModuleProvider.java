package unnamed;

import dagger.internal.Factory;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). An index not wired
 * below fails like Dagger's switching providers: 20 (WeatherHistoryFragment) is one, as its type is
 * not known yet.
 */
public final class ComponentModuleProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentModuleProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            // 20: WeatherHistoryFragment.kt:200 (argument 5 of WeatherHistoryPresenterFactory,
            // declared nowhere: type unknown, left unwired)
            default:
                throw new AssertionError(index);
        }
    }
}
