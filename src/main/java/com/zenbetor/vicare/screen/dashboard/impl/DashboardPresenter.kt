/*
 * Drives the dashboard screen: it shows the installation title, health state, connection overlays
 * and banners, and hands tile state to subscribers. Lifecycle sets the order of work. onStart
 * registers the listeners and opens the Rx subscriptions, and onStop tears them down through
 * clearData. Every change signal (a store change, a connection status, a price trend, a banner
 * publish or a demo event) goes to refreshTiles. refreshTiles only pushes into a debounced
 * subject, so bursts become one tile-state emission. State is shared across these paths in the
 * current items, the tab filter, viewState (saved and restored as the Parcelable) and the last
 * connection status. Header and tile clicks become calls on the navigation manager.
 */
package com.zenbetor.vicare.screen.dashboard.impl

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.DashboardScreen
import com.zenbetor.vicare.screen.dashboard.tile.DashboardTileUtils as TileProvider
import com.zenbetor.vicare.screen.dashboard.tile.state.HealthState
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.screen.picker.DurationPicker
import com.zenbetor.vicare.screen.settings.subscreen.hometabview.HomeTabView
import com.zenbetor.vicare.service.cta.CtaManager
import com.zenbetor.vicare.service.cta.CtaManagerImpl as CtaRepository
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.network.NetworkManager
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import unnamed.AuthManager
import unnamed.ConnectionStatusBanner
import unnamed.CtaDismissalStore
import unnamed.DashboardAnalytics
import unnamed.DashboardBannerDataProvider
import unnamed.ListenerStore as DashboardRefreshNotifier
import unnamed.DashboardTileOrderer as DashboardSettings
import unnamed.DashboardTile
import unnamed.DashboardTilesState
import unnamed.DashboardVisitTracker
import unnamed.DemoSimulationController
import unnamed.DeviceMessagesManager
import unnamed.DurationPickerListener
import unnamed.DeviceNameFormatter
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.GeofencingStatusScreen as GeofencingStatusFragment
import unnamed.GridSkeletonTile
import unnamed.InstallationTitleResolver
import unnamed.HomeTabPresenter
import unnamed.HomeTabScreen
import unnamed.DashboardModelListener
import unnamed.InstallationRepository
import unnamed.ListSkeletonTile
import unnamed.MonetizationFeatureDetailsView
import unnamed.NavigationManager
import unnamed.Analytics
import unnamed.ShortcutState as Shortcut
import com.zenbetor.vicare.service.shortcuts.ShortcutManager as ShortcutsManager
import unnamed.ShortcutsSkeletonTile
import unnamed.StatusRefresher
import unnamed.StatusSkeletonTile
import unnamed.MonetizationFeatureNavigator as SubscriptionGate
import unnamed.TermsOfUseChecker
import unnamed.formatSafely
import unnamed.DashboardTileCallbacks
import unnamed.TileView2
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import unnamed.AnalyticsEvent
import unnamed.UpdatedTermsOfUseFragment
import io.reactivex.subjects.BehaviorSubject as ValueSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AppBuildConfiguration
import unnamed.InstallationGatewayModel
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor

/**
 * The connection, store, status refresher, network, installation model and terms-of-use listeners
 * are added in onStart and removed in onStop. The terms-of-use listener is removed inside
 * clearData. The duration picker and tile adapter callbacks are plain overrides that are not
 * registered here.
 */
