/*
 * Sends a result callback to one of four presenters, chosen by the integer $r8$classId given at
 * construction. The constructor also captures a presenter object (this$0) and a tree node
 * ($this_onEach). onResult casts both to the types its branch expects, then hands that presenter
 * data taken from the node and from the result t.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModel;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;

public final class ListenerDispatcher implements InstallationModelCallback {
    public final int $r8$classId;
    public final Object this$0;
    public final TreeNode3 $this_onEach;

    /**
     * The kind, presenter and node must match one branch of onResult; any other pairing fails with
     * ClassCastException at the casts.
     */
    public ListenerDispatcher(Object gatewayModelPresenter, TreeNode3 treeNode3, int i) {
        this.$r8$classId = i;
        this.this$0 = gatewayModelPresenter;
        this.$this_onEach = treeNode3;
    }

    @Override
    public final void onResult(TreeNode3 t) {
        int i = this.$r8$classId;
        TreeNode3 treeNode3 = this.$this_onEach;
        Object gatewayModelPresenter = this.this$0;
        switch (i) {
            // Kind 0 ignores t and sends the room types of the captured RoomsData to the room type
            // view.
            case 0:
                SelectRoomTypePresenter3 selectRoomTypePresenter3 = (SelectRoomTypePresenter3) gatewayModelPresenter;
                ((RoomTypeView) selectRoomTypePresenter3.view).submitRoomTypes(((RoomsData) treeNode3).getRoomTypes());
                return;
            case 1:
                ((ShgElectricityTariffPresenter) gatewayModelPresenter).updateSecondaryHeatList((SecondaryHeatGeneratorModel) treeNode3);
                return;
            // Kind 2 reads t as heater power data. The schedule feature is passed as null when the
            // gateway has no features.
            case 2: {
                ThirdPartyPvHeaterPresenter heaterPresenter = (ThirdPartyPvHeaterPresenter) gatewayModelPresenter;
                GatewayFeatures features = ((GatewayModel) treeNode3).getFeatures();
                heaterPresenter.updateHeaterTile((PvHeaterPowerData) t, features != null ? features.scheduleFeature : null);
                return;
            }
            // Every kind other than 0, 1 and 2 ends up here. The charging station is looked up by
            // the presenter's stationId in the captured gateway model, then rendered with t as its
            // exception state.
            default: {
                VehicleChargingStationDetailsPresenter stationPresenter = (VehicleChargingStationDetailsPresenter) gatewayModelPresenter;
                GatewayModel gatewayModel = (GatewayModel) treeNode3;
                ExceptionStateSource exceptionStateSource = (ExceptionStateSource) t;
                VehicleChargingStationModel stationModel = (VehicleChargingStationModel) gatewayModel.getChargingStations().get(stationPresenter.stationId);
                GatewayFeatures features = gatewayModel.getFeatures();
                stationPresenter.renderModel(stationModel, exceptionStateSource, features != null ? features.scheduleFeature : null);
                return;
            }
        }
    }
}
