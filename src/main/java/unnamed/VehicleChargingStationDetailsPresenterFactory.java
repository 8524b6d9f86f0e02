/*
 * Dependency-injection factory for the charging station details presenter. It stores eleven
 * providers and, on each get, pulls one value from each provider and passes them to the
 * presenter's constructor. The providers are raw, so types are checked only by the casts in get,
 * at the time of the call.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.vehiclechargingstation.VehicleChargingStationDetailsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the VehicleChargingStationDetailsPresenter from the providers
 * VehicleChargingStationDetailsFragment.kt hands it: each provider feeds the constructor parameter
 * of its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class VehicleChargingStationDetailsPresenterFactory implements Provider<VehicleChargingStationDetailsPresenter> {
    /**
     * Raw Provider fields: whatever each returns is cast in get to the type of the matching
     * constructor parameter.
     */
    public final Provider installationModelManagerProvider;
    public final Provider vehicleChargingStationDetailsViewProvider;
    public final Provider connectionManagerProvider;
    public final Provider stationIdProvider;
    public final Provider navigationManagerProvider;
    public final Provider chargingStationIconsProvider;
    public final Provider chargingStationTileProvider;
    public final Provider viewStateProvider;
    public final Provider moreCountFormatterProvider;
    public final Provider limitationFilterProvider;
    public final Provider busAddressCommandsProvider;

    /**
     * Parameters are stored as given; get later reads them in this same order.
     */
    public VehicleChargingStationDetailsPresenterFactory(Provider installationModelManagerProvider, Provider vehicleChargingStationDetailsViewProvider, Provider connectionManagerProvider, Provider stationIdProvider, Provider navigationManagerProvider, Provider chargingStationIconsProvider, Provider chargingStationTileProvider, Provider viewStateProvider, Provider moreCountFormatterProvider, Provider limitationFilterProvider, Provider busAddressCommandsProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.vehicleChargingStationDetailsViewProvider = vehicleChargingStationDetailsViewProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.stationIdProvider = stationIdProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.chargingStationIconsProvider = chargingStationIconsProvider;
        this.chargingStationTileProvider = chargingStationTileProvider;
        this.viewStateProvider = viewStateProvider;
        this.moreCountFormatterProvider = moreCountFormatterProvider;
        this.limitationFilterProvider = limitationFilterProvider;
        this.busAddressCommandsProvider = busAddressCommandsProvider;
    }

    @Override
    public VehicleChargingStationDetailsPresenter get() {
        // Each provider's get is called once per call, in argument order. A provider that returns
        // the wrong type makes its cast throw ClassCastException, while a null passes the cast and
        // reaches the constructor as null. Argument positions must follow the constructor's
        // parameter list, since the raw fields give the compiler nothing to check them against.
        return new VehicleChargingStationDetailsPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (VehicleChargingStationDetailsView) vehicleChargingStationDetailsViewProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (String) stationIdProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (ChargingStationIcons) chargingStationIconsProvider.get(),
                (ChargingStationTile) chargingStationTileProvider.get(),
                (VehicleChargingStationDetailsScreen.ViewState) viewStateProvider.get(),
                (MoreCountFormatter) moreCountFormatterProvider.get(),
                (LimitationFilter) limitationFilterProvider.get(),
                (BusAddressCommands) busAddressCommandsProvider.get());
    }
}
