package unnamed;

import dagger.internal.Factory;

public final class AppServiceProvider implements Factory {
    public final AppComponent services;
    public final int serviceKey;

    public AppServiceProvider(
            final AppComponent services,
            final int serviceKey) {
        this.serviceKey = serviceKey;
        this.services = services;
    }

    /**
     * Key 0 returns the service dependency, keys 1, 4, 11 and 14 the dependency
     * their screens' factories read there, and any other key returns the context. Each result
     * goes through requireProvided before it is returned.
     */
    @Override
    public final Object get() {
        Object function0Result;
        switch (this.serviceKey) {
            case 0: {
                function0Result = services.getServiceDependency();
                break;
            }
            case 4: {
                // ComparisonComparedPickerFragment: ComparedDatePickerPresenterProvider casts its
                // argument 4 to CalendarProvider (AppServices.getCalendarProvider).
                // ContractorStartFragment also builds key 4 (factories declared nowhere; the
                // first-commit ContractorInformationPresenter reads a NavigationManager in that
                // position, navF33): unresolved, it got the Context before
                function0Result = services.getCalendarProvider();
                break;
            }
            case 11: {
                // HeatingCircuitSettingsFragment: argument 3 of HeatingCircuitPresenterFactory = the
                // presenter's ConnectionManager (AppServices.getConnectionManager)
                function0Result = services.getConnectionManager();
                break;
            }
            case 1:
                // AirConditioningDeviceFragment: AirConditioningDevicePresenterFactory casts its
                // argument 6 to NavigationManager; ChooseRemoteControlCircuitFragment: argument 7 =
                // ChooseRemoteControlCircuitPresenter's NavigationManager
                // (AppServices.getNavigationManager)
            case 14: {
                // VehicleChargingStationDetailsFragment: VehicleChargingStationDetailsPresenterFactory
                // casts its argument 5 to NavigationManager (AppServices.getNavigationManager)
                function0Result = services.getNavigationManager();
                break;
            }
            default: {
                function0Result = services.getContext();
            }
        }
        Preconditions5.requireProvided(function0Result);
        return function0Result;
    }
}
