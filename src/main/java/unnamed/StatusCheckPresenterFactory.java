package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the presenter of the Wi-Fi status check step of network commissioning (StatusCheckFragment) from the screen
 * (its InstanceFactory), the shared network commissioning presenter and the resources: the three arguments
 * WifiStatusPresenter takes. Every call builds a new presenter; the fragment scopes it with DoubleCheck. No first-commit
 * switch builds this presenter.
 */
public final class StatusCheckPresenterFactory implements Factory {
    public final InstanceFactory fragment;
    public final Provider networkPresenter;
    public final Provider resources;
    public final int kind;

    public StatusCheckPresenterFactory(InstanceFactory fragment, Provider networkPresenter, Provider resources, int kind) {
        this.fragment = fragment;
        this.networkPresenter = networkPresenter;
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                return new WifiStatusPresenter(
                        (InstallationRegistrationView2) fragment.instance,
                        (NetworkCommissioningPresenter) networkPresenter.get(),
                        (Resources) resources.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
