/*
 * Rebuilds the dashboard each time it is invoked: it refreshes subscription banners, sets the
 * outside-temperature subtitle, requests today's weather forecast, collects and filters the tiles,
 * derives a load state, and requests the statuses of the other gateways. All state is read from
 * and written back to the presenter given to the constructor. Its tiles field holds the previous
 * tile list, which decides whether the view is updated. Tiles are collected only when a gateway
 * model exists and the connection is Online; otherwise the list stays empty. The forecast and
 * gateway-status chains are subscribed with SafeSingleObserver instances whose handlers all
 * receive the presenter.
 */
package com.zenbetor.vicare.screen.dashboard.impl

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.vicare.screen.dashboard.DashboardScreen
import com.zenbetor.vicare.screen.settings.subscreen.hometabview.HomeTabView
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable
import unnamed.AppFeature
import unnamed.CallbackConsumer2
import unnamed.DashboardBannerState
import unnamed.ForecastErrorHandler
import unnamed.ForecastResultHandler
import unnamed.CallbackDispatcher2 as GatewayFilterLambda
import unnamed.ResultMapper10 as GatewayItemFilterLambda
import unnamed.SwitchFunction3 as GatewayListExpander
import unnamed.GatewayStatusErrorHandler
import unnamed.GatewayStatusFinallyHandler
import unnamed.FunctionAdapterConsumer as GatewayStatusResultHandler
import unnamed.HemsTileViewModel
import unnamed.HemsTilesSwitchTile
import unnamed.InstallationGatewayModel
import unnamed.LoadState
import unnamed.Logger4
import unnamed.MonetizationFeatureDetailsView
import unnamed.OutsideTemperatureFeature
import unnamed.FunctionPredicate
import unnamed.RxFunctionAdapter
import unnamed.MappingFunction3 as RxMapAdapter
import unnamed.TileBase

/**
 * Implements (Unit) -> Unit so it can be passed where a plain callback is expected; its only state
 * is the presenter.
 */
