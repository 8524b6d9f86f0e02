package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class DependencyProvider13 implements Factory {
    public final Object component;
    public final int index;

    public DependencyProvider13(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                // AddUserAssistantFragment.kt: argument 2 of AddUsersPresenterProvider =
                // AddUsersPresenter(.., NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            case 11:
                // DependencyInjectedFragment.kt: feeds ServiceFactory4() at argument 1; with an
                // InstanceFactory second argument that is ServiceFactory4's id 1 (the noise
                // reduction options presenter), whose get() casts it to ResourceStrings2
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResourceStrings());
            default:
                throw new AssertionError(index);
        }
    }
}
