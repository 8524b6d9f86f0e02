/*
 * Builds the analysis tiles for an installation and publishes them through two behavior subjects:
 * one holds every tile result, the other holds only the available tiles. onStop subscribes to
 * feature-flag changes and monetization data changes. Each of those, like an installation model
 * change received through onChanged, pushes into refreshSubject, and each refresh restarts the
 * whole tile fetch. A fetch resolves the monetization packages once, runs one source per tile and
 * merges their latest results into one flat list. onResume clears every subscription in the shared
 * disposable container.
 */
package com.zenbetor.viconnect.logic.analysis.tile

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.platform.auth.session.Session
import unnamed.FeatureFlag
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import unnamed.AdvancedReportsComparisonTile
import unnamed.AdvancedReportsPurchaseTile
import unnamed.AppBuildConfiguration
import unnamed.BasicStatisticsTile
import unnamed.DhwSavingsTile
import unnamed.FeatureFlagManager
import unnamed.GatewayDeviceQuery
import unnamed.InstallationRepository
import unnamed.MonetizationPackageInformation
import unnamed.PdfReportTile
import unnamed.Feature2
import unnamed.KeyedItem
import unnamed.PurchaseTile
import unnamed.ReportCategory
import unnamed.ReportChartController
import unnamed.Resource
import unnamed.ScreenLifecycle
import unnamed.SubscriptionTile
import unnamed.TaggedLogger

