/*
 * Forwards an installation model result to the cockpit thermal balance presenter, passing along
 * the highlight flag chosen when the listener was created.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.cockpit.thermal.CockpitThermalBalancePresenter;

public final class ThermalBalanceListener implements InstallationModelCallback {
    public final CockpitThermalBalancePresenter presenter;
    public final boolean highlight;

    public ThermalBalanceListener(
            CockpitThermalBalancePresenter presenter, boolean highlight) {
        this.presenter = presenter;
        this.highlight = highlight;
    }

    @Override
    public final void onResult(TreeNode3 model) {
        // The model is cast to GatewayModelHolder, so any other TreeNode3 fails with
        // ClassCastException.
        this.presenter.showBalanceItems((GatewayModelHolder) model, this.highlight);
    }
}
