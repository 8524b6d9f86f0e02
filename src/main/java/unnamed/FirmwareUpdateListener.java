/*
 * One callback type that routes an installation-model node by variant. Variant 0 hands the node as
 * a gateway to a FirmwareUpdateManager for status orchestration, variant 1 refreshes a heat pump
 * tile's status, and any other value updates a heating circuit tile's alert icon from the gateway.
 * The target's type must match the variant, or the cast fails.
 */
package unnamed;

import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;

public final class FirmwareUpdateListener implements InstallationModelCallback {

    public final int variant;
    public final Object target;

    public FirmwareUpdateListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onResult(TreeNode3 treeNode) {
        switch (this.variant) {
            case 0:
                ((FirmwareUpdateManager) this.target).orchestrateStatusUpdate((Gateway2) treeNode);
                return;
            case 1:
                InstallationDevice headerList = (InstallationDevice) treeNode;
                // The node is only null-checked here; the refresh below uses the tile's own device
                // model, not the node.
                headerList.getClass();
                TileView2<com.zenbetor.vicare.screen.dashboard.tile.view.TileContent.HeroValueContent> view = ((HeatPumpTile) this.target).view;
                // The status update is skipped while the tile has no view.
                if (view != null) {
                    ((HeatPumpTile) this.target).updateStatus(view, ((HeatPumpTile) this.target).deviceModel);
                }
                return;
            default:
                ((HeatingCircuitTile) this.target).updateAlertIcon((Gateway2) treeNode);
                return;
        }
    }
}
