package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import javax.inject.Provider;

/**
 * Builds the presenter of one screen of the network commissioning flow from the screen (the module
 * instance) and the shared network commissioning presenter, the screen chosen by the kind (a new
 * presenter per call; callers scope it with DoubleCheck). Kinds no caller is known to need are not
 * wired.
 */
public final class ModulePresenterFactory implements Provider {
    public final Provider module;
    public final Provider networkPresenter;
    public final int kind;

    public ModulePresenterFactory(Provider module, Provider networkPresenter, int kind) {
        this.module = module;
        this.networkPresenter = networkPresenter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                // E3NetworkErrorListFragment takes this as its presenter; the error list screen's
                // presenter is E3ErrorCodesPresenter, whose view type NetworkErrorView2 is the
                // interface the fragment implements; its constructor is (view,
                // NetworkCommissioningPresenter).
                return new E3ErrorCodesPresenter(
                        (ComposedContract) module.get(),
                        (NetworkCommissioningPresenter) networkPresenter.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
