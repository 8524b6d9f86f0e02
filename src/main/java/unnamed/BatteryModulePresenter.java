/*
 * Presenter for one battery module screen. When an installation attaches, it finds the energy
 * storage by moduleId and then the battery module whose index equals the view state's module
 * index. If there is no storage, no module list or no match, it reports a failure and dismisses
 * the screen. Otherwise it observes that module and hands the subscription to the attached
 * installation. start() dismisses the screen.
 */
package unnamed;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.List;

public final class BatteryModulePresenter extends AttachedInstallationViewModel<BatteryModule.ViewState> implements Startable4 {
    public final FeatureFlagManager callbacks;
    public final String moduleId;
    public final NavigationManager router;

    public BatteryModulePresenter(BatteryModule.ViewState batteryModule$ViewState, InstallationModelManager installationModelManager, String str, NavigationManager navigationManager, FeatureFlagManager featureFlagManager, ConnectionManager connectionManager) {
        super(batteryModule$ViewState, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.moduleId = str;
        this.router = navigationManager;
        this.callbacks = featureFlagManager;
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        super.onInstallationAttached(gatewayModel);
        EnergyStorageModel findEnergyStorage = gatewayModel.findEnergyStorage(this.moduleId);
        // Stays null unless some module's index matches. The loop breaks at the first match, so if
        // two modules share an index, the earlier one in the list wins.
        ValueReading valueReading = null;
        if (findEnergyStorage != null) {
            List<ValueReading> modules = findEnergyStorage.getBatteryModules();
            if (modules != null) {
                for (ValueReading module : modules) {
                    if (module.getModuleIndex() == ((BatteryModule.ViewState) getViewState()).getModuleIndexInBattery()) {
                        valueReading = module;
                        break;
                    }
                }
            }
        }
        if (valueReading == null) {
            // Every lookup failure ends here: a missing storage, a null module list or no matching
            // index all log the same message and close the screen.
            CompatUtils2.failWith("Cannot find battery module!", log);
            this.router.dismissScreen();
            return;
        }
        // The subscription goes to the attached installation's disposables rather than to a field
        // of this presenter, so its lifetime follows that attachment.
        WeakSubscription weakSubscription = valueReading.observe(new ActionDispatcher2(this, 0));
        this.attachedInstallation.addDisposable(weakSubscription);
    }

    @Override
    public final void start() {
        this.router.dismissScreen();
    }
}
