package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiTypeState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a screen state from the value the wrapped provider gives, the kind chosen by the index
 * fixed at construction (a new state on every call, nothing cached). Indices that no caller is known
 * to need are not wired and fail like Dagger's switching providers.
 */
public final class SessionStateProvider implements Factory {
    public final Provider source;
    public final int index;

    public SessionStateProvider(Provider source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                // E3PickHmiTypeFragment, GatewayFirmwareUpdateFragment: the fourth argument of
                // PickHmiTypePresenterFactory(.., 0) = HmiTypePresenter(.., PickHmiTypeState);
                // PickHmiTypeState's only constructor takes the FeatureFlagManager the wrapped
                // SessionDependencyProvider(.., 6) gives.
                return new PickHmiTypeState((FeatureFlagManager) source.get());
            default:
                throw new AssertionError(index);
        }
    }
}
