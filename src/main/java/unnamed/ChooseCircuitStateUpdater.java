/*
 * Callback that, when an installation model result arrives, puts the device's RSSI into the
 * presenter's view state and then re-applies the stored target device and circuit list to the
 * presenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen;

public final class ChooseCircuitStateUpdater implements InstallationModelCallback {
    public final ChooseCircuitPresenter screen;
    public final GatewayDevice2 target;
    public final CircuitList handler;

    public ChooseCircuitStateUpdater(ChooseCircuitPresenter presenter, GatewayDevice2 device, CircuitList list) {
        this.screen = presenter;
        this.target = device;
        this.handler = list;
    }

    @Override
    public final void onResult(TreeNode3 feature) {
        // The result is cast to GatewayDevice2, so any other TreeNode3 type throws
        // ClassCastException; the getClass() call that follows only throws NullPointerException on
        // null.
        GatewayDevice2 gatewayDevice2 = (GatewayDevice2) feature;
        gatewayDevice2.getClass();
        ChooseCircuitPresenter chooseCircuitPresenter = this.screen;
        ChooseCircuitScreen.ViewState screen$ViewState = chooseCircuitPresenter.viewState;
        Integer rssi = gatewayDevice2.getRssi();
        Integer num = screen$ViewState.getTargetHeatingCircuitIndex();
        screen$ViewState.getClass();
        // A new ViewState replaces the old one. It keeps the current target heating circuit index
        // and swaps in the new RSSI, and it is assigned before applyDevice is called.
        chooseCircuitPresenter.viewState = new ChooseCircuitScreen.ViewState(num, rssi);
        chooseCircuitPresenter.applyDevice(this.target, this.handler);
    }
}
