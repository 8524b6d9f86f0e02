package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import javax.inject.Provider;

/**
 * Builds the presenter of one screen of the network commissioning flow from the screen (the module
 * instance), the shared network commissioning presenter and one dependency of the screen, the screen
 * chosen by the kind (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class ConfigPresenterFactory implements Provider {
    public final Provider module;
    public final Provider networkPresenter;
    public final Provider first;
    public final int kind;

    public ConfigPresenterFactory(Provider module, Provider networkPresenter, Provider first, int kind) {
        this.module = module;
        this.networkPresenter = networkPresenter;
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                // The E3 error screens build the same graph as LanSettingsFragment, where the factory
                // in this place (ApiPresenterFactory(.., derived, 2)) gives its presenter:
                // LanSettingsPresenter(view, NetworkCommissioningPresenter, ResourceHolder).
                return new LanSettingsPresenter(
                        (ComposedContract) module.get(),
                        (NetworkCommissioningPresenter) networkPresenter.get(),
                        (ResourceHolder) first.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
