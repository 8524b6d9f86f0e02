/*
 * Operating mode chooser presenter for the secondary heat generator, sharing one static item
 * formatter across instances. On close it builds a legend from the modes the mode provider
 * currently offers and shows it on its own view.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorConfigurationMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SecondaryGeneratorModePickerPresenter extends OperatingModeChooserPresenter {
    public static final SecondaryModeItemFormatter ITEM_FORMATTER = new SecondaryModeItemFormatter();
    public final SecondaryGeneratorModePickerView view;
    public final String screenName = "secondary_generator_mode_picker";

    public SecondaryGeneratorModePickerPresenter(GatewayDeviceQuery gatewayDeviceQuery, NavigationManager navigationManager, ComposedContract contract, Resources resources, OperatingModeChooserScreen.ViewState viewState, ConnectionManager connectionManager, InstallationModelManager installationModelManager) {
        // The contract is cast to SecondaryGeneratorModePickerView both for the superclass and for
        // the view field, so any other contract type fails here with ClassCastException.
        super(installationModelManager, connectionManager, (SecondaryGeneratorModePickerView) contract, viewState, navigationManager, ITEM_FORMATTER, gatewayDeviceQuery, resources);
        this.view = (SecondaryGeneratorModePickerView) contract;
    }

    @Override
    public final ComposedContract getView() {
        return this.view;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void close() {
        OperatingModeProvider provider = modeProvider;
        // No legend is shown while the provider or its mode list is still null.
        if (provider == null) {
            return;
        }
        List<OperatingMode> modes = provider.getAvailableModes();
        if (modes == null) {
            return;
        }
        Map<SecondaryHeatGeneratorConfigurationMode, LegendFragment.LegendItem> map = SecondaryModeLegend.ITEMS;
        ArrayList arrayList = new ArrayList();
        // Keeps provider order and skips modes without a legend entry. Modes A, B and C with
        // entries only for A and C give the legend [A, C]; if none match, an empty list is shown.
        for (OperatingMode mode : modes) {
            LegendFragment.LegendItem legendItem = SecondaryModeLegend.ITEMS.get(mode);
            if (legendItem != null) {
                arrayList.add(legendItem);
            }
        }
        this.view.showLegend(arrayList);
    }
}
