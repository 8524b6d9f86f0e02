/*
 * Validation callback that does one of two jobs chosen by kind, with target cast to match. Kind 0
 * refreshes a power-limitation pairing presenter and ignores both nodes. Any other kind treats the
 * first node as a VentilationStatus and the second as the property that changed, and rebuilds the
 * matching shortcut in a ShortcutManager2's state. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter;
import com.zenbetor.vicare.service.shortcuts.ShortcutManager2;
import com.zenbetor.vicare.service.shortcuts.ShortcutManager2.ShortcutsModel;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import io.reactivex.processors.BehaviorProcessor;

import java.util.List;

public final class StateChangeHandler implements ModelValidator {
    /**
     * 0 selects the pairing path; every other value selects the shortcut path.
     */
    public final int kind;
    public final Object target;

    public StateChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void validate(TreeNode3 treeNode3, TreeNode3 treeNode32) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PowerLimitationPairingPresenter powerLimitationPairingPresenter = (PowerLimitationPairingPresenter) obj;
                EebusDevice device = powerLimitationPairingPresenter.findDevice();
                // Without a device, the presenter's view state is pushed again under the
                // presenter's lock with its first field set to false. Mask 2046 sets bits 1 to 10
                // of Kotlin's copy$default, so only the first of the eleven arguments replaces a
                // value and the rest keep the current state.
                if (device == null) {
                    synchronized (powerLimitationPairingPresenter) {
                        BehaviorProcessor<PowerLimitationPairing.ViewState> processor = powerLimitationPairingPresenter.stateProcessor;
                        PowerLimitationPairing.ViewState state = powerLimitationPairingPresenter.getViewState();
                        powerLimitationPairingPresenter.log.error(new LoggingException("Illegal state: unable to retrieve data about this eebus device"));
                        processor.onNext(PowerLimitationPairing.ViewState.copy$default(state, false, null, null, null, null, null, null, false, null, null, false, 2046));
                    }
                    return;
                }
                // Otherwise the view state is reduced with the found device and with whether the
                // repository reports the presenter's device id and ski as paired.
                powerLimitationPairingPresenter.updateViewState(new StateReducer(powerLimitationPairingPresenter, device, powerLimitationPairingPresenter.deviceRepository.isPaired(powerLimitationPairingPresenter.deviceId, powerLimitationPairingPresenter.ski), 1));
                return;
            default:
                ShortcutManager2 shortcutManager2 = (ShortcutManager2) obj;
                VentilationStatus ventilationStatus = (VentilationStatus) treeNode3;
                // Properties are tried in this order, and only the first equal one updates its
                // shortcut; a property that is null never matches, and an unmatched change does
                // nothing.
                if (treeNode32.equals(ventilationStatus.getProfile())) {
                    ShortcutsModel shortcutsModel = shortcutManager2.state;
                    GatewayModel currentGatewayModel = shortcutManager2.currentGatewayModel();
                    // Zones, the secondary boost model and circuits each come from the current
                    // gateway's thermal primary, and each is null when the gateway or a link on
                    // its path is missing. currentGatewayModel is called once per value, and its
                    // result must be an InstallationGatewayModel.
                    List<CircuitModel> list = null;
                    List<ZoneModel> list2;
                    FeatureSink thermalPrimary;
                    if (currentGatewayModel != null && (thermalPrimary = ((InstallationGatewayModel) currentGatewayModel).thermalPrimary) != null) {
                        list2 = thermalPrimary.zones;
                    } else {
                        list2 = null;
                    }
                    GatewayModel currentGatewayModel2 = shortcutManager2.currentGatewayModel();
                    SecondaryBoostModel secondaryBoostModel;
                    FeatureSink thermalPrimary2;
                    DhwFeatureModel dhwFeatureModel;
                    if (currentGatewayModel2 != null && (thermalPrimary2 = ((InstallationGatewayModel) currentGatewayModel2).thermalPrimary) != null && (dhwFeatureModel = thermalPrimary2.energyMonitor) != null) {
                        secondaryBoostModel = dhwFeatureModel.secondaryBoostModel;
                    } else {
                        secondaryBoostModel = null;
                    }
                    GatewayModel currentGatewayModel3 = shortcutManager2.currentGatewayModel();
                    if (currentGatewayModel3 != null) {
                        FeatureSink thermalPrimary3 = ((InstallationGatewayModel) currentGatewayModel3).thermalPrimary;
                        if (thermalPrimary3 != null) {
                            list = thermalPrimary3.circuits;
                        }
                    }
                    // Each copy$default mask below clears one bit of 16383, the mask for all
                    // fourteen slots, so exactly one shortcut is replaced. 16382 clears bit 0, the
                    // operating-mode slot, and 16255 at the next call clears bit 7 (16383 - 128),
                    // the slot holding the silent shortcut.
                    shortcutManager2.updateState(ShortcutsModel.copy$default(shortcutsModel, shortcutManager2.operatingModeChangeShortcut(list2, secondaryBoostModel, list, ventilationStatus.getProfile()), null, null, null, null, null, null, null, null, null, null, null, null, null, 16382));
                    return;
                } else if (treeNode32.equals(ventilationStatus.getHumidityValue())) {
                    shortcutManager2.updateState(ShortcutsModel.copy$default(shortcutManager2.state, null, null, null, null, null, null, null, ShortcutManager2.silentVentilationShortcut(ventilationStatus), null, null, null, null, null, null, 16255));
                    return;
                } else if (treeNode32.equals(ventilationStatus.getDewPoint())) {
                    shortcutManager2.updateState(ShortcutsModel.copy$default(shortcutManager2.state, null, null, null, null, null, null, null, null, ShortcutManager2.intensiveVentilationShortcut(ventilationStatus), null, null, null, null, null, 16127));
                    return;
                } else if (treeNode32.equals(ventilationStatus.getAirTemperature())) {
                    ShortcutsModel shortcutsModel2 = shortcutManager2.state;
                    FeatureValueController airTemperature = ventilationStatus.getAirTemperature();
                    // The temporary-shutdown shortcut is null unless the air temperature value
                    // exists and allows commands; otherwise it carries that value's activated
                    // flag.
                    shortcutManager2.updateState(ShortcutsModel.copy$default(shortcutsModel2, null, null, null, null, null, null, null, null, null, (airTemperature == null || !airTemperature.isCommandAllowed()) ? null : new ShortcutState(ShortcutType.VentilationTemporaryShutdown, airTemperature.activated), null, null, null, null, 15871));
                    return;
                } else if (treeNode32.equals(ventilationStatus.getLimit())) {
                    // Mask 15359 is 16383 - 1024, so only slot 10 changes; the eco and standby
                    // cases below clear bits 11 and 12 in the same way.
                    shortcutManager2.updateState(ShortcutsModel.copy$default(shortcutManager2.state, null, null, null, null, null, null, null, null, null, null, ShortcutManager2.comfortVentilationShortcut(ventilationStatus), null, null, null, 15359));
                    return;
                } else if (treeNode32.equals(ventilationStatus.getTemperatureLimit())) {
                    shortcutManager2.updateState(ShortcutsModel.copy$default(shortcutManager2.state, null, null, null, null, null, null, null, null, null, null, null, ShortcutManager2.ecoVentilationShortcut(ventilationStatus), null, null, 14335));
                    return;
                } else if (treeNode32.equals(ventilationStatus.getTargetLimit())) {
                    shortcutManager2.updateState(ShortcutsModel.copy$default(shortcutManager2.state, null, null, null, null, null, null, null, null, null, null, null, null, ShortcutManager2.standbyVentilationShortcut(ventilationStatus), null, 12287));
                    return;
                } else {
                    return;
                }
        }
    }
}
