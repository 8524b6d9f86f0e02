/*
 * Dagger factory that builds a new TariffSummaryDependencies on every get call; six of the seven
 * arguments come from providers, each cast to the type the constructor expects.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView;
import dagger.internal.Factory;

public final class SummaryViewModelProvider implements Factory {
    public final TariffRepositoryFactory dataProvider;
    public final ProviderGetter statsProvider;
    public final ProviderFactory12 tariffProvider;
    public final ValueSupplier4 priceProvider;
    public final InstanceFactory settingsHolder;
    public final ServiceValueSupplier stateProvider;
    public final MultiServiceProvider resourceProvider;

    public SummaryViewModelProvider(TariffRepositoryFactory dataProvider, ProviderGetter statsProvider, ProviderFactory12 tariffProvider, ValueSupplier4 priceProvider, InstanceFactory settingsHolder, ServiceValueSupplier stateProvider, MultiServiceProvider resourceProvider) {
        this.dataProvider = dataProvider;
        this.statsProvider = statsProvider;
        this.tariffProvider = tariffProvider;
        this.priceProvider = priceProvider;
        this.settingsHolder = settingsHolder;
        this.stateProvider = stateProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        // The tariffs summary view is read straight from settingsHolder's instance field, not
        // through a get call; a provider that returns the wrong type fails here with
        // ClassCastException.
        return new TariffSummaryDependencies((TariffRepository) this.dataProvider.get(), (OfferFetcher) this.statsProvider.get(), (TariffSummaryLocator) this.tariffProvider.get(), (TariffsLocator) this.priceProvider.get(), (TariffsSummaryView) this.settingsHolder.instance, (FeatureFlagManager) this.stateProvider.get(), (TariffSummaryOptions) this.resourceProvider.get());
    }
}
