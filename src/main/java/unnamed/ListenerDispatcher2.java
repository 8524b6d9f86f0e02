/*
 * Routes an installation model's result callback to one of six handlers, chosen by the id fixed at
 * construction. The callback field holds the handler object, cast per case, and the incoming node
 * is cast to the type that handler expects. Ids 0 to 4 have their own cases, and any other id goes
 * to the Zigbee presenter. An id paired with the wrong callback or node type fails with
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.Objects;

import kotlin.Unit;

// Runs one of several bundled callbacks, selected by id.
public final class ListenerDispatcher2 implements InstallationModelCallback {
    public final int id;
    public final Object callback;

    public ListenerDispatcher2(Object callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override // unnamed.InstallationModelCallback
    public final void onResult(TreeNode3 node) {
        switch (this.id) {
            case 0:
                InstallationGatewayModel gatewayModel = (InstallationGatewayModel) this.callback;
                Gateway2 gateway = (Gateway2) node;
                GatewayModel.Status computeStatus = gatewayModel.computeStatus();
                // Only a changed status is stored and dispatched. Repeated results with an equal
                // status, including two nulls under Objects.equals, cause no dispatch.
                if (!Objects.equals(gatewayModel.status, computeStatus)) {
                    gatewayModel.status = computeStatus;
                    gatewayModel.dispatch();
                    return;
                }
                return;
            case 1:
                NoiseReductionPresenter noiseReductionPresenter = (NoiseReductionPresenter) this.callback;
                CommandState commandState = (CommandState) node;
                noiseReductionPresenter.updateView(commandState);
                return;
            case 2:
                PairingSuccessPresenter pairingSuccessPresenter = (PairingSuccessPresenter) this.callback;
                InstallationDevice2 device = (InstallationDevice2) node;
                // Records whether the paired device reports itself enabled.
                pairingSuccessPresenter.verified = device.isEnabled();
                return;
            case 3:
                com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnectionPresenter connectionPresenter = (com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnectionPresenter) this.callback;
                ((EntryListProvider) node).getClass();
                connectionPresenter.refreshSubject.onNext(Unit.INSTANCE);
                return;
            case 4:
                com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperaturePresenter temperaturePresenter = (com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperaturePresenter) this.callback;
                ConstrainedFloatValue temperature = (ConstrainedFloatValue) node;
                // The chooser state is built from the reported temperature only while no value is
                // selected, so this callback does not overwrite a user's choice.
                if (((VentilationBypassTemperatureChooser.ViewState) temperaturePresenter.getViewState()).selectedValue == null) {
                    temperaturePresenter.updateViewState(new ChooserStateMapper(temperaturePresenter, temperature));
                    return;
                }
                return;
            default:
                com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeePresenter zigbeePresenter = (com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeePresenter) this.callback;
                ((CommandStatusHandler) node).getClass();
                zigbeePresenter.updateSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
