package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter;
import javax.inject.Provider;

/**
 * Builds the CongratulationsPresenter from the providers CongratulationsFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class CongratulationsPresenterFactory implements Provider<CongratulationsPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final int kind;

    public CongratulationsPresenterFactory(Provider p0, Provider p1, Provider p2, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.kind = kind;
    }

    @Override
    public CongratulationsPresenter get() {
        switch (kind) {
            case 0:
                // CongratulationsFragment.kt
                return new CongratulationsPresenter(
                    (CongratulationsView) p0.get(),
                    (NetworkCommissioningPresenter) p1.get(),
                    (InstallationRepository) p2.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
