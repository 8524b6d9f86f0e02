package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppResourceProvider implements Factory {
    public final Object component;
    public final int index;

    public AppResourceProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 2:
                // DhwHysteresisFragment.kt: feeds DhwHysteresisViewModelFactory(kind 0) at argument
                // 11, which its get() case 0 casts to ConnectionManager
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
            case 4:
                // DailyBlocksScheduleFragment.kt: argument 10 of DailyBlocksPresenterFactory =
                // DailyBlocksPresenter(.., Resources ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            default:
                throw new AssertionError(index);
        }
    }
}
