package unnamed;

import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUsePresenter;
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUseScreen;
import javax.inject.Provider;

/**
 * Builds the TermsOfUsePresenter from the providers TermsOfUseFragment.kt hands it: each provider
 * feeds the constructor parameter of its type (a new presenter per call; callers scope it with
 * DoubleCheck).
 */
public final class TermsOfUsePresenterFactory implements Provider<TermsOfUsePresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;

    public TermsOfUsePresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public TermsOfUsePresenter get() {
        return new TermsOfUsePresenter(
                (TermsOfUseView) p0.get(),
                (UserCommissioningContract.Presenter) p1.get(),
                (FeatureFlagManager) p2.get(),
                (MapRegionHolder) p3.get(),
                (TermsOfUseScreen.ViewState) p4.get());
    }
}
