package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentDataProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentDataProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                // DhwDetailsFragment.kt (component: appComponent): argument 5 of
                // DhwDetailsPresenterFactory = DhwDetailsScreenPresenter(.., Resources ..), and the
                // source of Settings2(.., 4) (imported there as DerivedDataProvider)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            default:
                throw new AssertionError(index);
        }
    }
}
