package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import javax.inject.Provider;

/**
 * Builds the presenter of one screen of the network commissioning flow from the screen (the module
 * instance) and the shared network commissioning presenter, the screen chosen by the kind (a new
 * presenter per call; callers scope it with DoubleCheck).
 */
public final class ModuleToolsFactory implements Provider {
    public final Provider module;
    public final Provider networkPresenter;
    public final int kind;

    public ModuleToolsFactory(Provider module, Provider networkPresenter, int kind) {
        this.module = module;
        this.networkPresenter = networkPresenter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                // The E3 error screens build the same graph as ConnectionTypeFragment, where the
                // factory in this place (NetworkPresenterFactory(.., 1)) gives the connection type
                // screen's presenter: NetworkConnectionTypePresenter(view, NetworkCommissioningPresenter).
                return new NetworkConnectionTypePresenter(
                        (ComposedContract) module.get(),
                        (NetworkCommissioningPresenter) networkPresenter.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
