/*
 * Builds a ChooseContractorPresenter from seven raw providers, one per constructor parameter. get
 * asks each provider for a value in parameter order and casts it to that parameter's type. The
 * providers must therefore reach this constructor in that same order, or the casts fail.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.choose.ChooseContractorScreen;
import javax.inject.Provider;

/**
 * Builds the ChooseContractorPresenter from the providers ChooseContractorFragment.kt hands it:
 * each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class ChooseContractorPresenterProvider implements Provider<ChooseContractorPresenter> {
    /**
     * These are raw Provider types, so nothing checks what a provider returns until get casts it.
     */
    public final Provider chooseContractorViewProvider;
    public final Provider navigationManagerProvider;
    public final Provider installationRepositoryProvider;
    public final Provider contractorRepositoryProvider;
    public final Provider placeLauncherProvider;
    public final Provider placeLookupProvider;
    public final Provider viewStateProvider;

    /**
     * Stores the providers as given, in the order get consumes them.
     */
    public ChooseContractorPresenterProvider(Provider chooseContractorViewProvider, Provider navigationManagerProvider, Provider installationRepositoryProvider, Provider contractorRepositoryProvider, Provider placeLauncherProvider, Provider placeLookupProvider, Provider viewStateProvider) {
        this.chooseContractorViewProvider = chooseContractorViewProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.contractorRepositoryProvider = contractorRepositoryProvider;
        this.placeLauncherProvider = placeLauncherProvider;
        this.placeLookupProvider = placeLookupProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public ChooseContractorPresenter get() {
        // Each call asks every provider again. A value of the wrong type throws ClassCastException
        // while the arguments are evaluated, so no presenter is built.
        return new ChooseContractorPresenter(
                (ChooseContractorView) chooseContractorViewProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (InstallationRepository) installationRepositoryProvider.get(),
                (ContractorRepository) contractorRepositoryProvider.get(),
                (PlaceLauncher) placeLauncherProvider.get(),
                (PlaceLookup) placeLookupProvider.get(),
                (ChooseContractorScreen.ViewState) viewStateProvider.get());
    }
}
