package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentValueProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentValueProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                // DhwDetailsFragment.kt (component: appComponent): argument 3 of
                // DhwDetailsPresenterFactory = DhwDetailsScreenPresenter(.., NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            case 3:
                // WifiEntryFragment.kt and the network commissioning screens built the same way
                // (component: NetworkCommissioningContract): the third argument of the place-4
                // factory (PresenterProvider7(.., 4) = WifiOverviewPresenter(.., ClipboardManager))
                // and of the place-5 one (MultiTypeProvider(.., 5) =
                // NetworkCommissioningViewContract(.., ClipboardManager, ..));
                // AppServices.getClipboardManager() is the component getter of that type
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getClipboardManager());
            case 13:
                // NewDailyBlockScheduleFragment.kt: feeds ServiceProviderFactory4(kind 1) at
                // argument 2, which its get() case 1 casts to Navigator
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigator());
            default:
                throw new AssertionError(index);
        }
    }
}
