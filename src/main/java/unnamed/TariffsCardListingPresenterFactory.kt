/*
 * Turns eleven star-projected providers into a TariffListingPresenter for Dagger's Factory
 * contract, checking each value's type only when get runs. Nothing is cached here, so any scoping
 * the presenter needs comes from the caller.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.cardlisting.TariffsCardListingScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the tariff card listing's presenter (TariffsCardListingFragment). The eleven providers come
 * in the order of TariffListingPresenter's only constructor, and each get() makes a new presenter
 * from their current values.
 */
class TariffsCardListingPresenterFactory(
    val viewProvider: Provider<*>,
    val offerFetcherProvider: Provider<*>,
    val connectionManagerProvider: Provider<*>,
    val tariffRepositoryProvider: Provider<*>,
    val timeZoneProvider: Provider<*>,
    val statusProvider: Provider<*>,
    val typeProvider: Provider<*>,
    val tariffsLocatorProvider: Provider<*>,
    val summaryOptionsProvider: Provider<*>,
    val stateProvider: Provider<*>,
    val dialogFactoryProvider: Provider<*>,
) : Factory<TariffListingPresenter> {

    /**
     * Each value is read and cast in parameter order. A value of the wrong type, or null, makes
     * its as cast throw, so no presenter is built and the providers after it are not read.
     */
    override fun get(): TariffListingPresenter = TariffListingPresenter(
        viewProvider.get() as TariffSummaryView3,
        offerFetcherProvider.get() as OfferFetcher,
        connectionManagerProvider.get() as ConnectionManager,
        tariffRepositoryProvider.get() as TariffRepository,
        timeZoneProvider.get() as TimeZoneProvider2,
        statusProvider.get() as TariffStatus,
        typeProvider.get() as TariffType,
        tariffsLocatorProvider.get() as TariffsLocator,
        summaryOptionsProvider.get() as TariffSummaryOptions,
        stateProvider.get() as TariffsCardListingScreen.ViewState,
        dialogFactoryProvider.get() as TariffDialogFactory,
    )
}
