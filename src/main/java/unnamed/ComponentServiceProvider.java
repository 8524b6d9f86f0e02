package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentServiceProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentServiceProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 5:
                // WifiEntryFragment.kt, E3 error fragments: the third argument of the place-6
                // factory of the network commissioning graph (ServiceFactory13(.., 5)), whose
                // presenter NetworkCommissioningViewPresenter takes a GatewayWifiApi;
                // NetworkCommissioningContract.getStatusSource() is the component getter of that
                // type
                if (component instanceof NetworkCommissioningContract) {
                    return Preconditions.checkNotNullFromComponent(((NetworkCommissioningContract) component).getStatusSource());
                }
                throw new AssertionError(component);
            case 3:
                // DhwDetailsFragment.kt (component: appComponent): argument 4 of
                // DhwDetailsPresenterFactory = DhwDetailsScreenPresenter(.., ConnectionManager ..)
            case 11:
                // OperatingModeChooserFragment8.kt: argument 2 of
                // HeatingZoneOperatingModeViewModel_Factory = HeatingZoneOperatingModeViewModel(..,
                // ConnectionManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
            case 13:
                // OnboardingFragment.kt (component: appComponent): argument 3 of
                // FourProviderFactory = OnboardingPresenter(.., NavigationManager ..)
                if (component instanceof AppComponent) {
                    return Preconditions.checkNotNullFromComponent(((AppComponent) component).getNavigationManager());
                }
                // TipInfoScreen.kt (component: the fragment host): feeds
                // ScreenPresenterFactory(kind 1) at argument 6, which its get() case 1 casts to
                // ConnectionManager
                if (component instanceof AppServices) {
                    return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
                }
                throw new AssertionError(component);
            case 21:
                // RoomControlWelcomeFragment.kt: argument 1 of SelectingPresenterFactory =
                // DashboardRoomControlWelcomePresenter(.., InstallationModelManager ..)
                if (component instanceof ServiceLocator4) {
                    return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getInstallationModelManager());
                }
                // WebViewFragment.kt: argument 4 of WebViewPresenter_Factory = WebViewPresenter(..,
                // AppBuildConfiguration ..)
                if (component instanceof AppServices) {
                    return Preconditions.checkNotNullFromComponent(((AppServices) component).getAppBuildConfiguration());
                }
                throw new AssertionError(component);
            default:
                throw new AssertionError(index);
        }
    }
}
