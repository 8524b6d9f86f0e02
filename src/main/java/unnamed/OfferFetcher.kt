package unnamed

import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.ProviderPriceData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The installation's tariffs, feed-in tariffs and dynamic prices on the server, as the tariff
 * screens read and change them. ChartPresenter implements it and caches the lists.
 */
interface OfferFetcher {

    fun fetchDynamicPriceTrend(): Single<DynamicPriceTrend>

    fun fetchProviderPriceData(): Single<ProviderPriceData>

    fun getDynamicPriceResolutions(): Observable<Resource<List<SupportedResolution>>>

    fun observeTariffs(): Observable<Resource<List<Tariff>>>

    fun observeFeedInTariffs(): Observable<Resource<List<FeedInTariff>>>

    fun refreshTariffs()

    fun confirmFeedInTariff(id: String): Completable

    fun deactivateFeedInTariff(id: String): Completable

    fun addTariff(tariff: Tariff): Single<Tariff>

    fun updateTariff(tariff: Tariff): Single<Tariff>

    /**
     * Stores the tariff on the server (a draft, too): one without an id is added, one with an id
     * is updated. Completes once the server has it.
     */
    fun saveTariff(tariff: Tariff): Completable =
        (if (tariff.id == null) addTariff(tariff) else updateTariff(tariff)).ignoreElement()

    fun removeFeedInTariff(): Completable

    fun reactivateFeedInTariff(id: String): Completable

    fun deleteTariff(id: String): Completable

    fun createFeedInTariff(tariff: FeedInTariff): Single<FeedInTariff>

    /** Only the successfully loaded tariffs. */
    fun observeTariffList(): Observable<List<Tariff>>

    /** Only the successfully loaded feed-in tariffs. */
    fun observeFeedInTariffList(): Observable<List<FeedInTariff>>

    fun refreshFeedInTariffs()
}
