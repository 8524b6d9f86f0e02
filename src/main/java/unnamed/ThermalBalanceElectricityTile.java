/*
 * Presenter for the electricity-input tile of the thermal energy cockpit. It feeds the superclass
 * fixed resources and a key, and reads the tile's number from the gateway holder's electricity
 * input. The accessors return these fixed fields under different names: getDeviceId gives the
 * title string resource, getTitle gives the key text, getTextStyle gives the color resource, and
 * getIndent gives the description string resource.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public final class ThermalBalanceElectricityTile extends DeviceThermalCockpitPresenter {

    public final EnergyFlowType valueFormat;
    public final int electricityColorRes = R.color.electricity_100;

    public final String key = "thermal_balance_electricity";
    public final int iconRes = R.drawable.ic_electricity;
    public final int titleRes = R.string.energy_cockpit_thermal_electricity;
    public final int descriptionRes = R.string.energy_cockpit_thermal_what_goes_in;

    public ThermalBalanceElectricityTile(InstallationModelManager installationModelManager, ConnectionManager connectionManager, DeviceThermalCockpitView cacheConfig, NavigationManager navigator, ResourceStrings2 stringResolver) {
        super(installationModelManager, connectionManager, cacheConfig, navigator, stringResolver);
        // Resolved once from getGatewayModel(), after the superclass constructor has run. The
        // field is final, so it does not follow later gateway model changes.
        this.valueFormat = EnergyFlowType.Resolver.fromGatewayModel(getGatewayModel());
    }

    @Override
    public final int getDeviceId() {
        return this.titleRes;
    }

    @Override
    public final String getTitle() {
        return this.key;
    }

    @Override
    public final int getTextStyle() {
        return this.electricityColorRes;
    }

    @Override
    public final EnergyFlowType createHeaderItem() {
        return this.valueFormat;
    }

    @Override
    public final int getIconResId() {
        return this.iconRes;
    }

    @Override
    public final int getIndent() {
        return this.descriptionRes;
    }

    @Override
    public final NumberUnit<Float> toNumberUnit(GatewayModelHolder gatewayModelHolder) {
        // Supplies the value this tile shows: the holder's electricity input as a float with its
        // unit.
        return gatewayModelHolder.getElectricityInput();
    }
}
