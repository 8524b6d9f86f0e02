/*
 * Maps an energy storage model to a dashboard tile state with a transparent background, a
 * full-battery icon and a percentage view of the charge level.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;

public final class EnergyStorageTileMapper implements ModelMapper<EnergyStorageModel> {
    public final FunctionalView.Gravity.PaddingConfiguration paddingConfig;

    public EnergyStorageTileMapper(FunctionalView.Gravity.PaddingConfiguration paddingConfiguration) {
        paddingConfiguration.getClass();
        this.paddingConfig = paddingConfiguration;
    }

    @Override
    public final FunctionalState map(EnergyStorageModel energyStorageModel) {
        energyStorageModel.getClass();
        Float chargeLevel = energyStorageModel.getChargeLevel();
        // A missing charge level is shown as zero, so a null level gives Percentage(0.0f,
        // paddingConfig); the padding configuration from the constructor is reused for every
        // mapping.
        return new FunctionalState(android.R.color.transparent, R.drawable.ic_fractal_battery_100, new FunctionalView.Gravity.Percentage(chargeLevel != null ? chargeLevel.floatValue() : 0.0f, this.paddingConfig));
    }
}
