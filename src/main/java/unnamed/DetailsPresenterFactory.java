package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import javax.inject.Provider;

/**
 * Builds the presenter of one screen of the network commissioning flow from the screen (the module
 * instance) and the shared network commissioning presenter, the screen chosen by the kind (a new
 * presenter per call; callers scope it with DoubleCheck).
 */
public final class DetailsPresenterFactory implements Provider {
    public final Provider module;
    public final Provider networkPresenter;
    public final int kind;

    public DetailsPresenterFactory(Provider module, Provider networkPresenter, int kind) {
        this.module = module;
        this.networkPresenter = networkPresenter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                // E3NetworkErrorDetailsFragment takes this as its presenter and casts it to
                // NetworkErrorView, which among the presenters only WifiE3ErrorPresenter implements;
                // its constructor is (view, NetworkCommissioningPresenter).
                return new WifiE3ErrorPresenter(
                        (ComposedContract) module.get(),
                        (NetworkCommissioningPresenter) networkPresenter.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
