/*
 * Turns a vehicle charging station model into the state of its dashboard tile: a charging station
 * gets an icon, and every other status gets a FunctionalState built by its no-argument
 * constructor.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;

import java.util.Objects;

/**
 * Maps a vehicle charging station model to its tile state.
 */
public final class ChargingStationTile implements ModelMapper<VehicleChargingStationModel> {

    /**
     * When true the tile variant of the charging icon is used, when false the plain icon.
     */
    public final boolean useFractalIcon;

    public ChargingStationTile(boolean useFractalIcon) {
        this.useFractalIcon = useFractalIcon;
    }

    @Override
    public final FunctionalState map(VehicleChargingStationModel model) {
        // A null model throws NullPointerException before the status is read.
        Objects.requireNonNull(model);
        VehicleChargingStationModel.Status state = model.getStatus();

        if (state == VehicleChargingStationModel.Status.Charging) {
            int icon = useFractalIcon ? R.drawable.ic_fractal_vehicle_charging_station_tile : R.drawable.ic_fractal_vehicle_charging_station;
            // Charging uses a transparent background and a Percentage gravity of 100 with no
            // padding.
            return new FunctionalState(android.R.color.transparent, icon, new FunctionalView.Gravity.Percentage(100, FunctionalView.Gravity.PaddingConfiguration.NoPadding));
        }

        return new FunctionalState();
    }
}
