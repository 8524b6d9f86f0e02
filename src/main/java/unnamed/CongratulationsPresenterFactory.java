/*
 * Supplies a CongratulationsPresenter on request. It pulls one value from each of three raw
 * providers and casts each to the matching constructor parameter type: view, network commissioning
 * presenter, then installation repository. The int kind selects the recipe, and only kind 0 has
 * one, so any other kind fails at get() rather than at construction.
 */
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
    public final Provider congratulationsViewProvider;
    public final Provider networkCommissioningPresenterProvider;
    public final Provider installationRepositoryProvider;
    /**
     * Checked only inside get(), so a bad kind is accepted here and surfaces on first use.
     */
    public final int kind;

    public CongratulationsPresenterFactory(Provider congratulationsViewProvider, Provider networkCommissioningPresenterProvider, Provider installationRepositoryProvider, int kind) {
        this.congratulationsViewProvider = congratulationsViewProvider;
        this.networkCommissioningPresenterProvider = networkCommissioningPresenterProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.kind = kind;
    }

    @Override
    public CongratulationsPresenter get() {
        // Because the providers are raw, a provider of the wrong type shows up here as a
        // ClassCastException rather than at compile time.
        switch (kind) {
            case 0:
                // CongratulationsFragment.kt
                return new CongratulationsPresenter(
                    (CongratulationsView) congratulationsViewProvider.get(),
                    (NetworkCommissioningPresenter) networkCommissioningPresenterProvider.get(),
                    (InstallationRepository) installationRepositoryProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
