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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;
    public final Provider p8;
    public final Provider p9;
    public final Provider p10;

    public VehicleChargingStationDetailsPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
    }

    @Override
    public VehicleChargingStationDetailsPresenter get() {
        return new VehicleChargingStationDetailsPresenter(
                (InstallationModelManager) p0.get(),
                (VehicleChargingStationDetailsView) p1.get(),
                (ConnectionManager) p2.get(),
                (String) p3.get(),
                (NavigationManager) p4.get(),
                (ChargingStationIcons) p5.get(),
                (ChargingStationTile) p6.get(),
                (VehicleChargingStationDetailsScreen.ViewState) p7.get(),
                (MoreCountFormatter) p8.get(),
                (LimitationFilter) p9.get(),
                (BusAddressCommands) p10.get());
    }
}
