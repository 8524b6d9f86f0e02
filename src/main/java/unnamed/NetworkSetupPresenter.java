package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;

/**
 * Presenter of the "device connected" step of network commissioning (DeviceConnectedFragment),
 * built by ProviderSwitch2 case 1 (place 8 of the network commissioning graph) from the screen and
 * the flow's shared presenter. Its OK button continues the flow.
 */
public final class NetworkSetupPresenter extends ScreenPresenterBase3<ComposedContract> implements DeviceConnectedPresenter {
    public final NetworkCommissioningPresenter presenter;

    public NetworkSetupPresenter(ComposedContract composedContract, NetworkCommissioningPresenter networkCommissioningPresenter) {
        super(composedContract, networkCommissioningPresenter);
        this.presenter = networkCommissioningPresenter;
    }

    @Override
    public final void onOkClicked() {
        this.presenter.handleAction(NetworkCommissioningPresenter.Action.Continue);
    }
}
