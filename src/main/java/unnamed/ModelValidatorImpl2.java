/*
 * Refreshes one target after a model change, chosen by variant: variant 0 redraws a hot-water
 * dashboard tile, 1 redraws a heat pump tile only when the new model is a ClimateZoneDevice, 2
 * pushes a refresh into a rooms settings presenter and any other variant emits into a charging
 * presenter's debounce subject. The old model is never read.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;

import kotlin.Unit;

public final class ModelValidatorImpl2 implements ModelValidator {
    // selects which target reacts to the model change
    public final int variant;
    /**
     * Must be of the class the variant casts to, or validate throws ClassCastException.
     */
    public final Object target;

    public ModelValidatorImpl2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void validate(TreeNode3 oldModel, TreeNode3 newModel) {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                DhwDashboardTile dhwDashboardTile = (DhwDashboardTile) target;
                TileView2<TileContent.TemperatureOrIconContent> tileView2 = dhwDashboardTile.view;
                // With no view attached the change is dropped, not kept for later.
                if (tileView2 != null) {
                    dhwDashboardTile.updateView(tileView2);
                    return;
                }
                return;
            case 1:
                HeatPumpTile heatPumpTile = (HeatPumpTile) target;
                // Any other new model type leaves the tile as it is.
                if (newModel instanceof ClimateZoneDevice) {
                    TileView2<TileContent.HeroValueContent> tileView22 = heatPumpTile.view;
                    if (tileView22 != null) {
                        heatPumpTile.updateView(tileView22, heatPumpTile.tileState);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                OtherRoomsSettingsPresenter otherRoomsSettingsPresenter = (OtherRoomsSettingsPresenter) target;
                otherRoomsSettingsPresenter.refreshSubject.onNext(Boolean.TRUE);
                return;
            // Catches every variant other than 0 to 2, so 3 or -1 both land here.
            default:
                VehicleChargingPresenter vehicleChargingPresenter = (VehicleChargingPresenter) target;
                vehicleChargingPresenter.debounceSubject.onNext(Unit.INSTANCE);
                return;
        }
    }
}
