/*
 * Routes the value from one reactive callback to one of fifteen screen components, picking the
 * branch by the integer `type` fixed at construction and casting `target` and the incoming value
 * to what that branch expects. Most branches hand the value to a presenter, view model or manager:
 * they store a subscription, log and show an error, pass a list to a view, or choose a navigation
 * step. The largest branch takes a loaded list of analysis tiles and turns it into purchase tiles
 * and regular dashboard tiles. It builds paired header and Single lists for the special purchase
 * tiles, orders the regular tiles by monetization plan, then updates the view and finishes
 * loading.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.location.impl.LocationCommissioningPresenter
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen.ForecastType
import com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor.ElectricityConsumptionDescriptor
import com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor.GasConsumptionDescriptor
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectdevice.SelectSmartControlDevicePresenter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analysis.data.PercentageResult
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoingViewModel
import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.functions.Consumer
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import io.reactivex.disposables.Disposable
import unnamed.DhwSavingsTile as DhwSavingsCalculatorPurchaseTile
import unnamed.AdvancedReportsComparisonTile as ComparisonPurchaseTile
import unnamed.RxFunctionAdapter as MapperAdapter
import unnamed.ActionLambda2 as TileAction
import unnamed.DispatchingFunction15 as TileFunction
import unnamed.GasSevenPastDaysAnalysisTile as GasPastSevenDaysPurchaseTile
import unnamed.PowerSevenPastDaysAnalysisTile as PowerPastSevenDaysPurchaseTile
import unnamed.ElectricityConsumptionHeatpumpForecastTile as HeatpumpForecastPurchaseTile
import unnamed.GasConsumptionForecastTile as GasForecastPurchaseTile
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSrcType as ComponentViewModel
import unnamed.AccountAddressView2 as AccountDetailView

/**
 * Each instance serves one branch: `type` 0 to 13 select the matching cases and any other value
 * falls to the Wi-Fi gateway branch. `target` must be the component that branch casts to, and the
 * value passed to accept must be the type it casts to, or the cast throws ClassCastException.
 */
