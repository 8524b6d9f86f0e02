/*
 * Runs one of two update paths, chosen by kind, which the constructor used sets. Kind 0 pushes the
 * gateway's water-softener feature list into a leakage-sensor list view model. Kind 1 recomputes
 * shortcut entries from the gateway's heating scenes and holiday settings and stores them as the
 * shortcut manager's new state.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

import java.util.ArrayList;

public final class ModelValidatorImpl implements ModelValidator {

    /**
     * Set to 0 by the leakage-sensor constructor and to 1 by the shortcut constructor. validate
     * treats every non-zero value as the shortcut path.
     */
    public final int kind;

    public final Object target;
    public final GatewayModel gateway;

    public ModelValidatorImpl(GatewayModel gateway, com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListViewModel viewModel) {
        this.kind = 0;
        this.gateway = gateway;
        this.target = viewModel;
    }


    public ModelValidatorImpl(com.zenbetor.vicare.service.shortcuts.ShortcutManager2 manager2, GatewayModel rootNode) {
        this.kind = 1;
        this.target = manager2;
        this.gateway = rootNode;
    }


    @Override
    public final void validate(TreeNode3 parent, TreeNode3 child) {


        GatewayModel gateway = this.gateway;
        int kind = this.kind;
        HolidaySettingsModel model = null;
        ArrayList list = null;



        switch (kind) {

            case 0:
                com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListViewModel viewModel  =
                        (com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListViewModel) this.target;



                // list stays null when the gateway has no water softener or the softener has no
                // command bridge, and the mapper then receives null.
                WaterSoftenerFeature waterSoftener = gateway.getWaterSoftener();
                if (waterSoftener != null) {
                    CommandBridge commandBridge = waterSoftener.commandBridge;
                    if (commandBridge != null) {
                        list = commandBridge.features;
                    }
                }
                viewModel.applyUpdate(new LeakageSensorMapper(list, viewModel));
                return;

            default:

                com.zenbetor.vicare.service.shortcuts.ShortcutManager2 manager = (com.zenbetor.vicare.service.shortcuts.ShortcutManager2) this.target;

                com.zenbetor.vicare.service.shortcuts.ShortcutManager2.ShortcutsModel state = manager.state;
                FeatureSink heating = gateway.getHeatingFeature();
                // The heating feature is looked up again for each of the Comfort, KeepHeatingPhase
                // and Eco scenes. A missing feature hands null scenes to sceneShortcut.
                ShortcutState sceneShortcut = manager.sceneShortcut(heating != null ? heating.scenes : null, SceneType.Comfort);
                FeatureSink heating2 = gateway.getHeatingFeature();
                ShortcutState sceneShortcut2 = manager.sceneShortcut(heating2 != null ? heating2.scenes : null, SceneType.KeepHeatingPhase);
                FeatureSink heating3 = gateway.getHeatingFeature();
                ShortcutState sceneShortcut3 = manager.sceneShortcut(heating3 != null ? heating3.scenes : null, SceneType.Eco);
                HolidaySettingsProvider holidaySettings = gateway.getHolidaySettingsProvider();
                // The holiday shortcut uses the default holiday settings, and the at-home shortcut
                // uses the current ones. Without a provider both receive null; the at-home one
                // gets it through model, which is never assigned.
                ShortcutState holidayShortcut = manager.holidayShortcut(holidaySettings != null ? holidaySettings.getDefaultHolidaySettings() : null);
                HolidaySettingsProvider holidaySettings2 = gateway.getHolidaySettingsProvider();
                // The copy receives the Comfort, Eco and KeepHeatingPhase shortcuts in that
                // positional order, followed by the holiday and at-home shortcuts.
                manager.updateState(com.zenbetor.vicare.service.shortcuts.ShortcutManager2.ShortcutsModel.copy$default(state, null, null, sceneShortcut, sceneShortcut3, sceneShortcut2, holidayShortcut,
                        manager.holidayAtHomeShortcut(holidaySettings2 != null ? holidaySettings2.getCurrentHolidaySettings() : model),
                        null, null, null, null, null, null, null, 16259));
                return;

        }


    }
}
