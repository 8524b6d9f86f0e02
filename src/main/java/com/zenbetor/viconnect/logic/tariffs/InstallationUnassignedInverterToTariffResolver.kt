/*
 * Maintains a live list of inverters that no feed-in tariff claims. Latest inverter and tariff
 * lists are combined, filtered, deduplicated and pushed into a relay; the query methods read its
 * current value or first emission, so they rely on that subscription having produced a list.
 */
package com.zenbetor.viconnect.logic.tariffs

import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import io.reactivex.rxkotlin.subscribeBy
import com.jakewharton.rxrelay2.BehaviorRelay
import unnamed.FeedInTariffValidator
import unnamed.InverterModel
import unnamed.ItemRepository
import io.reactivex.Observable
import unnamed.OfferFetcher
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import unnamed.TaggedLogger

class InstallationUnassignedInverterToTariffResolver(
    private val inverterSource: ItemRepository,
    private val tariffSource: OfferFetcher
) : FeedInTariffValidator, ItemRepository {

    companion object {
        private val LOG = TaggedLogger(InstallationUnassignedInverterToTariffResolver::class.java)

        /** The resolver's log tag (its class name, as LOG uses); MappingFunction case 22 logs under it. */
        const val TAG = "InstallationUnassignedInverterToTariffResolver"
    }

    /**
     * Empty until both sources have emitted; until then the checkNotNull calls throw
     * IllegalStateException.
     */
    private val inverterSubject = BehaviorRelay.create<List<InverterModel>>()

    private val inverterStream = inverterSubject.hide()

    private var dataDisposable: Disposable? = null

    init {
        subscribeToDataStream()
    }

    private fun subscribeToDataStream() {
        // Skips resubscribing while a subscription is live, so repeated calls do not stack
        // pipelines.
        if (dataDisposable?.isDisposed == false) return
        // combineLatest waits for both sources to emit once, then re-emits on either change.
        val combinedData: Observable<Data> = Observable.combineLatest<List<InverterModel>, List<FeedInTariff>, Data>(
            inverterSource.observeItems(),
            tariffSource.observeFeedInTariffList(),
            { inverters, feedInTariffs ->
                Data(inverters, feedInTariffs)
            }
        )

        // Keeps only the inverters that are not assigned to any feed-in tariff.
        val mapped = combinedData
            .map { (inverters, feedInTariffs) ->
                inverters.filter { inverter ->
                    feedInTariffs.none { tariff ->
                        inverter.id in tariff.observeInverterIds().blockingFirst()
                    }
                }
            }
            .distinctUntilChanged()

        // Errors are only logged, so observers keep the last list but get no further updates.
        dataDisposable = mapped.subscribeBy(onError = LOG::error, onNext = inverterSubject::accept)
    }

    override fun first(): String = checkNotNull(inverterSubject.value).first().id

    override fun observeItems(): Observable<List<InverterModel>> = inverterStream

    /**
     * Returns the next id: for a, b, c, "b" gives "c" and "c" gives null.
     */
    override fun getLabel(id: String): String? = checkNotNull(inverterSubject.value).getOrNull(getIndex(id) + 1)?.id

    /**
     * True when the given tariffs cover every currently unassigned inverter; resolves at once from
     * the replayed value, or on the first combined list.
     */
    override fun validateTariffs(tariff: List<FeedInTariff>): Single<Boolean> {
        if (inverterSubject.value == null) subscribeToDataStream()
        return inverterStream
            .map { inverters -> inverters.filter { inverter -> tariff.none { inverter.id in it.observeInverterIds().blockingFirst() } } }
            .map { it.isEmpty() }
            .firstOrError()
    }

    override fun checkTariffs(tariff: List<FeedInTariff>): Single<Boolean> {
        if (inverterSubject.value == null) subscribeToDataStream()
        // True when at least one inverter is unassigned.
        return inverterStream.map { it.isNotEmpty() }.firstOrError()
    }

    override fun getIndex(id: String): Int = checkNotNull(inverterSubject.value).indexOfFirst { it.id == id }

    data class Data(
        val inverters: List<InverterModel>,
        val feedInTariffs: List<FeedInTariff>
    )
}