class ScreenResultConsumer(
    @JvmField val target: Any,
    @JvmField val type: Int
) : Consumer<Any> {
    /**
     * The parameter named disposable carries any callback value, not only a Disposable; each
     * branch casts it to what it needs. The casts to List<...> check only that the value is a
     * List, because Kotlin erases generic element types, so a wrong element type fails later where
     * an element is used.
     */
    override fun accept(disposable: Any) {
        when (type) {
            0 -> {
                val tile = target as ConsumptionForecastTile
                val result = disposable as PercentageResult
                // The raw percentage is kept on the tile first; the formatted text, built with the
                // OneFractionDigit rounder, is passed on separately, so the tile keeps the
                // unrounded number alongside the text.
                tile.forecastValue = result.value
                tile.updateForecastBasedOnType(
                    NumberFormatter.format(
                        tile.forecastValue,
                        NumberRounder.OneFractionDigit
                    )
                )
            }
            1 -> {
                val presenter = target as AccountDetailPresenter
                // The presenter's view is cast to AccountDetailView; a view of another type throws
                // here before loading is hidden.
                val view = presenter.view
                val detailView = view as AccountDetailView
                detailView.hideLoading()
                detailView.setAddressActions(false, true)
            }
            2 -> {
                val viewModel = target as AccountEditEmailViewModel
                // This local shadows the parameter; from here on the name refers to the
                // Disposable.
                val disposable = disposable as Disposable
                // The subscription is tied to the view model's viewDisposables set, so it is
                // disposed when that set is.
                viewModel.viewDisposables.add(disposable)
            }
            3 -> {
                val presenter = target as DiscoveryChannelPresenter
                val view = presenter.view
                // The event is a Resource with three handled states. Success builds tiles, Loading
                // refreshes the view, and Failure returns at once without touching the view or
                // finishing loading. Any other Resource subclass reaches throwUnmatched.
                val event = disposable as Resource<*>
                if (event is Resource.Success<*>) {
                    val results = event.tiles
                    // Only results marked Available become tiles; other TileResult kinds are
                    // dropped here.
                    val availableTiles =
                        results.filterIsInstance<AnalysisTilesManagerImpl.TileResult.Available>()
                    val tiles = availableTiles.map { it.tile }
                    // If no tile is available, the view is only refreshed and loading finished,
                    // and no purchase tiles are built.
                    if (tiles.isNotEmpty()) {
                        val manager = presenter.monetizationManager
                        val locator = presenter.monetizationLocator
                        val resolver = presenter.stringResolver
                        val singles = ArrayList<TileSource>()
                        val headers = ArrayList<SavingsOverviewHeaderModel>()
                        // A mutable copy, so tiles given special handling can be removed while
                        // `tiles` stays intact for the firstOrNull lookups.
                        val copiedTiles = ArrayList(tiles)
                        // Insertion order matters. Each special tile is added here in the same
                        // step that adds its Single and header, so index i in processedTiles,
                        // singles and headers refers to the same tile. The per-tile loop below
                        // relies on this.
                        val processedTiles = LinkedHashSet<PurchaseTile>()
                        // Only the first SavingsOverviewPurchaseTile gets the header-and-Single
                        // treatment. Any later one stays in copiedTiles and reaches the empty
                        // branch in the loop below, so it produces no regular tile.
                        val dhwTile =
                            tiles.firstOrNull { it is SavingsOverviewPurchaseTile } as? SavingsOverviewPurchaseTile
                        if (dhwTile != null) {
                            val single = presenter.singleSources
                            val action =
                                SavingsOverviewTileModel(
                                    resolver,
                                    single,
                                    manager,
                                    locator
                                )
                            // The action wraps this tile and the presenter, and the same object
                            // goes both into the mapper and into the header passed to n.
                            val f = TileAction(0, dhwTile, presenter)
                            val companion = MonetizationManager.PlanResolver
                            // The manager's fetch result, flat-mapped through the adapter around
                            // mapper, gives the Single for this tile.
                            val loaded = action.manager.fetch(true)
                            val mapper = TileFunction(11, action, f)
                            val adapter = FunctionAdapter(mapper, 9)
                            singles.add(
                                SingleFlatMap(loaded, adapter).n(
                                    SavingsOverviewHeaderModel.create(action.resources, null, "\u2010\u2010", null, null, f, 121)
                                )
                            )
                            // Its header is added at the same index as its Single in singles.
                            headers.add(
                                SavingsOverviewHeaderModel.create(action.resources, null, "\u2010\u2010", null, null, null, 89)
                            )
                            // The tile is recorded as processed and removed from the copy, so the
                            // regular-tile loop does not build it again.
                            processedTiles.add(dhwTile)
                            copiedTiles.remove(dhwTile)
                        }
                        // Same scheme as above for the first AssistantInsightPurchaseTile: one
                        // Single from the loader, one header at the same index, then it is moved
                        // from copiedTiles to processedTiles.
                        val heatingTile =
                            tiles.firstOrNull { it is AssistantInsightPurchaseTile } as? AssistantInsightPurchaseTile
                        if (heatingTile != null) {
                            val range = presenter.dateRangeSource
                            // The loader gets the presenter's date range source in place of the
                            // singleSources used for the savings tile.
                            val loader = AssistantInsightTileLoader(
                                resolver,
                                range,
                                manager,
                                locator
                            )
                            singles.add(
                                loader.buildForType(
                                    DispatchingAction(
                                        1,
                                        heatingTile,
                                        presenter
                                    )
                                )
                            )
                            headers.add(
                                SavingsOverviewHeaderModel.create(loader.resources, null, "\u2010\u2010", null, null, null, 89)
                            )
                            processedTiles.add(heatingTile)
                            copiedTiles.remove(heatingTile)
                        }
                        // Every tile left in copiedTiles is mapped by its runtime type to one
                        // binder. The if-else chain is checked in order, so a tile matching more
                        // than one type takes the first branch that fits.
                        val regularTiles = ArrayList<DashboardTileBinder<*>>()
                        for (tile in copiedTiles) {
                            val repo = presenter.analysisDataRepository
                            val appConfig = presenter.appConfig
                            val gatewayQuery = presenter.gatewayDeviceQuery
                            var builtTile: DashboardTileBinder<*>? = null
                            // The DHW calculator, offer, finance and advanced-reports tiles are
                            // built from the resolver, locator and the tile's monetization plan.
                            // The config offer and config upsell tiles also receive appConfig, and
                            // the comparison tile receives the report analysis controller.
                            if (tile is DhwSavingsCalculatorPurchaseTile) {
                                val logger = DhwSavingsCalculatorTile.LOGGER
                                val data = tile.monetizationPlan
                                builtTile = DhwSavingsCalculatorTile(
                                    resolver,
                                    locator,
                                    data
                                )
                            } else if (tile is OfferPurchaseTile) {
                                val logger = OfferTile.LOGGER
                                val data = tile.monetizationPlan
                                builtTile = OfferTile(
                                    resolver,
                                    locator,
                                    data
                                )
                            } else if (tile is ConfigOfferPurchaseTile) {
                                val logger = ConfigOfferTile.LOGGER
                                val data = tile.monetizationPlan
                                builtTile = ConfigOfferTile(
                                    resolver,
                                    locator,
                                    appConfig,
                                    data
                                )
                            } else if (tile is ConfigUpsellPurchaseTile) {
                                val logger = ConfigUpsellTile.LOGGER
                                val data = tile.monetizationPlan
                                builtTile = ConfigUpsellTile(
                                    resolver,
                                    locator,
                                    appConfig,
                                    data
                                )
                            } else if (tile is FinancePurchaseTile) {
                                val logger = FinanceTile.LOGGER
                                val data = tile.monetizationPlan
                                builtTile = FinanceTile(
                                    resolver,
                                    locator,
                                    data
                                )
                            } else if (tile is AdvancedReportsPurchaseTile) {
                                val logger = AdvancedReportsTile.LOG
                                val data = tile.monetizationPlan
                                builtTile = AdvancedReportsTile(
                                    resolver,
                                    locator,
                                    data
                                )
                            } else if (tile is ComparisonPurchaseTile) {
                                val logger = ComparisonTile.LOGGER
                                val controller = presenter.reportAnalysisController
                                val data = tile.monetizationPlan
                                builtTile = ComparisonTile(
                                    resolver,
                                    controller,
                                    locator,
                                    data
                                )
                            } else if (tile is GasPastSevenDaysPurchaseTile) {
                                // The seven-days tiles take their data from the gateway device
                                // query: MaybeFlatMapObservable maps the Maybe's success value
                                // into an Observable through the adapter, and that Observable is
                                // handed to the tile. The gas tile passes null as its last
                                // constructor argument, while the power tile below passes the
                                // tile's monetization plan.
                                val data = tile.data
                                val logTag = MonetizationPlanViewModel.logTag
                                val descriptor = GasConsumptionDescriptor.instance
                                val state = FunctionalState(
                                    fractal = R.drawable.ic_fractal_gas_past_seven_days_analysis_tile
                                )
                                val source = gatewayQuery.flattenedSource
                                val mapper = ResultDispatcher(repo, 9)
                                val adapter = MapperAdapter(mapper, 22)
                                val mapped = MaybeFlatMapObservable(
                                    source,
                                    adapter
                                )
                                builtTile = MonetizationPlanViewModel(
                                    R.id.gasPastSevenDaysAnalysisTile,
                                    R.drawable.ic_gas,
                                    "GAS_PAST_SEVEN_DAYS_ANALYSIS_TILE_ID",
                                    logTag,
                                    descriptor,
                                    "gas_past_seven_days_tile",
                                    resolver,
                                    state,
                                    data,
                                    mapped,
                                    locator,
                                    null
                                )
                            } else if (tile is PowerPastSevenDaysPurchaseTile) {
                                val data = tile.data
                                val monetizationPlan = tile.monetizationPlan
                                val logTag = PowerPastSevenDaysTile.logTag
                                val descriptor = ElectricityConsumptionDescriptor.instance
                                val state = FunctionalState(
                                    fractal = R.drawable.ic_fractal_power_past_seven_days_analysis_tile
                                )
                                val source = gatewayQuery.flattenedSource
                                val mapper = RepositoryMapper(repo, 28)
                                val adapter = DispatchingListener(mapper, 1)
                                val mapped = MaybeFlatMapObservable(
                                    source,
                                    adapter
                                )
                                builtTile = PowerPastSevenDaysTile(
                                    R.id.powerPastSevenDaysAnalysisTile,
                                    R.drawable.ic_electricity,
                                    "POWER_PAST_SEVEN_DAYS_ANALYSIS_TILE_ID",
                                    logTag,
                                    descriptor,
                                    "energy_past_seven_days_tile",
                                    resolver,
                                    state,
                                    data,
                                    mapped,
                                    locator,
                                    monetizationPlan
                                )
                            } else if (tile is ElectricityForecastPurchaseTile) {
                                // The detailed-electricity and heat-pump forecast tiles use the
                                // same constructor and differ only in ForecastType and in the last
                                // argument: null here, the tile's plan in the heat-pump branch.
                                val stringResolver = presenter.stringResolver
                                val localData = tile.value
                                val fRepo = presenter.forecastRepository
                                val forecastType =
                                    ForecastType.ElectricityDetailed
                                val gatewayQueryTile = presenter.gatewayDeviceQuery
                                val monetizationLocator = presenter.monetizationLocator
                                builtTile = ConsumptionForecastEnergyTile(
                                    stringResolver,
                                    localData,
                                    fRepo,
                                    forecastType,
                                    gatewayQueryTile,
                                    monetizationLocator,
                                    null
                                )
                            } else if (tile is HeatpumpForecastPurchaseTile) {
                                val stringResolver = presenter.stringResolver
                                val localData = tile.value
                                val fRepo = presenter.forecastRepository
                                val forecastType =
                                    ForecastType.ElectricityHeatpump
                                val gatewayQueryTile = presenter.gatewayDeviceQuery
                                val monetizationLocator = presenter.monetizationLocator
                                val monetizationPlan = tile.monetizationPlan
                                builtTile = ConsumptionForecastEnergyTile(
                                    stringResolver,
                                    localData,
                                    fRepo,
                                    forecastType,
                                    gatewayQueryTile,
                                    monetizationLocator,
                                    monetizationPlan
                                )
                            } else if (tile is GasForecastPurchaseTile) {
                                // The gas forecast builds its Observable from the gateway query in
                                // the same way as the seven-days tiles, and passes
                                // ForecastType.Gas and a null final argument.
                                val data = tile.value
                                val forecastRepo = presenter.forecastRepository
                                val logTag = ConsumptionForecastScreenState.logTag
                                val forecastType = ForecastType.Gas
                                val gatewayQueryGas = presenter.gatewayDeviceQuery
                                val source = gatewayQueryGas.flattenedSource
                                val mapper = ForecastMapper(forecastRepo, 20)
                                val adapter = ContentDescriptionProvider(mapper, 23)
                                val mapped2 =
                                    MaybeFlatMapObservable(
                                        source,
                                        adapter
                                    )
                                builtTile = ConsumptionForecastScreenState(
                                    R.id.consumptionForecastGas,
                                    R.drawable.ic_gas,
                                    "CONSUMPTION_FORECAST_GAS_TILE_ID",
                                    logTag,
                                    "gas_consumption_forecast_tile",
                                    resolver,
                                    data,
                                    forecastType,
                                    mapped2,
                                    locator,
                                    null
                                )
                            } else if (tile is AssistantInsightPurchaseTile) {
                            } else if (tile is SavingsOverviewPurchaseTile) {
                            } else {
                                // A tile of an unlisted type ends the whole accept call if
                                // throwUnmatched returns. In that case no purchase tiles are
                                // shown, the view is not updated and finishLoading is not called.
                                ErrorReporter.throwUnmatched()
                                return
                            }
                            // builtTile stays null only for the two empty branches, which cover
                            // extra special tiles already handled above.
                            if (builtTile != null) {
                                regularTiles.add(builtTile)
                            }
                        }
                        val finalRegularTiles = ArrayList(regularTiles)
                        // Processed tiles are split by whether they have a plan. More than one key
                        // means some have a plan and some do not. For example, a savings tile with
                        // a plan plus an assistant tile without one gives keys {true, false}.
                        val allKeys = processedTiles.groupBy { it.monetizationPlan != null }
                        val hasDiffKeys = allKeys.keys.size > 1
                        // All processed tiles are shown in one call only when there is at least
                        // one Single and they agree on having a plan or not. Otherwise each tile
                        // is shown in its own call.
                        val useMonetization = if (!singles.isEmpty() && !hasDiffKeys) {
                            true
                        } else false
                        if (useMonetization) {
                            // The plan of the first processed tile in insertion order is passed
                            // for the whole group. When this branch runs, every tile either has a
                            // plan or has none, but their plans may still differ.
                            val firstKey = processedTiles.firstOrNull()?.monetizationPlan
                            presenter.showPurchaseTiles(
                                processedTiles,
                                headers,
                                singles,
                                finalRegularTiles,
                                false,
                                firstKey
                            )
                        } else {
                            // One showPurchaseTiles call per processed tile, each with its own
                            // header and Single taken by the shared index, and true as the fifth
                            // argument in place of false. This also runs when processedTiles is
                            // empty, in which case the loop does nothing.
                            for ((idx, tile) in processedTiles.withIndex()) {
                                if (singles.isEmpty()) break
                                val key = tile.monetizationPlan
                                val singleTileSet = mutableSetOf(tile)
                                presenter.showPurchaseTiles(
                                    singleTileSet,
                                    listOf(headers[idx]),
                                    listOf(singles[idx]),
                                    finalRegularTiles,
                                    true,
                                    key
                                )
                            }
                        }
                        presenter.stopSubscriptionHandler.handle(finalRegularTiles, null)
                        // TileLists.ordered gives the starting order, and the plan-based
                        // reordering below refines it. If no regular tile has a plan, this order
                        // reaches the view unchanged.
                        var result: List<DashboardTileBinder<*>> =
                            TileLists.ordered(finalRegularTiles)
                        if (finalRegularTiles.isNotEmpty()) {
                            val hasGroups =
                                finalRegularTiles.any { it.monetizationPlan != null }
                            if (hasGroups) {
                                // The plans are walked in reverse so that the last pass moves the
                                // first plan to the front. With plans [A, B], the B pass puts B
                                // tiles first, then the A pass puts A tiles before them, giving A,
                                // B, then the rest. partition is stable, so tiles keep their
                                // relative order within each block.
                                val groups = (
                                    MonetizationPlan.allPlans().toList()
                                ).reversed() as Iterable<MonetizationPlan>
                                // Each pass moves the tiles of one plan to the front, header switchers first
                                for (group in groups) {
                                    val (withGroup, withoutGroup) = result.partition {
                                        it.monetizationPlan == group
                                    }
                                    result = withGroup + withoutGroup
                                    // Within the block just moved to the front, that plan's header
                                    // switcher tiles go first, ahead of its other tiles.
                                    val (headerSwitchers, others) = result.partition {
                                        it.monetizationPlan == group && it is SavingsOverviewHeaderSwitcherTile
                                    }
                                    result = headerSwitchers + others
                                }
                                // After all plan passes, tiles without a plan that are not header
                                // switchers are moved to the front, and then the null-plan header
                                // switchers are moved in front of them. The final order is
                                // null-plan switchers, other null-plan tiles, each plan's block in
                                // plan order, and last any tiles whose plan is not in allPlans.
                                val (fancyPartition, plainPartition) = result.partition {
                                    it.monetizationPlan == null && it !is SavingsOverviewHeaderSwitcherTile
                                }
                                result = fancyPartition + plainPartition
                                val (switcherOnly, restAgain) = result.partition {
                                    it.monetizationPlan == null && it is SavingsOverviewHeaderSwitcherTile
                                }
                                result = switcherOnly + restAgain
                            }
                        }
                        (view as DiscoveryChannelView).updateTiles(result)
                        // Loading is finished only after the view has the tiles. On both empty
                        // paths the view is refreshed before finishLoading.
                        presenter.finishLoading()
                    } else {
                        (view as DiscoveryChannelView).refresh()
                        presenter.finishLoading()
                    }
                } else if (event is Resource.Loading) {
                    (view as DiscoveryChannelView).refresh()
                    presenter.finishLoading()
                } else {
                    if (event is Resource.Failure) {
                        return
                    }
                    ErrorReporter.throwUnmatched()
                }
            }
            4 -> {
                val presenter = target as CommunicationModulePresenter
                // The list is stored on the presenter before refreshData is called, so the stored
                // names are already in place when the refresh starts.
                val materialNames = disposable as List<DeviceMaterialName>
                presenter.materialNames = materialNames
                presenter.refreshData()
            }
            5 -> {
                val viewModel = target as DiscoveryChannelViewModel
                val disposable = disposable as Disposable
                // If adding to stopDisposables throws IllegalStateException, the subscription is
                // disposed at once and the error is logged, so it does not keep running without an
                // owner.
                try {
                    viewModel.stopDisposables.add(disposable)
                } catch (e: IllegalStateException) {
                    disposable.dispose()
                    viewModel.log.error(
                        "Error while adding disposable to onStopDisposables, disposing immediately.",
                        e
                    )
                }
            }
            6 -> {
                val viewModel = target as FirmwareUpdateOngoingViewModel
                val disposable = disposable as Disposable
                try {
                    // Same handling as the discovery channel branch, for the firmware update view
                    // model's stop set.
                    viewModel.stopDisposables.add(disposable)
                } catch (e: IllegalStateException) {
                    disposable.dispose()
                    viewModel.log.error(
                        "Error while adding disposable to onStopDisposables, disposing immediately.",
                        e
                    )
                }
            }
            7 -> {
                val presenter = target as GeofencingAssistantCircuitListPresenter
                val circuitsData = disposable as List<GeofencingAssistantCircuitData>
                (presenter.callbacks as CircuitListCallbacks).showDiscounts(circuitsData)
                presenter.updateSaveButton()
            }
            8 -> {
                val presenter = target as HeatingZoneSettingsPresenter
                val throwable = disposable as Throwable
                // The log message includes the presenter's zoneId so the failing zone can be
                // identified. The snackbar then shows the generic error string.
                presenter.logger.error(
                    "Error while setting target temperature for heating zone with id " + presenter.zoneId,
                    throwable
                )
                presenter.zoneActions.showSnackbar(R.string.common_generic_error, 0)
            }
            9 -> {
                val presenter = target as InstallationSettingsPresenter
                val disposable = disposable as Disposable
                // The subscription joins the presenter's disposables set.
                presenter.disposables.add(disposable)
            }
            10 -> {
                val presenter = target as LocationCommissioningPresenter
                val address = disposable as Address
                val view = presenter.view
                // The address's completeness decides the step. A complete address sets stepIndex 1
                // and navigates to ADDRESS; an incomplete one sets 0 and navigates to ENTRY. The
                // flag is stored on the presenter before navigating.
                presenter.hasRequiredFields = address.isComplete
                if (presenter.hasRequiredFields) {
                    presenter.stepIndex = 1
                    // The view is cast to a nullable LocationCommissioningView, so a null view is
                    // passed through to navigate instead of failing the cast.
                    LocationCommissioningPresenter.Step.navigate(
                        LocationCommissioningPresenter.Step.ADDRESS,
                        view as LocationCommissioningView?
                    )
                } else {
                    presenter.stepIndex = 0
                    LocationCommissioningPresenter.Step.navigate(
                        LocationCommissioningPresenter.Step.ENTRY,
                        view as LocationCommissioningView?
                    )
                }
            }
            11 -> {
                val presenter = target as MonthlyPdfReportsPresenter
                val throwable = disposable as Throwable
                // The error is passed to the presenter's handler first, and then the refresh
                // indicator is stopped.
                presenter.handleError(
                    "Error occurred during swipe to refresh",
                    throwable
                )
                presenter.view.stopRefreshing()
            }
            12 -> {
                val presenter = target as SavingsOverviewRedesignedPresenter
                val throwable = disposable as Throwable
                // The failure is logged, and the view, cast to RecommendationsView, shows its
                // error state.
                presenter.logger.error("Failed to get recommendations", throwable)
                (presenter.view as RecommendationsView).showRecommendationsError()
            }
            13 -> {
                val presenter = target as SelectSmartControlDevicePresenter
                // The component list goes to the view cast to AddComponentView; no filtering
                // happens here.
                val componentsList = disposable as List<ComponentViewModel>
                (presenter.view as AddComponentView).showComponents(componentsList)
            }
            else -> {
                val manager = target as WifiGatewayManagerImpl
                val networks = disposable as List<ReachableWifiConfig>
                // Networks with a null or empty SSID are dropped, and distinctBy keeps only the
                // first entry for each SSID. For example, SSIDs [Home, "", Home, null, Lab] become
                // [Home, Lab].
                val filteredNetworks = networks
                    .filter { !it.ssid.isNullOrEmpty() }
                    .distinctBy { it.ssid }
                val subject = manager.networksSubject
                // The filtered list is emitted only while a subject exists; with no subject the
                // list is discarded.
                if (subject != null) {
                    WifiGatewayManagerImpl.LOG.debug("notifyPoolingNetworksNext")
                    subject.onNext(filteredNetworks)
                }
                // The attempt counter is reset whenever a network list arrives, even when no
                // subject was there to receive it.
                manager.connectionAttempts = 0
            }
        }
    }
}
