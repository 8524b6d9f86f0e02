/*
 * Provider that builds a TariffDiscountAddEditPresenter. It calls get on each of its ten providers
 * in constructor-parameter order and casts each result to that parameter's type. kind selects the
 * build: 1 is the only kind handled, and any other throws AssertionError when get runs, not at
 * construction. Nothing is cached, so every provider is read again on each call.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.TariffsDiscountAddEditScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.tariffs.data.Discount;
import javax.inject.Provider;

/**
 * Builds the TariffDiscountAddEditPresenter from the providers TariffsDiscountAddEditFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class AddEditPresenterFactory implements Provider<TariffDiscountAddEditPresenter> {
    /**
     * Raw Providers, so types are checked only by the casts in get; a wrong provider fails with
     * ClassCastException when the presenter is built.
     */
    public final Provider discountProvider;
    public final Provider discountEditorProvider;
    public final Provider tariffDiscountScreenPresenterProvider;
    public final Provider tariffsDiscountViewProvider;
    public final Provider viewStateProvider;
    public final Provider tariffRepositoryProvider;
    public final Provider offerFetcherProvider;
    public final Provider connectionManagerProvider;
    public final Provider featureFlagManagerProvider;
    public final Provider tariffIdProvider;
    /**
     * Stored without checks; an unsupported value shows only when get runs.
     */
    public final int kind;

    public AddEditPresenterFactory(Provider discountProvider, Provider discountEditorProvider, Provider tariffDiscountScreenPresenterProvider, Provider tariffsDiscountViewProvider, Provider viewStateProvider, Provider tariffRepositoryProvider, Provider offerFetcherProvider, Provider connectionManagerProvider, Provider featureFlagManagerProvider, Provider tariffIdProvider, int kind) {
        this.discountProvider = discountProvider;
        this.discountEditorProvider = discountEditorProvider;
        this.tariffDiscountScreenPresenterProvider = tariffDiscountScreenPresenterProvider;
        this.tariffsDiscountViewProvider = tariffsDiscountViewProvider;
        this.viewStateProvider = viewStateProvider;
        this.tariffRepositoryProvider = tariffRepositoryProvider;
        this.offerFetcherProvider = offerFetcherProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.tariffIdProvider = tariffIdProvider;
        this.kind = kind;
    }

    @Override
    public TariffDiscountAddEditPresenter get() {
        // Java evaluates the arguments left to right, so providers are read in this order, and one
        // with side effects runs before those after it.
        switch (kind) {
            case 1:
                // TariffsDiscountAddEditFragment.kt
                return new TariffDiscountAddEditPresenter(
                    (Discount) discountProvider.get(),
                    (DiscountEditor) discountEditorProvider.get(),
                    (TariffDiscountScreenPresenter) tariffDiscountScreenPresenterProvider.get(),
                    (TariffsDiscountView) tariffsDiscountViewProvider.get(),
                    (TariffsDiscountAddEditScreen.ViewState) viewStateProvider.get(),
                    (TariffRepository) tariffRepositoryProvider.get(),
                    (OfferFetcher) offerFetcherProvider.get(),
                    (ConnectionManager) connectionManagerProvider.get(),
                    (FeatureFlagManager) featureFlagManagerProvider.get(),
                    (String) tariffIdProvider.get());
            default:
                // The error's message is the bad kind; for example, kind 2 gives AssertionError
                // with message "2".
                throw new AssertionError(kind);
        }
    }
}
