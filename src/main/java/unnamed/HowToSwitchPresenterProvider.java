package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.howtoswitch.HowToSwitchPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the presenter of the "how to switch" step of network commissioning (HowToSwitchFragment) from the screen (its
 * InstanceFactory) and the shared network commissioning presenter, the two arguments HowToSwitchPresenter takes. Every
 * call builds a new presenter; the fragment scopes it with DoubleCheck. No first-commit switch builds this presenter.
 */
public final class HowToSwitchPresenterProvider implements Factory {
    public final InstanceFactory fragment;
    public final Provider networkPresenter;
    public final int kind;

    public HowToSwitchPresenterProvider(InstanceFactory fragment, Provider networkPresenter, int kind) {
        this.fragment = fragment;
        this.networkPresenter = networkPresenter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new HowToSwitchPresenter(
                        (HowToSwitchView) fragment.instance,
                        (NetworkCommissioningPresenter) networkPresenter.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
