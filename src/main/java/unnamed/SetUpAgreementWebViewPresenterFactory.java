/*
 * Supplies SetUpAgreementWebViewPresenter instances for dependency injection. The six providers
 * are stored once at construction. Each get() pulls one value from every provider, casts it to the
 * matching constructor parameter type and builds the presenter.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Builds the SetUpAgreementWebViewPresenter from the providers WebAgreementFragment.kt hands it:
 * each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class SetUpAgreementWebViewPresenterFactory implements Provider<SetUpAgreementWebViewPresenter> {
    /**
     * Raw Provider types: nothing checks what these yield until the casts in get(), so a provider
     * of the wrong type fails there with ClassCastException, not at construction.
     */
    public final Provider editVolumePriceViewProvider;
    public final Provider backCallbackProvider;
    public final Provider referencePairProvider;
    public final Provider authManagerProvider;
    public final Provider installationIdProvider;
    public final Provider urlProvider;

    public SetUpAgreementWebViewPresenterFactory(Provider editVolumePriceViewProvider, Provider backCallbackProvider, Provider referencePairProvider, Provider authManagerProvider, Provider installationIdProvider, Provider urlProvider) {
        this.editVolumePriceViewProvider = editVolumePriceViewProvider;
        this.backCallbackProvider = backCallbackProvider;
        this.referencePairProvider = referencePairProvider;
        this.authManagerProvider = authManagerProvider;
        this.installationIdProvider = installationIdProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public SetUpAgreementWebViewPresenter get() {
        // Providers are read in constructor-parameter order. The installation id and url providers
        // must both yield String, and none of the values is checked for null before being passed
        // on.
        return new SetUpAgreementWebViewPresenter(
                (EditVolumePriceView) editVolumePriceViewProvider.get(),
                (BackCallback) backCallbackProvider.get(),
                (ReferencePair) referencePairProvider.get(),
                (AuthManager) authManagerProvider.get(),
                (String) installationIdProvider.get(),
                (String) urlProvider.get());
    }
}
