/*
 * Routes an InstallationModelCallback result to one of three presenters, chosen by kind at
 * construction. target is cast to the presenter for that kind, and argument to the model it needs.
 * Kind 0 shows a secondary heat generator and ignores the update. Kind 1 shows the first gateway
 * entry with the update as CommandInfo. Any other kind shows one charging station with the
 * settings value and the update.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModel;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;

import java.util.Collections;
import java.util.List;

public final class GatewayModelCallback implements InstallationModelCallback {
    public final Object target;
    public final int kind;
    public final TreeNode3 argument;

    /**
     * kind must match the presenter and model types passed in, otherwise the casts in onResult
     * throw ClassCastException.
     */
    public GatewayModelCallback(Object _presenter, TreeNode3 _model, int _kind) {
        this.kind = _kind; this.target = _presenter; this.argument = _model;
    }

    @Override
    public final void onResult(TreeNode3 _update) {
        switch (this.kind) {
            case 0:
                ((ShgElectricityTariffPresenter) this.target)
                        .showSecondaryHeatGenerator((SecondaryHeatGeneratorModel) this.argument);
                break;
            case 1: {
                ThirdPartyPvHeaterPresenter presenter = (ThirdPartyPvHeaterPresenter) this.target;
                GatewayModel model = (GatewayModel) this.argument;
                GatewayDetails details = model.getDetails();
                List list;
                GatewayEntry entry;
                // Only the first entry of the gateway details is shown.
                if (details != null && (list = Collections.unmodifiableList(details.entries)) != null) {
                    entry = (GatewayEntry) kotlin.collections.CollectionsKt.firstOrNull(list);
                } else {
                    entry = null;
                }
                presenter.showEntry(entry, (CommandInfo) _update);
                break;
            }
            default: {
                VehicleChargingStationDetailsPresenter presenter = (VehicleChargingStationDetailsPresenter) this.target;
                GatewayModel model = (GatewayModel) this.argument;
                // The station is looked up by the presenter's own stationIndex, so that index must
                // be within the model's charging-station list.
                presenter.showChargingStation(
                        (VehicleChargingStationModel) model.getChargingStations().get(presenter.stationIndex),
                        model.getSettings().value, (CommandInfo) _update);
                break;
            }
        }
    }
}
