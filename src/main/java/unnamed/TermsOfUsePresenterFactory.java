/*
 * Builds a TermsOfUsePresenter by pulling one value from each of five stored providers and casting
 * it to the presenter's matching constructor parameter type. Nothing is cached: every get asks all
 * five providers again and builds a new presenter.
 */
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
    public final Provider termsOfUseViewProvider;
    public final Provider userCommissioningPresenterProvider;
    public final Provider featureFlagManagerProvider;
    public final Provider mapRegionHolderProvider;
    public final Provider viewStateProvider;

    public TermsOfUsePresenterFactory(Provider termsOfUseViewProvider, Provider userCommissioningPresenterProvider, Provider featureFlagManagerProvider, Provider mapRegionHolderProvider, Provider viewStateProvider) {
        this.termsOfUseViewProvider = termsOfUseViewProvider;
        this.userCommissioningPresenterProvider = userCommissioningPresenterProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.mapRegionHolderProvider = mapRegionHolderProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public TermsOfUsePresenter get() {
        // Java evaluates the arguments left to right, so the providers are asked in field order; a
        // provider returning the wrong type throws ClassCastException here, before the presenter
        // is built.
        return new TermsOfUsePresenter(
                (TermsOfUseView) termsOfUseViewProvider.get(),
                (UserCommissioningContract.Presenter) userCommissioningPresenterProvider.get(),
                (FeatureFlagManager) featureFlagManagerProvider.get(),
                (MapRegionHolder) mapRegionHolderProvider.get(),
                (TermsOfUseScreen.ViewState) viewStateProvider.get());
    }
}