class AnalysisTilesManagerImpl(
    private val installationModelManager: InstallationModelManager,
    private val tileRepository: InstallationRepository,
    private val lifecycle: PausableLifecycle,
    private val tileSource: ReportChartController,
    private val dataSource: GatewayDeviceQuery,
    private val tileStore: TileLoadingRetrier,
    private val session: Session,
    private val featureFlags: FeatureFlagManager,
    private val tileDataProvider: TileManagerDependencies,
    private val monetizationManager: MonetizationManager,
    private val timeProvider: AppBuildConfiguration
) : InstallationModelManager.InstallationModelListenerAdapter(),
    TileProvider,
    ScreenLifecycle  {

    /**
     * Holds the last list of available tiles, taken from the same emission as resultsSubject;
     * getTiles reads it synchronously.
     */
    internal val tilesSubject = BehaviorSubject.create<Resource<List<PurchaseTile>>>()
    /**
     * Holds the last full list of tile results in fetch order, including Locked and Unavailable
     * entries.
     */
    internal val resultsSubject = BehaviorSubject.create<Resource<List<TileResult>>>()
    /**
     * Each item here restarts the tile fetch; as a BehaviorSubject it also replays its latest item
     * to a new subscriber.
     */
    private val refreshSubject = BehaviorSubject.create<Unit>()
    private val disposables = CompositeDisposable()

    init {
        lifecycle.addListener(this)
    }

    override fun getTiles(): List<PurchaseTile> {
        // Returns an empty list when nothing has been published yet or the last value is not a
        // Success.
        return (tilesSubject.value as? Resource.Success<List<PurchaseTile>>)?.value.orEmpty()
    }

    override fun getHeaderTile(): BehaviorSubject<Resource<List<PurchaseTile>>> = tilesSubject

    override fun getFooterTile() = resultsSubject

    override fun onStart() {
        // Listening from here lets onChanged request refreshes; onPause removes the listener
        // again.
        installationModelManager.addListener(this)
    }

    override fun onPause() {
        installationModelManager.removeListener(this)
    }

    override fun onResume() {
        lifecycle.removeListener(this)
        // clear disposes every subscription added in onStop but keeps the container usable for
        // later additions.
        disposables.clear()
    }

    override fun onStop() {
        // Any emission from these five flags triggers a refresh; onFeatureFlagValueChanged ignores
        // the flag value itself.
        val flagChanges = featureFlags.observeFlags(
            Feature2.AdvancedReportsFeature.ADVANCED_REPORTS,
            Feature2.DhwSavingsCalculatorFeature.DHW_SAVINGS_CALCULATOR,
            FeatureFlag.HemsTariffsFlag.INSTANCE,
            FeatureFlag.HemsTariffsFinancialAnalysisFlag.INSTANCE,
            FeatureFlag.PdfReportFlag.INSTANCE
        )
        val flagObserver = SafeObservableObserver<KeyedItem>()
        flagObserver.addDisposableConsumer(disposables::add)
        flagObserver.addNextConsumer(this::onFeatureFlagValueChanged)
        flagChanges.subscribe(flagObserver)

        val monetizationChanges = monetizationManager.dataSubject.hide()
        // Turns each monetization data emission into a refresh request; the Completable completes
        // right after pushing into refreshSubject.
        val reload = monetizationChanges.flatMapCompletable {
            Completable.fromAction { refreshSubject.onNext(Unit) }
        }
        val reloadObserver = SafeCompletableObserver()
        reloadObserver.addDisposableConsumer(disposables::add)
        reload.subscribe(reloadObserver)

        // startWith makes one fetch run right after subscribing; if refreshSubject already holds
        // an item, it is replayed next and switchMap starts a second fetch, disposing the first.
        val refreshes = refreshSubject.startWith(Unit)
        // switchMap disposes any fetch still running when a new refresh arrives, so only the
        // newest fetch publishes.
        val tileUpdates = refreshes.switchMap { fetchSupportedTiles() }
        val tilesObserver = SafeObservableObserver<List<TileResult>>()
        tilesObserver.addNextConsumer { results ->
            resultsSubject.onNext(Resource.Success(results))
            // Example: results [Available(a), Locked, Unavailable, Available(b)] publish all four
            // to resultsSubject and [a, b] here.
            tilesSubject.onNext(Resource.Success(results.filterIsInstance<TileResult.Available>().map { it.tile }))
        }
        // An error ends this stream, so later refreshes produce no tiles until onStop subscribes
        // again; both subjects keep their last values.
        tilesObserver.addErrorConsumer { error ->
            LOG.error(error)
        }
        tilesObserver.addDisposableConsumer(disposables::add)
        tileUpdates.subscribe(tilesObserver)
    }

    private fun onFeatureFlagValueChanged(flag: KeyedItem) {
        refreshSubject.onNext(Unit)
    }

    /**
     * Locked when the advanced reports flag is off and no plan covers the feature. Otherwise, with
     * the flag on or a plan found, the tile carries that plan, which may be null.
     */
    private fun fetchAdvancedReports(packages: List<MonetizationPackageInformation>): Observable<TileResult> {
        val planStatus = MonetizationManager.resolvePlanForFeature(
            packages,
            MonetizationFeature.AdvancedReports
        )
        return if (!featureFlags.getBooleanValue(Feature2.AdvancedReportsFeature.ADVANCED_REPORTS) && planStatus == null) {
            Observable.just(TileResult.Locked)
        } else {
            // skipWhile drops category lists until the first one containing advanced reports, then
            // passes that list and all later ones. Until such a list arrives, this source emits
            // nothing, and combineLatest holds back the whole tile list.
            tileSource.getSupportedReportCategories()
                .skipWhile { it.contains(ReportCategory.ADVANCED_REPORTS).not() }
                .flatMap {
                    // Errors in the category stream resume with a single Locked result instead of
                    // failing the tile list.
                    Observable.just<TileResult>(TileResult.Available(AdvancedReportsPurchaseTile(planStatus)))
                }
                .onErrorResumeNext { _: Throwable -> Observable.just(TileResult.Locked) }
        }
    }

    /**
     * Same gating and category wait as fetchAdvancedReports, still keyed on the advanced reports
     * flag; only the plan feature and the tile type differ.
     */
    private fun fetchAdvancedReportsComparison(packages: List<MonetizationPackageInformation>): Observable<TileResult> {
        val planStatus = MonetizationManager.resolvePlanForFeature(
            packages,
            MonetizationFeature.AdvancedReportsComparison
        )
        return if (!featureFlags.getBooleanValue(Feature2.AdvancedReportsFeature.ADVANCED_REPORTS) && planStatus == null) {
            Observable.just(TileResult.Locked)
        } else {
            tileSource.getSupportedReportCategories()
                .skipWhile { it.contains(ReportCategory.ADVANCED_REPORTS).not() }
                .flatMap {
                    Observable.just<TileResult>(TileResult.Available(AdvancedReportsComparisonTile(planStatus)))
                }
                .onErrorResumeNext { _: Throwable -> Observable.just(TileResult.Locked) }
        }
    }

    private fun fetchPdfReports(packages: List<MonetizationPackageInformation>): Observable<TileResult> {
        val planStatus: MonetizationPlan? = MonetizationManager.resolvePlanForFeature(
            packages,
            MonetizationFeature.PDFReports
        )
        // The tile is Locked whenever the PDF report flag is off. With that flag on, either the
        // PDF reports feature or a resolved plan unlocks it. Example: feature off and plan null
        // gives Locked; feature off with a plan gives Available.
        return if (!featureFlags.getBooleanValue(FeatureFlag.PdfReportFlag.INSTANCE) || (!featureFlags.getBooleanValue(Feature2.PdfReportsFeature.PDF_REPORTS) && planStatus == null)) {
            Observable.just(TileResult.Locked)
        } else {
            Observable.just(TileResult.Available(PdfReportTile(planStatus)))
        }
    }

    private fun fetchTilesWithSubscription(): Observable<TileResult> {
        val data = monetizationManager.getMonetizationState(true).map { packages -> packages.isNotEmpty() }
        val purchase = monetizationManager.fetchPurchases()
        // zip waits for both monetization state (reloaded with true) and purchases; hasPackages is
        // true for any non-empty package list, and a failure of either gives Unavailable.
        return Single.zip(data, purchase, BiFunction { hasPackages: Boolean, purchases: List<*> -> hasPackages to purchases })
            .toObservable().map<TileResult> { (hasPackages, purchases) ->
                TileResult.Available(SubscriptionTile(hasPackages, purchases))
            }.switchIfEmpty(Observable.just(TileResult.Unavailable)).onErrorReturn { TileResult.Unavailable }
    }

    private fun fetchDhwSavingsCalculator(packages: List<MonetizationPackageInformation>): Observable<TileResult> {
        val plan = MonetizationManager.resolvePlanForFeature(packages, MonetizationFeature.DHWSavingsCalculator)
        val tile = when {
            // The else branch returns Locked from the function itself, so tile is bound only when
            // the flag or a plan unlocks it.
            featureFlags.getBooleanValue(Feature2.DhwSavingsCalculatorFeature.DHW_SAVINGS_CALCULATOR) || plan != null -> DhwSavingsTile(plan)
            else -> return Observable.just(TileResult.Locked)
        }
        return Observable.just(TileResult.Available(tile))
    }

    private fun fetchBasicStatistics(
        packages: List<MonetizationPackageInformation>,
        isBasicStatisticsEnabled: Boolean,
        isPremiumAllowed: Boolean
    ): Observable<TileResult> {
        val feature = MonetizationFeature.BasicStatistics
        val plan = MonetizationManager.resolvePlanForFeature(packages, feature)
        // Locked only when there is no purchase, no plan and premium is not allowed;
        // fetchSupportedTiles passes isPremiumAllowed false, so a purchase or a plan decides.
        if (!MonetizationManager.hasAnyPurchase(packages, feature) && plan == null && isPremiumAllowed.not()) {
            return Observable.just(TileResult.Locked)
        }

        // Loads the selected gateway's unit config through tileStore to build the tile; no
        // selected gateway or any error gives Unavailable.
        return dataSource.dataSource
            .selectedGateway()
            .toObservable()
            .flatMap { status ->
                tileStore.getUnitConfig(status)
                    .map<TileResult> { unitConfig ->
                        TileResult.Available(BasicStatisticsTile(plan, unitConfig, isBasicStatisticsEnabled))
                    }
                    .toObservable()
            }
            .switchIfEmpty(Observable.just(TileResult.Unavailable))
            .onErrorReturn { TileResult.Unavailable }
    }

    // Flattens the combined emissions: single tile results and lists of them
    private fun collectTiles(tiles: Array<out Any>): ArrayList<TileResult> {
        // Keeps argument order and drops other types. Example: [[A, Locked, B], Unavailable, C]
        // becomes [A, Locked, B, Unavailable, C].
        val results = ArrayList<TileResult>()
        for (tile in tiles) {
            if (tile is TileResult) {
                results.add(tile)
            } else if (tile is List<*>) {
                results.addAll(tile.filterIsInstance<TileResult>())
            }
        }
        return results
    }

    private fun fetchSupportedTiles(): Observable<List<TileResult>> =
        monetizationManager.getMonetizationState(false)
            .flatMapObservable { packages ->
                val reportTiles = Observable.combineLatest<Any, List<TileResult>>(
                    listOf(
                        fetchAdvancedReports(packages),
                        fetchAdvancedReportsComparison(packages),
                        fetchPdfReports(packages)
                    ),
                    ::collectTiles
                )
                // Emits only after all five sources have emitted, then again on every later
                // emission. Once flattened, the seven entries run: advanced reports, comparison,
                // PDF, basic statistics, DHW savings, subscription, provider.
                Observable.combineLatest<Any, List<TileResult>>(
                    listOf(
                        reportTiles,
                        fetchBasicStatistics(packages, isBasicStatisticsEnabled = true, isPremiumAllowed = false),
                        fetchDhwSavingsCalculator(packages),
                        fetchTilesWithSubscription(),
                        fetchProviderTile()
                    ),
                    ::collectTiles
                )
            }

    /**
     * Skips models with no supported report categories; an empty result at any step, or an error,
     * becomes Unavailable.
     */
    private fun fetchProviderTile(): Observable<TileResult> =
        tileDataProvider
            .installationModels
            .current()
            .filter { it.supportedReportCategories.isNotEmpty() }
            .flatMap { model ->
                tileDataProvider.getSupportedTile(model.supportedReportCategories)
            }
            .flatMap { tile -> Maybe.just<TileResult>(TileResult.Available(tile)) }
            .toObservable()
            .switchIfEmpty(Observable.just(TileResult.Unavailable))
            .onErrorResumeNext { _: Throwable -> Observable.just(TileResult.Unavailable) }

    override fun onChanged(model: InstallationModel) {
        // Any installation model change requests a new fetch; the model itself is not read.
        refreshSubject.onNext(Unit)
    }

    /**
     * Locked marks a tile the packages and flags do not unlock, or whose category stream failed;
     * Unavailable marks a tile whose data was empty or failed to load.
     */
    sealed class TileResult {
        data class Available(val tile: PurchaseTile) : TileResult()
        object Unavailable : TileResult()
        object Locked : TileResult()
    }

    companion object {
        internal val LOG = TaggedLogger("AnalysisTilesManagerImpl")
    }
}
