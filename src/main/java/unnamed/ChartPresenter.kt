/*
 * Loads, caches and changes the installation's tariffs and feed-in tariffs through api, and
 * fetches dynamic price data. Most requests need both the hemsTariffs flag and the installation's
 * gateway pair (resolutions need only the flag); if either is missing they return an
 * already-failed Single or Completable. Tariff, feed-in tariff and resolution loads are cached as
 * Resource states in BehaviorSubjects, and the observe methods start a load only when nothing is
 * cached or the last load failed. Each change call re-fetches the affected list afterwards and
 * pushes it as Success. onStart mirrors Success data into plain list subjects, and onPause cancels
 * every subscription held in disposables.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.ProviderPriceData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class ChartPresenter(
    private val api: ViconnectApi,
    private val installation: InstallationRepository,
    private val lifecycle: PausableLifecycle,
    private val featureToggles: FeatureFlagManager,
) : ScreenLifecycle,
    OfferFetcher {

    /**
     * Holds the onStart mirroring subscriptions and the loads started by refreshTariffs,
     * refreshFeedInTariffs and getDynamicPriceResolutions. Chains returned by the change methods
     * are subscribed by callers and are not held here. clear() in onPause disposes these
     * subscriptions but leaves the container usable for the next onStart.
     */
    private val disposables = CompositeDisposable()
    /**
     * Latest tariff load state, replayed to each new subscriber. A Failure here, or no value at
     * all, makes the next observeTariffs or observeTariffList start a reload.
     */
    private val tariffsSubject = BehaviorSubject.create<Resource<List<Tariff>>>()
    private val feedInTariffsSubject = BehaviorSubject.create<Resource<List<FeedInTariff>>>()
    /**
     * Receives only the data of Success states from tariffsSubject, pushed by the onStart
     * subscription. It therefore keeps the last good list through Loading and Failure.
     */
    private val tariffList = BehaviorSubject.create<List<Tariff>>()
    private val feedInTariffList = BehaviorSubject.create<List<FeedInTariff>>()
    /**
     * Load state of the supported resolutions. It has no plain-list mirror and is filled only by
     * getDynamicPriceResolutions.
     */
    private val dynamicResolutionsSubject = BehaviorSubject.create<Resource<List<SupportedResolution>>>()

    init {
        // Registered at construction, so lifecycle callbacks reach this presenter from the start.
        lifecycle.addListener(this)
    }

    /**
     * Because the sources are BehaviorSubjects, a Success cached before this call is mirrored as
     * soon as the subscription is made. Each call adds new subscriptions, and only onPause removes
     * them.
     */
    override fun onStart() {
        val tariffsObserver = SafeObservableObserver<Resource<List<Tariff>>>()
        tariffsObserver.addDisposableConsumer(disposables::add)
        tariffsObserver.addNextConsumer {
            // Loading and Failure are dropped, so the list subject is not emptied during a reload
            // or after an error.
            if (it is Resource.Success) {
                tariffList.onNext(it.data)
            }
        }
        tariffsSubject.subscribe(tariffsObserver)

        val feedInTariffsObserver = SafeObservableObserver<Resource<List<FeedInTariff>>>()
        feedInTariffsObserver.addDisposableConsumer(disposables::add)
        feedInTariffsObserver.addNextConsumer {
            if (it is Resource.Success) {
                feedInTariffList.onNext(it.data)
            }
        }
        feedInTariffsSubject.subscribe(feedInTariffsObserver)
    }

    override fun onResume() {
        lifecycle.removeListener(this)
    }

    override fun onPause() {
        // Disposing a load that is still running leaves its subject at Loading. The observe
        // methods and getDynamicPriceResolutions reload only on Failure or no value, so they do
        // not restart it; an explicit refresh call does.
        disposables.clear()
    }

    override fun onStop() {
    }

    /**
     * Returns the api Single directly, with no caching. The flag and the gateway pair are read
     * when this method is called, not when the result is subscribed.
     */
    override fun fetchDynamicPriceTrend(): Single<DynamicPriceTrend> {
        val gatewayPair = installation.getGatewayPair()

        return if (isHemsTariffsEnabled() && gatewayPair != null) {
            api.getDynamicPriceTrend(
                gatewayPair.installationId,
                gatewayPair.gatewayId
            )
        } else {
            when {
                // This case is checked first, so when the pair is missing and the flag is also
                // off, the gateway-pair message is the one reported.
                gatewayPair == null -> CommonHelpers2.newIllegalStateFailure(
                    "Can't " +
                    "fetch dynamic price trend if installation gateway pair is unavailable."
                )
                else -> CommonHelpers2.newIllegalStateFailure(
                    "Can't fetch dynamic price trend if hemsTariffs feature is disabled."
                )
            }
        }
    }

    override fun fetchProviderPriceData(): Single<ProviderPriceData> {
        val gatewayPair = installation.getGatewayPair()

        return if (isHemsTariffsEnabled() && gatewayPair != null) {
            api.getProviderPriceData(
                gatewayPair.installationId,
                gatewayPair.gatewayId
            ) as Single<ProviderPriceData>
        } else {
            when {
                gatewayPair == null -> CommonHelpers2.newIllegalStateFailure(
                    "Can't " +
                    "fetch provider price data if installation gateway pair is unavailable."
                )
                else -> CommonHelpers2.newIllegalStateFailure(
                    "Can't fetch provider price data if hemsTariffs feature is disabled."
                )
            }
        }
    }

    /**
     * Calls made while the state is Loading or Success start nothing new, so repeated calls during
     * one load share a single request.
     */
    override fun getDynamicPriceResolutions(): Observable<Resource<List<SupportedResolution>>> {
        val subject = dynamicResolutionsSubject
        // Load again when nothing was loaded yet or the last load failed
        if (subject.value is Resource.Failure || !subject.hasValue()) {
            // With the flag off, the failed Single still passes through the observer below. The
            // subject then goes to Loading and then Failure, and the next call tries again.
            val resolutions: Single<List<SupportedResolution>> = if (isHemsTariffsEnabled()) {
                api.getSupportedResolutions()
            } else {
                CommonHelpers2.newIllegalStateFailure(
                    "Can't fetch " +
                    "dynamic price " +
                    "resolutions " +
                    "if hemsTariffs feature is disabled."
                )
            }
            val observer = SafeSingleObserver<List<SupportedResolution>>()
            observer.addDisposableConsumer { disposables.add(it) }
            observer.addSuccessConsumer { subject.onNext(Resource.Success(it)) }
            observer.addErrorConsumer { subject.onNext(Resource.Failure(it)) }
            resolutions
                .doOnSubscribe {
                    // Loading is pushed at subscription, before any result arrives, so a second
                    // call made in the meantime sees Loading and does not start another load.
                    subject.onNext(Resource.Loading(List::class.java))
                }
                .subscribe(observer)
        }

        return dynamicResolutionsSubject.hide()
    }

    override fun observeTariffs(): Observable<Resource<List<Tariff>>> {
        // A subscriber to the stream returned here first receives whatever refreshTariffs pushed,
        // normally Loading.
        if (tariffsSubject.value is Resource.Failure || !tariffsSubject.hasValue()) {
            refreshTariffs()
        }

        return tariffsSubject.hide()
    }

    override fun observeFeedInTariffs(): Observable<Resource<List<FeedInTariff>>> {
        if (feedInTariffsSubject.value is Resource.Failure || !feedInTariffsSubject.hasValue()) {
            refreshFeedInTariffs()
        }

        return feedInTariffsSubject.hide()
    }

    /**
     * API errors are replaced by an empty list, so a failed request shows up as Success(empty)
     * both here and in every feed-in change call's refresh. Only the flag and gateway-pair checks,
     * which sit outside onErrorResumeNext, produce a Failure.
     */
    private fun fetchFeedInTariffs(): Single<List<FeedInTariff>> {
        val gatewayPair = installation.getGatewayPair()

        return if (isHemsTariffsEnabled() && gatewayPair != null) {
            api.getFeedInTariffs(
                gatewayPair.installationId,
                gatewayPair.gatewayId
            )
                .onErrorResumeNext { _: Throwable -> Single.just(emptyList<FeedInTariff>()) }
        } else {
            when {
                gatewayPair == null -> CommonHelpers2.newIllegalStateFailure(
                    "Can't get feed-in tariffs if installation gateway pair is unavailable."
                )
                else -> CommonHelpers2.newIllegalStateFailure(
                    "Can't get feed-in tariffs if hemsTariffs feature is disabled."
                )
            }
        }
    }

    /**
     * Starts a load whatever the cached state. It pushes Loading, then Success or Failure, into
     * tariffsSubject. The subscription goes into disposables, so onPause cancels it.
     */
    override fun refreshTariffs() {
        val observer = SafeSingleObserver<List<Tariff>>()
        observer.addDisposableConsumer { disposables.add(it) }
        observer.addSuccessConsumer { tariffsSubject.onNext(Resource.Success(it)) }
        observer.addErrorConsumer { tariffsSubject.onNext(Resource.Failure(it)) }
        fetchTariffs()
            .doOnSubscribe { tariffsSubject.onNext(Resource.Loading(List::class.java)) }
            .subscribe(observer)
    }

    /**
     * Unlike fetchFeedInTariffs, API errors pass through here. tariffsSubject can therefore hold a
     * Failure, and change calls that refresh tariffs can fail.
     */
    private fun fetchTariffs(): Single<List<Tariff>> =
        installation.getGatewayPair()
            .let { gatewayPair ->
                if (isHemsTariffsEnabled() && gatewayPair != null) {
                    api.getAllTariffs(
                        gatewayPair.installationId,
                        gatewayPair.gatewayId
                    )
                } else {
                    when {
                        gatewayPair == null -> CommonHelpers2.newIllegalStateFailure(
                            "Can't get tariffs if installation gateway pair is unavailable."
                        )
                        else -> CommonHelpers2.newIllegalStateFailure(
                            "Can't get tariffs if hemsTariffs feature is disabled."
                        )
                    }
                }
            }

    /**
     * Completes only after both the confirm call and the feed-in refresh succeed.
     * fetchFeedInTariffs() is called while this chain is built, so its flag and gateway checks run
     * now, not at subscription. If the re-fetch request fails, the subject receives Success with
     * an empty list.
     */
    override fun confirmFeedInTariff(id: String): Completable {
        val gatewayPair = installation.getGatewayPair()

        return if (isHemsTariffsEnabled() && gatewayPair != null) {
            api.confirmTariffDraft(
                gatewayPair.installationId,
                gatewayPair.gatewayId,
                id
            )
                .andThen(
                    refreshAfterFetch(
                        fetchSingle = fetchFeedInTariffs(),
                        refreshSubject = feedInTariffsSubject
                    )
                )
        } else {
            when {
                // failedTask serves the methods that return a Completable, and
                // newIllegalStateFailure serves those that return a Single.
                gatewayPair == null -> CommonHelpers2.failedTask(
                    "Can't confirm " +
                    "feed-in tariffs if installation gateway pair is unavailable."
                )
                else -> CommonHelpers2.failedTask(
                    "Can't confirm feed-in " +
                    "tariffs if hemsTariffs feature is disabled."
                )
            }
        }
    }

    override fun deactivateFeedInTariff(id: String): Completable {
        val gatewayPair = installation.getGatewayPair()

        return if (isHemsTariffsEnabled() && gatewayPair != null) {
            api.deactivateTariff(
                gatewayPair.installationId,
                gatewayPair.gatewayId,
                id
            )
                .andThen(
                    refreshAfterFetch(
                        fetchSingle = fetchFeedInTariffs(),
                        refreshSubject = feedInTariffsSubject
                    )
                )
        } else {
            when {
                gatewayPair == null -> CommonHelpers2.failedTask(
                    "Can't deactivate feed-in tariff" +
                    " if installation gateway pair is unavailable."
                )
                else -> CommonHelpers2.failedTask(
                    "Can't deactivate feed-in " +
                    "tariff if hemsTariffs feature is disabled."
                )
            }
        }
    }

    /**
     * Emits the tariff returned by the add call, not one taken from the refreshed list.
     * fetchTariffs() runs inside flatMap, only after that call succeeds. If the refresh fails,
     * this Single fails too and tariffsSubject keeps its old state.
     */
    override fun addTariff(tariff: Tariff): Single<Tariff> {
        val gatewayPair = installation.getGatewayPair()

        return if (isHemsTariffsEnabled() && gatewayPair != null) {
            api.updateTariff2(
                gatewayPair.installationId,
                gatewayPair.gatewayId,
                tariff
            )
                .flatMap {
                    refreshAfterFetch(this.fetchTariffs(), tariffsSubject)
                        .toSingleDefault(it)
                }
        } else {
            when {
                gatewayPair == null ->
                    CommonHelpers2.newIllegalStateFailure("Can't add tariff if " +
                        "installation gateway pair is unavailable.")
                else ->
                    CommonHelpers2.newIllegalStateFailure("Can't add tariff if " +
                        "hemsTariffs feature is disabled.")
            }
        }
    }

    /**
     * Also needs tariff.id. Copying it to a local lets the null check smart-cast it for the api
     * call.
     */
    override fun updateTariff(tariff: Tariff): Single<Tariff> {
        val gatewayPair = installation.getGatewayPair()
        val tariffId = tariff.id

        return if (isHemsTariffsEnabled() && gatewayPair != null && tariffId != null) {
            api.updateTariff(
                gatewayPair.installationId,
                gatewayPair.gatewayId,
                tariffId,
                tariff
            )
                .flatMap { updatedTariff ->
                    refreshAfterFetch(this.fetchTariffs(), tariffsSubject).toSingleDefault(updatedTariff)
                }
        } else {
            when {
                // This branch comes first, so its message is also used when the flag is off but
                // the id or the pair is missing.
                gatewayPair == null || tariffId == null -> {
                    CommonHelpers2.newIllegalStateFailure("Can't update " +
                        "tariff if installation gateway pair and/or tariff " +
                        "id is unavailable.")
                }
                else -> {
                    CommonHelpers2.newIllegalStateFailure("Can't update tariff " +
                        "if hemsTariffs feature is disabled.")
                }
            }
        }
    }

    /**
     * Takes no id. After the updateSubscription2 call completes, feed-in tariffs are re-fetched
     * and pushed as Success.
     */
    override fun removeFeedInTariff(): Completable {
        val gatewayPair = installation.getGatewayPair()

        return if (isHemsTariffsEnabled() && gatewayPair != null) {
            api.updateSubscription2(
                gatewayPair.installationId,
                gatewayPair.gatewayId
            ).andThen(
                refreshAfterFetch(
                    fetchSingle = fetchFeedInTariffs(),
                    refreshSubject = feedInTariffsSubject
                )
            )
        } else {
            when {
                gatewayPair == null -> CommonHelpers2.failedTask(
                    "Can't remove feed-in " +
                    "tariff if installation gateway pair is unavailable."
                )
                else -> CommonHelpers2.failedTask(
                    "Can't remove feed-in tariff if " +
                    "hemsTariffs feature is disabled."
                )
            }
        }
    }

    override fun reactivateFeedInTariff(id: String): Completable {
        val gatewayPair = installation.getGatewayPair()

        return if (isHemsTariffsEnabled() && gatewayPair != null) {
            api.reactivateTariff(
                gatewayPair.installationId,
                gatewayPair.gatewayId,
                id
            )
                .andThen(
                    refreshAfterFetch(
                        fetchSingle = fetchFeedInTariffs(),
                        refreshSubject = feedInTariffsSubject
                    )
                )
        } else {
            when {
                gatewayPair == null -> CommonHelpers2.failedTask(
                    "Can't reactivate " +
                    "feed-in tariff if installation gateway pair is unavailable."
                )
                else -> CommonHelpers2.failedTask(
                    "Can't reactivate feed-in " +
                    "tariff if hemsTariffs feature is disabled."
                )
            }
        }
    }

    /**
     * Refreshes tariffsSubject rather than the feed-in subject. Because fetchTariffs lets API
     * errors through, a failed re-fetch fails this Completable.
     */
    override fun deleteTariff(id: String): Completable {
        val gatewayPair = installation.getGatewayPair()

        return if (isHemsTariffsEnabled() && gatewayPair != null) {
            api.removeTariff(
                gatewayPair.installationId,
                gatewayPair.gatewayId,
                id
            )
                .andThen(
                    refreshAfterFetch(
                        fetchSingle = fetchTariffs(),
                        refreshSubject = tariffsSubject
                    )
                )
        } else {
            when {
                gatewayPair == null -> CommonHelpers2.failedTask(
                    "Can't remove tariff if " +
                    "installation gateway pair is unavailable."
                )
                else -> CommonHelpers2.failedTask(
                    "Can't remove tariff if hemsTariffs " +
                    "feature is disabled."
                )
            }
        }
    }

    /**
     * Emits the feed-in tariff returned by the create call, once the refresh has pushed the new
     * list.
     */
    override fun createFeedInTariff(tariff: FeedInTariff): Single<FeedInTariff> {
        val gatewayPair = installation.getGatewayPair()

        return if (isHemsTariffsEnabled() && gatewayPair != null) {
            api.updateFeedInTariff(
                gatewayPair.installationId,
                gatewayPair.gatewayId,
                tariff
            )
                .flatMap { createdTariff ->
                    refreshAfterFetch(fetchFeedInTariffs(), feedInTariffsSubject).toSingleDefault(createdTariff)
                }
        } else {
            when {
                gatewayPair == null -> CommonHelpers2.newIllegalStateFailure(
                    "Can't create feed-in tariffs if installation gateway pair is unavailable."
                )
                else -> CommonHelpers2.newIllegalStateFailure(
                    "Can't create feed-in tariffs if hemsTariffs feature is disabled."
                )
            }
        }
    }

    /**
     * The reload decision reads tariffsSubject, but the stream returned is tariffList, which only
     * the onStart subscription feeds. Outside onStart–onPause it replays the last mirrored list,
     * if there is one, and gets no new lists.
     */
    override fun observeTariffList(): Observable<List<Tariff>> {
        if (tariffsSubject.value is Resource.Failure || !tariffsSubject.hasValue()) {
            refreshTariffs()
        }

        return tariffList.hide()
    }

    override fun observeFeedInTariffList(): Observable<List<FeedInTariff>> {
        if (feedInTariffsSubject.value is Resource.Failure || !feedInTariffsSubject.hasValue()) {
            refreshFeedInTariffs()
        }

        return feedInTariffList.hide()
    }

    /**
     * Because fetchFeedInTariffs swallows API errors, this pushes Failure only when the flag is
     * off or the gateway pair is missing.
     */
    override fun refreshFeedInTariffs() {
        val observer = SafeSingleObserver<List<FeedInTariff>>()
        observer.addDisposableConsumer { disposables.add(it) }
        observer.addSuccessConsumer { feedInTariffsSubject.onNext(Resource.Success(it)) }
        observer.addErrorConsumer { feedInTariffsSubject.onNext(Resource.Failure(it)) }
        fetchFeedInTariffs()
            .doOnSubscribe { feedInTariffsSubject.onNext(Resource.Loading(List::class.java)) }
            .subscribe(observer)
    }

    /**
     * Read on every call, so a flag change applies to the next request.
     */
    private fun isHemsTariffsEnabled() =
        featureToggles.getBooleanValue(FeatureFlag.HemsTariffsFlag.INSTANCE)

    companion object {
        // Pushes the fetched value as Success and completes, with no Loading state before it. A
        // fetch error fails the Completable and leaves the subject untouched.
        private fun <T> refreshAfterFetch(
            fetchSingle: Single<T>,
            refreshSubject: BehaviorSubject<Resource<T>>
        ): Completable = fetchSingle.flatMapCompletable {
            refreshSubject.onNext(Resource.Success(it))
            Completable.complete()
        }
    }
}
