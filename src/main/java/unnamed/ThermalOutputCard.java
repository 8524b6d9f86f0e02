/*
 * Card presenter for thermal output: it returns fixed color, icon, title and description resources
 * and a screen-name key, a chart series chosen once from the installation model, and the thermal
 * output read from a GatewayModelHolder.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

public final class ThermalOutputCard extends DeviceThermalCockpitPresenter {

    public final int colorRes = R.color.red_100;
    public final int iconRes = R.drawable.ic_thermal;
    public final int titleRes;
    public final int descriptionRes;
    public final EnergyFlowType chartSeries;

    public final String titleKey;

    public ThermalOutputCard(InstallationModelManager modelManager, ConnectionManager connectionManager, DeviceThermalCockpitView settingManager, NavigationManager navigationManager, ResourceStrings2 labelRepository) {
        super(modelManager, connectionManager, settingManager, navigationManager, labelRepository);

        // These null checks run only after super has already received the arguments, so a null can
        // reach the superclass constructor before NullPointerException is thrown here.
        modelManager.getClass();
        connectionManager.getClass();
        settingManager.getClass();
        navigationManager.getClass();
        labelRepository.getClass();
        this.titleRes = R.string.energy_cockpit_thermal_thermal_output;
        this.descriptionRes = R.string.energy_cockpit_thermal_what_comes_out;
        // Computed once from the model the superclass provides at construction; createHeaderItem
        // keeps returning this stored value on every later call.
        this.chartSeries = EnergyFlowType.Resolver.fromGatewayModel(getInstallationModel());
        this.titleKey = "thermal_balance_thermal_output";
    }

    @Override
    public final String getScreenName() {
        return this.titleKey;
    }

    /**
     * In this card getTextStyle yields the color resource, getIndent the description string
     * resource and getDeviceId the title string resource.
     */
    @Override
    public final int getTextStyle() {
        return this.colorRes;
    }

    @Override
    public final EnergyFlowType createHeaderItem() {
        return this.chartSeries;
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
    public final NumberUnit<Float> toNumberUnit(GatewayModelHolder holder) {
        holder.getClass();
        NumberUnit<Float> unit = holder.getThermalOutput();
        return unit;
    }

    @Override
    public final int getDeviceId() {
        return this.titleRes;
    }
}
