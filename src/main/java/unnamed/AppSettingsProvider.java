package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppSettingsProvider implements Factory {
    public final Object component;
    public final int index;

    public AppSettingsProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 7:
                // FinanceAnalysisFragment.kt: argument 7 of FinanceAnalysisPresenterFactory =
                // FinanceAnalysisPresenter(.., NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            case 9:
                // FeedbackFragment.kt: argument 7 of ManagerFactory3 (kind 1) =
                // ServiceContactManagerImpl(.., Resources ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            case 19:
                // RoomControlFragment.kt: the source of SrcSettingsProvider kind 1 and
                // RoomSettingsProvider kind 2, which build from a Resources
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            default:
                throw new AssertionError(index);
        }
    }
}
