/*
 * Builds a new TariffDiscountSummaryPresenter on each get call from eight providers. It takes one
 * value from each provider, in the order of the presenter's constructor: discount editor, tariff
 * ID, edit view, view state, tariff repository, offer fetcher, connection manager and tariff
 * config. The providers are raw, so their value types are checked only when get casts them.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Builds the TariffDiscountSummaryPresenter from the providers TariffsDiscountSummaryFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class DiscountSummaryPresenterFactory implements Provider<TariffDiscountSummaryPresenter> {
    public final Provider discountEditorProvider;
    public final Provider tariffIdProvider;
    public final Provider discountEditViewProvider;
    public final Provider viewStateProvider;
    public final Provider tariffRepositoryProvider;
    public final Provider offerFetcherProvider;
    public final Provider connectionManagerProvider;
    public final Provider tariffConfigProvider;

    /**
     * Nothing is read here. The providers are only stored and are first used by get.
     */
    public DiscountSummaryPresenterFactory(Provider discountEditorProvider, Provider tariffIdProvider, Provider discountEditViewProvider, Provider viewStateProvider, Provider tariffRepositoryProvider, Provider offerFetcherProvider, Provider connectionManagerProvider, Provider tariffConfigProvider) {
        this.discountEditorProvider = discountEditorProvider;
        this.tariffIdProvider = tariffIdProvider;
        this.discountEditViewProvider = discountEditViewProvider;
        this.viewStateProvider = viewStateProvider;
        this.tariffRepositoryProvider = tariffRepositoryProvider;
        this.offerFetcherProvider = offerFetcherProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.tariffConfigProvider = tariffConfigProvider;
    }

    @Override
    public TariffDiscountSummaryPresenter get() {
        // Each provider's get runs once per call, in argument order. A provider that yields
        // another type fails with ClassCastException. A provider that creates new instances gives
        // each presenter its own.
        return new TariffDiscountSummaryPresenter(
                (DiscountEditor) discountEditorProvider.get(),
                (String) tariffIdProvider.get(),
                (DiscountEditView) discountEditViewProvider.get(),
                (TariffsDiscountSummaryScreen.ViewState) viewStateProvider.get(),
                (TariffRepository) tariffRepositoryProvider.get(),
                (OfferFetcher) offerFetcherProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (TariffConfig) tariffConfigProvider.get());
    }
}
