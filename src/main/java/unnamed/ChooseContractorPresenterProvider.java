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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;

    public ChooseContractorPresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    @Override
    public ChooseContractorPresenter get() {
        return new ChooseContractorPresenter(
                (ChooseContractorView) p0.get(),
                (NavigationManager) p1.get(),
                (InstallationRepository) p2.get(),
                (ContractorRepository) p3.get(),
                (PlaceLauncher) p4.get(),
                (PlaceLookup) p5.get(),
                (ChooseContractorScreen.ViewState) p6.get());
    }
}
