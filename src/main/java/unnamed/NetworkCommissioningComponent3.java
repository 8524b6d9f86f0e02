package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;

/**
 * Presenter of the E3 abort-network-setup screen (E3AbortNetworkSetupFragment, which reads it as
 * its ConfirmDialogListener), built by ProviderFactory37 kind 0 from the screen and the
 * commissioning flow presenter; the other network commissioning screens build that provider
 * without reading it. Like NetworkSetupPresenter beside it, it extends ScreenPresenterBase3 with
 * the flow presenter in the model's place. The screen calls onConfirm when its content is bound
 * and closes or goes back by itself; which description it shows is not in this tree, and nothing
 * in this tree shows more of its work.
 */
public final class NetworkCommissioningComponent3 extends ScreenPresenterBase3<ComposedContract> implements ConfirmDialogListener {
    public final NetworkCommissioningPresenter presenter;

    public NetworkCommissioningComponent3(ComposedContract contract, NetworkCommissioningPresenter presenter) {
        super(contract, presenter);
        this.presenter = presenter;
    }

    /**
     * Nothing in this tree shows more.
     */
    @Override
    public void onConfirm() {
    }

    /**
     * Nothing in this tree shows more.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Nothing in this tree shows more.
     */
    @Override
    public void onUpdate() {
    }

    /**
     * Nothing in this tree shows more.
     */
    @Override
    public void clearContent() {
    }

    /**
     * Nothing in this tree shows more (the screen's title is the flow component's id).
     */
    @Override
    public void showTitle(String title) {
    }
}