class DashboardPresenter(
    view: MonetizationFeatureDetailsView,
    internal val installationModelManager: InstallationModelManager,
    internal var viewState: DashboardScreen.ViewState,
    internal val screenRouter: NavigationManager,
    internal val connectionManager: ConnectionManager,
    private val termsOfUseChecker: TermsOfUseChecker,
    private val session: Session,
    private val tileSettings: DashboardSettings,
    private val refreshNotifier: DashboardRefreshNotifier,
    private val firmwareUpdateManager: FirmwareUpdateManager,
    internal val installationRepository: InstallationRepository,
    private val statusRefresher: StatusRefresher,
    private val dashboardAnalytics: DashboardAnalytics,
    private val ctaRepository: CtaRepository,
    private val authManager: AuthManager,
    private val ctaDismissalStore: CtaDismissalStore,
    private val shortcutsManager: ShortcutsManager,
    private val networkManager: NetworkManager,
    private val deviceNameFormatter: DeviceNameFormatter,
    internal val installationTitleResolver: InstallationTitleResolver,
    private val deviceMessagesManager: DeviceMessagesManager,
    internal val tileProvider: TileProvider,
    private val buildConfiguration: AppBuildConfiguration,
    internal val weatherForecastManager: WeatherForecastManager,
    internal val dynamicPriceTrendManager: DynamicPriceTrendManager,
    private val visitTracker: DashboardVisitTracker,
    private val featureFlagManager: FeatureFlagManager,
    internal val demoSimulationController: DemoSimulationController?,
    private val subscriptionGate: SubscriptionGate,
    private val freemiumManager: FreemiumManager,
    internal val bannerProvider: DashboardBannerDataProvider) :
    AbstractScreenPresenter<MonetizationFeatureDetailsView>(view),
        ConnectionManager.StatusListener,
        TermsOfUseChecker.Listener,
        TileAdapter.OnTileSelectedListener,
        TileAdapter.OnTilesChangedListener,
        DashboardRefreshNotifier.StoreListener,
        StatusRefresher.Listener,
        NetworkManager.StatusListener,
        DurationPickerListener {

    // The debounce timer runs on the main thread scheduler, so each debounced tile refresh is
    // emitted there.
    private val debounceScheduler = AndroidSchedulers.mainThread()

    // This is the last status received through onStatusChanged, and it stays null until the first
    // callback. While it is null, updateLoadingIndicator shows loading only when forced, and it
    // ends the analytics events instead of tracking them.
    private var connectionStatus: ConnectionManager.Status? = null

    // openComfortAndControl and openEnergyManagement replace this with a predicate that keeps only
    // the tile types the gateway model supports. Null means no filter has been chosen yet.
    private var itemFilter: ((DashboardTile<*, *>) -> Boolean)? = null

    private var selectedTileId: String? = null

    // Set by DashboardTileCallbacks.onIdChanged (the subscription bundle tile's close callback)
    // before view.showLoading() opens CloseSubscriptionBundleTileDialog; DashboardFragment.onAlertDismiss
    // reads and clears it.
    var installationName: String? = null

    // The plan params of the geofencing indicator while it is locked behind a plan: set beside
    // view.showDetails by MultiCaseFunction12 case 3, cleared by UiActionCallable case 1 (unlocked).
    // Public, not internal, so the Java UiActionCallable can clear it.
    var geofencingParams: MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams? = null

    // The list is always replaced, never mutated in place. removeItem builds a copy, and clearData
    // and onDestroy assign an empty list, so a caller holding an earlier list never sees it
    // change.
    internal var items: List<DashboardTile<*, *>> = emptyList()

    // The names DashboardTabListener uses for the tile provider, the item filter, the items, the
    // tile order settings and the view.
    internal val tileFactory: TileProvider get() = tileProvider

    internal var tileFilter: ((DashboardTile<*, *>) -> Boolean)?
        get() = itemFilter
        set(value) { itemFilter = value }

    internal var tiles: List<DashboardTile<*, *>>
        get() = items
        set(value) { items = value }

    internal val tileSorter: DashboardSettings get() = tileSettings

    internal val dashboardView: MonetizationFeatureDetailsView get() = view

    // Subscriptions that are cleared whenever the screen stops
    private val loadDisposables = CompositeDisposable()

    // A single instance is kept so that the same object added in onStart is the one removed in
    // onStop.
    private val installationChangeListener = DashboardModelListener(this)

    // getScreenName returns this value.
    private val screenName = "dashboard"

    // The subject starts with a value, and a BehaviorSubject replays its latest value to a new
    // subscriber. As a result, the debounce subscription made in each onStart fires once about 100
    // ms after start, even if no refresh was requested while the screen was stopped.
    private val tilesRefreshSubject = ValueSubject.createDefault(Unit)

    // Skeleton tiles shown until real tiles are available
    private val placeholderState = DashboardTilesState(
        listOf(
            StatusSkeletonTile(0, false),
            ShortcutsSkeletonTile(0, false),
            GridSkeletonTile(0, false),
            ListSkeletonTile(0, false)
        ),
        viewState.tilesLoaded
    )

    // Subscribers get the skeleton tiles at once. Each debounced refresh then emits the
    // processor's current value again, so subscribers are notified without the state object being
    // rebuilt here.
    private val tilesStateProcessor = BehaviorProcessor.createDefault(placeholderState)

    // This is exposed as the processor itself rather than a hidden Flowable, so holders can both
    // subscribe and emit.
    val tilesState = tilesStateProcessor

    init {
        // The tile provider gets callbacks bound to this view and presenter during construction,
        // before onStart or any tile selection can use them.
        tileProvider.callbacks = DashboardTileCallbacks(view, this)
    }

    override fun onChanged() {
        // A change in the refresh notifier's store only requests a debounced refresh. It does not
        // rebuild anything here.
        refreshTiles()
    }

    // The new order is saved as a map from tile id to position, under a key that includes the
    // current tab filter, so each tab keeps its own order. For example, tiles [a, b, c] are stored
    // as {a=0, b=1, c=2}. If an id appears twice, toMap keeps the later index.
    override fun onTilesChanged(tiles: ArrayList<DashboardTile<*, *>>) {
        val filter = viewState.tilesFilter
        val settings = tileSettings
        // Example: with ids x and y at positions 0 and 1, the stored map is {x=0, y=1}.
        val order = tiles.mapIndexed { index, tile -> tile.id to index }.toMap()
        settings.preferences.putObject(order, formatSafely("dashboard.tileOrder.%s", filter))
    }

    override fun onDocumentsUpdated(documents: CopyOnWriteArrayList<out Parcelable>) {
        // An empty document list does nothing. For a non-empty list, the updated terms screen
        // replaces the current fragment only when the current activity is MainActivity; otherwise
        // the navigation failure is logged.
        if (documents.isNotEmpty()) {
            val router = screenRouter
            val activityProvider = router.activityProvider
            if (activityProvider.currentActivity() is MainActivity) {
                val activity = activityProvider.currentActivity() as MainActivity
                val fragment: AppFragment = UpdatedTermsOfUseFragment()
                // The documents are copied into an ArrayList because putParcelableArrayList takes
                // that type. The receiving fragment reads them under the key "updated_documents".
                fragment.ensureArguments().putParcelableArrayList("updated_documents", ArrayList(documents))
                activity.replaceFragment(fragment, "UpdatedTermsOfUseFragment")
                return
            }
            NavigationManager.logNavigationFailure()
        }
    }

    override fun getScreenName(): String = screenName

    override fun onNetworkStatusChanged(status: NetworkManager.Status) {
        // Only Connected triggers a status refresh. Every other network status is ignored.
        if (status == NetworkManager.Status.Connected) {
            statusRefresher.refresh()
        }
    }

    // viewState is always replaced through copy, so the saved value carries the latest tab filter
    // and the tracingStarted flag.
    override fun saveState(): Parcelable = viewState

    fun calculateHealthState() {
        // For any of these seven connection statuses, the content is hidden without querying the
        // installation. Any other status, including InstallationNotReady and Online, goes on to
        // read the aggregated status.
        if (setOf(
                ConnectionManager.Status.InstallationNotFound,
                ConnectionManager.Status.InternetDisconnected,
                ConnectionManager.Status.ServerError,
                ConnectionManager.Status.GatewayDisconnected,
                ConnectionManager.Status.HeatingDisconnected,
                ConnectionManager.Status.DevicesDisconnected,
                ConnectionManager.Status.InstallationResuming
            ).contains(connectionManager.status)
        ) {
            view.hideContent()
            return
        }
        // The status is observed as a Maybe. A value shows the icon, message and tint from
        // HealthState. An error or an empty completion hides the content, and the subscription is
        // disposed when the screen stops.
        val observer = SafeMaybeObserver<HealthState>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer(::showAggregatedStatus)
        observer.addErrorConsumer { view.hideContent() }
        observer.addEmptyAction { view.hideContent() }
        installationRepository.observeStatus()
            .map(HealthState::fromAggregatedStatus)
            .subscribe(observer)
    }

    private fun showAggregatedStatus(state: HealthState) {
        // Three resource ids from HealthState are passed straight to the view.
        view.showRange(state.iconId, state.messageId, state.tintColorId)
    }

    fun dismissCta(type: CtaManager.Companion.CtaType, predicate: (DashboardTile<*, *>) -> Boolean) {
        val cta = ctaRepository
        // The dismissal is persisted only when an installation id is known, under the CTA's
        // dismissal key followed by "." and the id. Without an id, the dismissal lives only in the
        // in-memory CTA state.
        val installationId = cta.installationRepository.installationId
        if (installationId != null) {
            val store = cta.dismissalStore
            store.storage.getConfiguration("DISMISSAL_STATE_STORAGE")
                .putBoolean(CtaDismissalStore.getDismissalKey(type) + "." + installationId, true)
        }
        // Marking the CTA state dirty makes the next loadBanners take the fetch branch, which
        // reloads dismissals instead of republishing cached banners.
        cta.ctaStates[type] = false
        cta.dirty.set(true)
        bannerProvider.publishState()
        // Only the first tile matching the predicate is removed. If none matches, the tile list is
        // left as it is.
        val item = items.firstOrNull(predicate)
        if (item != null) {
            removeItem(item)
        }
    }

    fun addLoadDisposable(disposable: Disposable?) {
        // A null disposable is ignored. These disposables are cleared by clearData during onStop,
        // separately from the ones handed to disposeOnStop.
        if (disposable != null) {
            loadDisposables.add(disposable)
        }
    }

    override fun onStatusUpdated() {
        calculateHealthState()
    }

    fun currentTilesState(): DashboardTilesState {
        // The processor is created with a default value, so the placeholder fallback covers only a
        // processor with no value.
        return tilesStateProcessor.value ?: placeholderState
    }

    fun openComfortAndControl(homeTabPresenter: HomeTabPresenter, model: GatewayModel) {
        // If the home tab screen is attached, the tab is shown now. Otherwise it is stored as
        // pending for the tab presenter to apply later.
        val tabView = homeTabPresenter.attachedView as HomeTabScreen?
        if (tabView != null) {
            tabView.showTab(HomeTabView.ComfortAndControl)
        } else {
            homeTabPresenter.pendingTab = HomeTabView.ComfortAndControl
        }
        val tiles = tileProvider.supportedTiles(model)
        // The filter lists only tile types the given gateway model supports. Setting it does not
        // request a refresh by itself.
        itemFilter = { item -> item.tileType in tiles }
        // Recording the filter in viewState means later tile order saves go under the Comfort and
        // Control key, and saveState restores this tab.
        viewState = viewState.copy(tilesFilter = DashboardScreen.TilesFilter.ComfortAndControl)
    }

    override fun onDurationPicked(data: DurationPicker.DurationPickerResultData) {
        // Only results whose value type is ShortcutType are handled. valueOf throws
        // IllegalArgumentException if the value is not one of its constant names.
        if (data.valueType == ShortcutType::class.java) {
            val type = ShortcutType.valueOf(data.value)
            // The primary action applies the picked duration, and any other action passes 0. For
            // example, picking 30 and pressing the secondary action sends 0.
            val duration = if (data.action == DurationPicker.Action.Primary) data.duration else 0
            shortcutsManager.adjustDuration(type, duration)
        }
    }

    override fun onStatusChanged(status: ConnectionManager.Status) {
        // The status is stored first because updateLoadingIndicator reads it on the next line.
        connectionStatus = status
        updateLoadingIndicator(false)
        // Each overlay is shown only for its own status and hidden for all others, so at most one
        // of the two is visible.
        view.showNotReadyOverlay(status == ConnectionManager.Status.InstallationNotReady)
        view.showAwaitingCommissioningOverlay(status == ConnectionManager.Status.InstallationAwaitingCommissioning)
        view.showConnectionStatus(ConnectionStatusBanner.from(status))
        refreshTiles()
    }

    fun openEnergyManagement(homeTabPresenter: HomeTabPresenter, model: GatewayModel) {
        val tabView = homeTabPresenter.attachedView as HomeTabScreen?
        if (tabView != null) {
            tabView.showTab(HomeTabView.EnergyManagement)
        } else {
            homeTabPresenter.pendingTab = HomeTabView.EnergyManagement
        }
        // This works like openComfortAndControl, but the filter and the viewState tab are Energy
        // Management.
        val tiles = tileProvider.supportedTiles(model)
        itemFilter = { item -> item.tileType in tiles }
        viewState = viewState.copy(tilesFilter = DashboardScreen.TilesFilter.EnergyManagement)
    }

    // The refresh applies the stored or initial tab filter through these two names.
    fun showEnergyManagementTiles(homeTabPresenter: HomeTabPresenter, model: GatewayModel) =
        openEnergyManagement(homeTabPresenter, model)

    fun showComfortAndControlTiles(homeTabPresenter: HomeTabPresenter, model: GatewayModel) =
        openComfortAndControl(homeTabPresenter, model)

    fun openGeofencing(params: MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams?) {
        // The open is tracked before navigation, whichever path is taken below.
        AnalyticsTracker.trackUserAction(
            "dashboard_geofencing_open",
            AnalyticsNames.UserAction.PressTitle,
            AnalyticsNames.Funnel.Dashboard
        )
        val router = screenRouter
        // With plan params, the monetization details open. Without them, the geofencing status
        // screen is pushed when the current activity is MainActivity; otherwise the navigation
        // failure is logged.
        if (params != null) {
            router.openMonetizationFeatureDetails(params)
            return
        }
        val activityProvider = router.activityProvider
        if (activityProvider.currentActivity() is MainActivity) {
            (activityProvider.currentActivity() as MainActivity)
                .pushFragment(GeofencingStatusFragment(), "GeofencingStatusFragment")
            return
        }
        NavigationManager.logNavigationFailure()
    }

    fun clearData() {
        // Only the load disposables are cleared here. The terms-of-use listener is removed so that
        // onStart can add it again.
        loadDisposables.clear()
        termsOfUseChecker.removeListener(this)
        items = emptyList()
        val provider = bannerProvider
        // The banner provider is marked for reload with no banners. This makes the next
        // loadBanners(false), which runs in every onStart, fetch banners again instead of
        // republishing a stale cache.
        provider.needsReload = true
        // items was emptied on the line above, so the provider receives an empty list.
        provider.banners = items
        provider.subscriptionBundleBanner = null
        provider.publish()
        val firmware = firmwareUpdateManager
        // Each firmware disposable is disposed only if it is still active, and the reference is
        // then cleared so a later check finds null.
        firmware.statusPollingDisposable?.takeUnless { it.isDisposed }?.dispose()
        firmware.statusPollingDisposable = null
        firmware.updateStatusDisposable?.takeUnless { it.isDisposed }?.dispose()
        firmware.updateStatusDisposable = null
        view.showBanners(false)
    }

    fun refreshTiles() {
        // Only the debounce subscription made in onStart turns this into a tile state emission.
        // Pushes made while stopped are held as the subject's latest value.
        tilesRefreshSubject.onNext(Unit)
    }

    /** The model listeners' name for [refreshTiles]: a node change asks for one debounced tiles refresh. */
    fun requestRefresh() = refreshTiles()

    fun removeItem(item: DashboardTile<*, *>) {
        // remove deletes the first element equal to item. The copy keeps earlier references to the
        // list unchanged before the view is told which tile went away.
        val updated = items.toMutableList()
        updated.remove(item)
        items = updated
        view.onTileRemoved(item)
    }

    fun showInstallationData() {
        val observer = SafeSingleObserver<String>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer { refreshTiles() }
        // The title is built from the first installation emitted. It uses the installation
        // description and the serial of its first gateway, which is null when there are no
        // gateways.
        installationRepository.observeInstallation().firstElement()
            .map { installation -> installationTitleResolver.resolveTitle(installation.description, installation.gateways.firstOrNull()?.serial) }
            .onErrorReturnItem("-")
            .doOnSuccess(::showInstallationName)
            .toSingle("")
            .flatMap { name -> Single.just(name) }
            .subscribe(observer)
    }

    private fun showInstallationName(name: CharSequence) {
        view.setTitle(name)
    }

    fun updateLoadingIndicator(forceLoading: Boolean) {
        // Loading is shown while the installation is resuming or when forced. For example, the
        // status Online with forceLoading false counts as not loading.
        val loading = connectionStatus == ConnectionManager.Status.InstallationResuming || forceLoading
        view.setPurchased(loading)
        // Nothing is tracked while loading. When loading ends with the status Online, the events
        // are tracked. Any other status, including null, ends them with the logged discard.
        if (!loading) {
            if (connectionStatus == ConnectionManager.Status.Online) {
                Analytics.trackEvents(AnalyticsEvent.Info, AnalyticsEvent.Responded)
                return
            }
            logger.debug("Discarding traces due to health state")
            Analytics.endEvents(AnalyticsEvent.Info, AnalyticsEvent.Responded)
        }
    }

    fun loadBanners(reset: Boolean) {
        val provider = bannerProvider
        // A reset publishes an empty banner state at once and forces the fetch branch below,
        // unless a load is already running.
        if (reset) {
            provider.needsReload = true
            provider.banners = emptyList()
            provider.subscriptionBundleBanner = null
            provider.publish()
        }
        val monetizationManager = provider.monetizationManager
        val cta = provider.ctaRepository
        val completable: Completable
        // There are three branches. Nothing to reload and no dirty CTA republishes the cached
        // banners. A load already in flight does nothing. Otherwise a new load starts.
        if (!provider.needsReload && !cta.dirty.get()) {
            provider.publish()
            completable = Completable.complete()
        } else if (provider.loading) {
            completable = Completable.complete()
        } else {
            provider.loading = true
            // CTA dismissals are fetched only when the CTA state is dirty. The first emitted value
            // is used, and an empty stream or an error both count as true.
            val ctaVisibility = if (!cta.dirty.get()) {
                Single.just(true)
            } else {
                cta.fetchDismissals().first(true).onErrorReturn { true }
            }
            // Subscription and bundle banner errors fall back to empty lists. As a result, the zip
            // below fails only if the CTA source or the combining step fails.
            val subscriptionBanners = monetizationManager.fetchSubscriptions(null)
                .flatMap { subscriptions -> provider.fetchSubscriptionBanners(subscriptions) }
                .map { banners -> provider.toBannerItems(banners) }
                .onErrorReturn { emptyList() }
            val bundleBanners = monetizationManager.availableBundles()
                .onErrorReturnItem(emptyList())
                .map(provider::mapSubscriptionBundleBanner)
                .map { banner -> provider.toBundleBannerItems(banner) }
                .onErrorReturn { emptyList() }
            // The zip waits for all three sources and hands one Triple to the provider. doFinally
            // clears the loading flag on success, error or disposal, so a stopped load does not
            // block later loads.
            completable = Single.zip(
                ctaVisibility,
                subscriptionBanners,
                bundleBanners,
                Function3 { showCta, subscriptions, bundles -> Triple(showCta, subscriptions, bundles) }
            )
                .doOnSuccess { result -> provider.update(result) }
                .doFinally { provider.loading = false }
                .ignoreElement()
        }
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addErrorConsumer({ error: Throwable -> logger.error(error) })
        // The completable is disposed on stop, and errors are only logged.
        completable.subscribe(observer)
    }

    override fun onDestroy() {
        // The items list is dropped before the base class destroys the presenter.
        items = emptyList()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        showInstallationData()
        visitTracker.trackVisit()
        connectionManager.addStatusListener(this)
        refreshNotifier.addListener(this)
        statusRefresher.addListener(this)
        networkManager.addStatusListener(this)
        // The same listener instance added here is removed in onStop.
        installationModelManager.addListener(installationChangeListener)
        termsOfUseChecker.addListener(this)
        // The price view is shown only in demo sessions, and it is not hidden again here.
        if (session.isDemo()) {
            view.showPrice()
        }
        view.setPaused(false)
        val headerFlag = FeatureFlag.NewDashboardHeader
        // The header flag is applied once synchronously, then kept in step by the observation
        // further down.
        view.setNewHeaderEnabled(featureFlagManager.isEnabled(headerFlag))
        disposeOnStop(
            shortcutsManager.observeShortcutList().subscribeBy(onError = { error: Throwable -> logger.error(error) }, onNext = ::refreshShortcuts)
        )
        disposeOnStop(
            dynamicPriceTrendManager.observePriceTrend()
                .map { trend -> SystemData(trend) }
                .distinctUntilChanged()
                .subscribeBy(onError = { error: Throwable -> logger.error(error) }, onNext = { refreshTiles() })
        )
        disposeOnStop(
            tilesRefreshSubject.debounce(100L, TimeUnit.MILLISECONDS, debounceScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { error: Throwable -> logger.error(error) }, onNext = { tilesStateProcessor.onNext(currentTilesState()) })
        )
        disposeOnStop(
            bannerProvider.bannersProcessor.hide()
                .onBackpressureLatest()
                .subscribeBy(onError = { error: Throwable -> logger.error(error) }, onNext = { refreshTiles() })
        )
        disposeOnStop(
            featureFlagManager.observeEnabled(headerFlag, FeatureFlag.DashboardHeaderRollout)
                .subscribeBy(onError = { error -> logger.error(error) }, onNext = { enabled -> view.setNewHeaderEnabled(enabled) })
        )
        val eventSource = demoSimulationController
        // Demo events trigger refreshes only when a simulation controller exists and it returns a
        // state stream.
        if (eventSource != null) {
            val events = eventSource.getSimulationState()
            if (events != null) {
                disposeOnStop(events.subscribeBy(onError = { error: Throwable -> logger.error(error) }, onNext = { refreshTiles() }))
            }
        }
        // This runs after the banner subscription above, so whatever loadBanners publishes also
        // reaches the tiles.
        loadBanners(false)
    }

    private fun refreshShortcuts(shortcuts: List<Shortcut>) {
        // Only enabled shortcuts are counted. For example, one enabled and one disabled shortcut
        // give setExpiry(true, 1). An empty list gives setExpiry(false, 0) and also
        // setMuted(false).
        val activeCount = shortcuts.filter { it.enabled }.size.toLong()
        view.setExpiry(shortcuts.isNotEmpty(), activeCount)
        if (shortcuts.isEmpty()) {
            view.setMuted(false)
        }
    }

    override fun onStop() {
        // clearData runs first, so load subscriptions and firmware polling stop and the banners
        // are marked for reload before the listeners are removed.
        clearData()
        connectionManager.removeStatusListener(this)
        refreshNotifier.removeListener(this)
        statusRefresher.removeListener(this)
        networkManager.removeStatusListener(this)
        installationModelManager.removeListener(installationChangeListener)
        // The Responded and Info events are ended on every stop, whatever the connection status
        // is.
        Analytics.endEvents(AnalyticsEvent.Responded, AnalyticsEvent.Info)
        view.setMuted(false)
        view.setPaused(true)
        super.onStop()
    }

    override fun onViewAppeared(firstTime: Boolean) {
        super.onViewAppeared(firstTime)
        // The app shortcut event is tracked on every appearance.
        Analytics.trackEvents(AnalyticsEvent.AppShortcut)
        // The Responded event with globals is tracked once per saved viewState and never in demo
        // sessions, because tracingStarted is saved and restored with that state.
        if (!viewState.tracingStarted && !session.isDemo()) {
            Analytics.trackEventWithGlobals(AnalyticsEvent.Responded)
            viewState = viewState.copy(tracingStarted = true)
        }
        // With the skip flag enabled, the installation is not read again when the view appears.
        if (featureFlagManager.isEnabled(FeatureFlag.SkipInstallationRefresh)) {
            return
        }
        val observer = SafeMaybeObserver<Installation>()
        // The disposable goes to the load disposables, so clearData cancels it on stop.
        observer.addDisposableConsumer(::addLoadDisposable)
        observer.addSuccessConsumer { refreshTiles() }
        installationRepository.observeInstallation().firstElement().subscribe(observer)
    }

    override fun onTileSelected(tile: DashboardTile<out TileView2<out TileContent>, out TileRepresentation.TileState>) {
        // Selecting a tile only binds it to the router and the subscription gate; the tile itself
        // decides what opens.
        tile.bind(screenRouter, subscriptionGate)
    }

    // The header and button handlers below are the ones DashboardFragment.onBind wires; no older
    // dashboard presenter in this tree holds them, so each does what its name and the view it
    // belongs to say.

    // The shortcut button opens the quick selections sheet (the view's setMuted(true)).
    fun onShortcutButtonClicked() {
        view.setMuted(true)
    }

    // Assumption: the button shows only in demo sessions (onStart -> showPrice); closing it ends the
    // demo session as StartPresenter.onDemoStartFailed does.
    fun onCloseDemoModeClicked() {
        authManager.destroySession()
    }

    // The installation name in the header opens the installation (system) switch sheet.
    fun onMultiInstallationIndicatorClicked() {
        screenRouter.showSystemSwitchBottomSheet()
    }

    // Locked behind a plan (geofencingParams set), the plan's details open; unlocked (null), the
    // geofencing status screen opens.
    fun onGeofencingIndicatorClicked() {
        openGeofencing(geofencingParams)
    }

    // The outside temperature indicator opens the weather forecast on its sensor tab.
    fun onTemperatureSensorIndicatorClicked() {
        screenRouter.openWeatherForecastSensor()
    }

    // The weather indicator opens the weather forecast on today's tab. The sensor tab is included
    // when the gateway has an outside temperature sensor.
    fun onWeatherIndicatorClicked() {
        screenRouter.openWeatherForecast(hasOutsideTemperatureSensor())
    }

    // The support indicator opens the technical support feedback.
    // Assumption: two NavigationManager members fit (openTechnicalSupportFeedback, openHelpCenter);
    // nothing in this tree shows which.
    fun onSupportIndicatorClicked() {
        screenRouter.openTechnicalSupportFeedback()
    }

    // As TaskRunnable11 case 8 decides it for the weather forecast: no gateway or no outside
    // sensor counts as none; any sensor not Disconnected counts as connected.
    private fun hasOutsideTemperatureSensor(): Boolean {
        // No gateway model means no sensor. Any gateway model returned must be an
        // InstallationGatewayModel, or the cast throws ClassCastException.
        val gateway = installationModelManager.getGatewayModel<GatewayModel>() ?: return false
        val sensor = (gateway as InstallationGatewayModel).consolidatorFeature.sensor
        return sensor != null && sensor.status != Sensor.Status.Disconnected
    }

    // As a data class, two wrappers with equal trends are equal. onStart relies on this to skip
    // unchanged price trends.
    data class SystemData(val dynamicPriceTrendData: DynamicPriceTrendManager.PriceTrend?) {
        companion object {
            val EMPTY = SystemData(null)
        }
    }
}
