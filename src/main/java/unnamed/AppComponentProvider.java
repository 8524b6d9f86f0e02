package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppComponentProvider implements Factory {
    public final Object component;
    public final int index;

    public AppComponentProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 2:
                // BatteryReplacementFragment.kt: argument 2 of BatteryReplacementPresenterProvider
                // = BatteryReplacementPresenter(.., NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            case 3:
                // ConsumptionPercentageFragment.kt: argument 2 of ConsumptionPresenterFactory =
                // ConsumptionPresenter(.., NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            case 8:
                // OperatingModeChooserFragment9.kt: feeds ForwardingProvider(.., 1), which builds
                // the GatewayDeviceQuery from a InstallationRepository
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getInstallationRepository());
            case 11:
                // MonthlyPdfReportsFragment.kt: argument 3 of MonthlyPdfReportsPresenterProvider =
                // MonthlyPdfReportsPresenter(.., ConnectionManager ..) (the factory itself is not
                // written: its constructor has one parameter more than the call gives)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
            case 12:
                // WebAgreementFragment.kt: argument 2 of SetUpAgreementWebViewPresenterFactory =
                // SetUpAgreementWebViewPresenter(.., BackCallback ..)
                return Preconditions.checkNotNullFromComponent(((AppComponent) component).getBackCallback());
            case 18:
                // VehicleChargingStationDetailsFragment.kt: argument 3 of
                // VehicleChargingStationDetailsPresenterFactory =
                // VehicleChargingStationDetailsPresenter(.., ConnectionManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
            default:
                throw new AssertionError(index);
        }
    }
}