internal class DashboardRefreshAction(val presenter0: DashboardPresenter) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val presenter = presenter0
        // Read once and wrapped in SystemData, which is passed to tile collection further down.
        val priceTrend = presenter.dynamicPriceTrendManager.currentPriceTrend
        val subscriptionBanners = presenter.subscriptionBannerProvider
        // Called before bannerState.current() is read for the tiles below.
        subscriptionBanners.refresh()
        val systemData = DashboardPresenter.SystemData(priceTrend)
        val installationRepository = presenter.installationRepository
        // Snapshot of the connection status; every later Online check uses this one value.
        val status = presenter.connectionManager.status
        val installationModelManager = presenter.installationModelManager
        // May be null, and then there is no subtitle, no tiles and no monovalent feature in this
        // refresh.
        val model = installationModelManager.getGatewayModel<GatewayModel>()
        // This is the presenter's view, cast once; every view call below goes through it.
        var dashboardRefreshAction =
                ((presenter.view as MonetizationFeatureDetailsView))

        // The outside temperature is only shown while its sensor is not disconnected
        val gateway = model
        // Also null when there is no gateway model or the consolidator feature has no outside
        // sensor at all.
        val copyableSensor: CopyableSensor? = if (gateway == null) null else {
            val gatewayModel = gateway as InstallationGatewayModel
            if ((gatewayModel.consolidatorFeature as OutsideTemperatureFeature).outsideSensor == null) null else {
                val outsideSensor = (gatewayModel.consolidatorFeature as OutsideTemperatureFeature).outsideSensor
                if (outsideSensor?.status != Sensor.Status.Disconnected) gatewayModel.sensors.outsideTemperature else null
            }
        }
        if (copyableSensor != null) {
            dashboardRefreshAction.showSubtitle(TemperatureFormatter.formatSensorWithDecorator(copyableSensor,
                    NumberRounder.OneFractionDigit, TemperatureDecorator.Degrees))
        } else {
            dashboardRefreshAction.navigateBack()
        }

        if (presenter.featureToggles.isEnabled(AppFeature.WeatherForecast)) {
            // firstElement takes only the current installation, so each refresh fetches the
            // forecast once rather than for every later emission.
            val installation = installationRepository.observeInstallation().firstElement()
            // If the installation stream completes without an element, RxJava's Maybe-to-Single
            // flat map signals NoSuchElementException, which reaches the error consumer.
            val forecast = MaybeFlatMapSingle(installation,
                    WeatherForecastMapper(presenter.weatherForecastManager::getWeatherForecastForToday))
            val forecastObserver = SafeSingleObserver<Any?>()
            forecastObserver.addSuccessConsumer(ForecastResultHandler(presenter, 2))
            forecastObserver.addErrorConsumer(ForecastErrorHandler(presenter, 4))
            forecastObserver.setOnFinally(CallbackConsumer2(presenter, 5))
            forecast.subscribe(forecastObserver)
        } else {
            dashboardRefreshAction.finishScreen()
        }
        // Stays empty unless the Online-with-model branch runs; its emptiness drives both the load
        // state and the view update below.
        val accu = ArrayList<TileBase>()
        if (model != null && status == ConnectionManager.Status.Online) {
            // Falls back to DashboardBannerState.EMPTY when there is no current banner state.
            val bannerState = subscriptionBanners.bannerState.current() ?: DashboardBannerState.EMPTY
            val tiles = presenter.tileProvider.collectTiles(model, systemData, presenter.demoSimulationController,
                    presenter::showDemoScenarios, bannerState)
            // Only the first HemsTilesSwitchTile in the list is configured.
            val switchTile = tiles.firstOrNull { it is HemsTilesSwitchTile } as HemsTilesSwitchTile?
            if (switchTile != null) {
                // An explicit EnergyManagement or ComfortAndControl filter picks the tiles
                // directly; any other value falls back to the stored home view.
                when (presenter.viewState.tilesFilter) {
                    DashboardScreen.TilesFilter.EnergyManagement -> presenter.showEnergyManagementTiles(switchTile,
                            model)
                    DashboardScreen.TilesFilter.ComfortAndControl -> presenter.showComfortAndControlTiles(switchTile,
                            model)
                    else -> {
                        val homeTabHandler = presenter.tileActionHandler
                        val preferences = homeTabHandler.preferences
                        // The one-time home view is consumed by reading it
                        val oneTimeHomeView = (preferences.get() as SharedPrefsConfiguration)
                                .getString("HemsOneTimeHomeView")
                        (preferences.get() as SharedPrefsConfiguration).remove("HemsOneTimeHomeView")
                        // Example: with no one-time value and no initial tab choice, the default
                        // is EnergyManagement's tag, so energy tiles show; any string other than
                        // that tag selects comfort tiles.
                        val homeView = oneTimeHomeView
                                ?: homeTabHandler.getZenbetorInitialHomeViewTab(HomeTabView.EnergyManagement.tag)
                        if (homeView == HomeTabView.EnergyManagement.tag) {
                            presenter.showEnergyManagementTiles(switchTile, model)
                        } else {
                            presenter.showComfortAndControlTiles(switchTile, model)
                        }
                    }
                }
                // Given a fresh view model on every refresh, after the tile choice above.
                switchTile.viewModel = HemsTileViewModel(presenter, model)
            }
            accu.addAll(tiles)
            // Saved together with the current tiles filter, not with the resolved home view.
            presenter.preferenceStore.saveTiles(accu, presenter.viewState.tilesFilter)
        }
        val monovalentFeature = if (model != null) (model as InstallationGatewayModel).monovalentFeature else null
        // Non-empty tiles, or any status other than Online, give Loading. With empty tiles while
        // Online: Empty if the monovalent feature is inactive and has rooms, Failed if the model
        // has a monovalent setup, otherwise Loading.
        val newState =
                if (accu.isEmpty() && status == ConnectionManager.Status.Online) {
                    if (monovalentFeature != null && !monovalentFeature.active &&
                            monovalentFeature.roomListView.isNotEmpty()) {
                        LoadState.Empty.INSTANCE
                    } else if (model != null && (model as InstallationGatewayModel).hasMonovalentSetup()) {
                        LoadState.Failed.INSTANCE
                    } else {
                        LoadState.Loading.INSTANCE
                    }
                } else {
                    LoadState.Loading.INSTANCE
                }
        // Auto-renew is turned on only for Failed, and busy only for Empty.
        dashboardRefreshAction.setAutoRenew(newState is LoadState.Failed)
        dashboardRefreshAction.setBusy(newState is LoadState.Empty)
        // Compares by list equality; an empty list is pushed every time, even if it equals the
        // previous one.
        if (accu != presenter.tiles || accu.isEmpty()) {
            presenter.tiles = accu
            (presenter.tileFilter?.let { filter ->
                (accu.filter(filter))
            } ?: accu).let { finalList ->
                (dashboardRefreshAction.setFeatures(finalList))
            }
            if (accu.isNotEmpty()) {
                val appRateCondition = presenter.dashboardTileStore
                // When the presenter is not resumed, this only logs, and markHandled is not
                // called.
                if (!presenter.isResumed()) {
                    Logger4.log("Called checkAppRateCondition() when not resumed!",
                            presenter.tag)
                } else if (appRateCondition.isFulfilled()) {
                    appRateCondition.markHandled()
                    AnalyticsTracker.trackEvent("rate_app_in_app")
                    dashboardRefreshAction.showPurchaseSuccess()
                }
            }
        }
        // Runs on every refresh, whichever branches were taken above.
        presenter.calculateHealthState()
        val gateways = installationRepository.getGateways()
        // Expands the gateway list into single items, filters them, maps each one, filters again
        // and collects the result; toList emits an empty list when nothing passes.
        val gatewayStatuses = SingleFlatMapObservable(gateways, RxFunctionAdapter(GatewayListExpander(5), 8))
                .filter(FunctionPredicate(GatewayFilterLambda(presenter, 7)))
                .map(RxMapAdapter(1, `DashboardPresenter$fetchOtherGatewayStatus$3`.INSTANCE))
                .filter(FunctionPredicate(GatewayItemFilterLambda(5)))
                .toList()
        val gatewayObserver = SafeSingleObserver<Any?>()
        gatewayObserver.addSuccessConsumer(GatewayStatusResultHandler(presenter, 2))
        gatewayObserver.addErrorConsumer(GatewayStatusErrorHandler(presenter, 2))
        gatewayObserver.setOnFinally(GatewayStatusFinallyHandler(presenter, 5))
        gatewayStatuses.subscribe(gatewayObserver)
    }

}
