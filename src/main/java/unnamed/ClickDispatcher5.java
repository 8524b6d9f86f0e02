/*
 * Relays a store change notification to one of two presenters chosen by the kind fixed at
 * construction. It either fires a refresh trigger on a room control presenter or rebuilds and
 * pushes a thermostat view state.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat.ViCareThermostatPresenter;

public final class ClickDispatcher5 implements ListenerStore.StoreListener {
    public final int kind;
    /**
     * Must be the presenter type that matches kind, or the cast in onChanged throws
     * ClassCastException.
     */
    public final GatewayModelPresenter target;

    public ClickDispatcher5(GatewayModelPresenter presenter, int kind) {
        this.kind = kind;
        this.target = presenter;
    }

    // kind 0: RoomControlPresenter, any other kind: ViCareThermostatPresenter
    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                RoomControlPresenter roomPresenter = (RoomControlPresenter) target;
                // Emits TRUE on the presenter's update trigger to request a refresh.
                roomPresenter.updateTrigger.onNext(Boolean.TRUE);
                break;
            default:
                ViCareThermostatPresenter presenter = (ViCareThermostatPresenter) target;
                // Copies the current state and sets the regulation mode to the one resolved from
                // the current device data; the other arguments are fixed.
                ViCareThermostatPresenter.ThermostatViewState newState = ViCareThermostatPresenter.ThermostatViewState.copy(
                        presenter.state, null, false, false,
                        presenter.dataStore.resolveRegulationMode(presenter.getDeviceData()), false, 23
                );
                // The copy only takes effect once handed back to the presenter.
                presenter.updateState(newState);
                break;
        }
    }
}
