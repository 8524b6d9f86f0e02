package unnamed;

import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.address.InstallationOwnerSelectionScreen;
import javax.inject.Provider;

/**
 * Builds the InstallationOwnerPresenter from the providers InstallationOwnerSelectionFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class SwitchingFactory implements Provider<InstallationOwnerPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final int kind;

    public SwitchingFactory(Provider p0, Provider p1, Provider p2, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.kind = kind;
    }

    @Override
    public InstallationOwnerPresenter get() {
        switch (kind) {
            case 1:
                // InstallationOwnerSelectionFragment.kt
                return new InstallationOwnerPresenter(
                    (ToggleSink) p0.get(),
                    (InstallationOwnerSelectionScreen.ViewState) p1.get(),
                    (LocationCommissioningPresenter) p2.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
