package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiTypeState;
import javax.inject.Provider;

/**
 * Builds the presenter of the HMI type screen of the network commissioning flow from the screen (the
 * module instance), the shared network commissioning presenter, the feature flags and the screen
 * state, in the order of its constructor (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class PickHmiTypePresenterFactory implements Provider {
    public final Provider module;
    public final Provider networkPresenter;
    public final Provider featureFlags;
    public final Provider state;
    public final int kind;

    public PickHmiTypePresenterFactory(Provider module, Provider networkPresenter, Provider featureFlags, Provider state, int kind) {
        this.module = module;
        this.networkPresenter = networkPresenter;
        this.featureFlags = featureFlags;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // E3PickHmiTypeFragment casts this to E3PickHmiTypePresenter, which HmiTypePresenter
                // implements: HmiTypePresenter(ScreenView3, NetworkCommissioningPresenter,
                // FeatureFlagManager, PickHmiTypeState).
                return new HmiTypePresenter(
                        (ScreenView3) module.get(),
                        (NetworkCommissioningPresenter) networkPresenter.get(),
                        (FeatureFlagManager) featureFlags.get(),
                        (PickHmiTypeState) state.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
