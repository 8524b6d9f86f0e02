/*
 * Implements one single-argument function whose behaviour is chosen by caseIndex, with
 * firstCapture and secondCapture cast to whatever the chosen case needs and the argument cast to
 * that case's input. Some cases are state reducers that return a copied screen state. Others
 * produce RxJava sources, register Compose animations and hand back a disposable, or run work
 * against an SQLite connection. The instance holds no mutable state of its own, so any state it
 * touches lives in the captured objects. A wrong index or capture types that do not match the
 * index fail with ClassCastException at the first cast.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.work.WorkInfo

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultDetailsData
import com.zenbetor.vicare.screen.helpcenter.smartsearch.model.ResultFilter
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsPresenter
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTab
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailViewModel
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.CircuitRoomInfluence
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePicker
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.RoomControlModeListItem
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent
import com.zenbetor.viconnect.logic.analysis.availability.AnalysisAvailabilityManager
import com.zenbetor.viconnect.logic.analysis.data.PercentageResult
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTile
import com.zenbetor.viconnect.logic.analysis.tile.TileLoadingRetrier
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.tariffs.model.Tariff

import io.reactivex.internal.operators.flowable.FlowableConcatArray
import io.reactivex.internal.operators.mixed.MaybeFlatMapPublisher
import io.reactivex.Single
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.DisposableEffectScope as ScopeOwner
import androidx.sqlite.SQLiteConnection as SqlConnection
import unnamed.SmartSearchViewModel as SmartSearchPresenter
// Kind 13's banner actions: the kind 11 cases of UiActionCallable (learn more) and SelectAction (empty room)
// and LambdaDispatcher5 kind 27 (go to shop), each taking this provider (D6).
import unnamed.UiActionCallable as FindOutMoreCommand
import unnamed.SelectAction as ReadMoreCommand
import unnamed.LambdaDispatcher5 as ShopCommand
// Kind 7's RxJava operators under the names used there (switchIfEmpty, just, the null check).
import io.reactivex.internal.operators.flowable.FlowableSwitchIfEmpty as NullableMapper
import io.reactivex.internal.operators.flowable.FlowableJust as JustPublisher
import io.reactivex.internal.functions.ObjectHelper as ObjectChecks
// Kind 1's names: AppSettingsViewModel (the owner with the featureFlags, resources and appConfig used there) and AppUtils2 (brandName).
import unnamed.AppUtils2 as BrandResources
// Kind 2's actions: the ItemListener that CircuitSettingsContentLambda passes and CircuitItemsLambda takes.
import unnamed.ItemListener as CircuitRoomInfluenceActions

/**
 * Function object shared by several call sites: [caseIndex] selects the behaviour,
 * [firstCapture] and [secondCapture] hold the values that the selected case works on.
 */
class CaseDispatchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Function1<Any?, Any?> {
    /**
     * Casts inside each branch are unchecked for generic element types, so a list of the wrong
     * element type only fails later, when an element is used.
     */
    override fun invoke(p1: Any?) : Any? {
        when (caseIndex) {
            0 -> {
                val fr = this.firstCapture as AnalysisAvailabilityManager
                val source = fr.analysisSource
                val gatewayModel = this.secondCapture as GatewayModel
                val event = p1 as LoadState
                // Events other than Success leave both the stored flag and the cache untouched,
                // and no listener is called.
                if (event is LoadState.Success) {
                    val tiles = event.data as List<AnalysisTile.Item>
                    val gatewayId = gatewayModel.gatewayInfo.id
                    val oldValue = source.isAnalysisTilesEnabled(gatewayId)
                    val hasEnabledTile = tiles.any { it is AnalysisTile.Item.Placeholder }
                    val hasDisabledTile = tiles.any { it is AnalysisTile.Item.Locked }
                    // A Locked tile turns the flag on; otherwise the old value survives only if a
                    // Placeholder is present. Example: old true with tiles [Placeholder] stays
                    // true, old true with [] becomes false, and old false with [Placeholder] stays
                    // false.
                    val newValue = hasDisabledTile || (oldValue && hasEnabledTile)
                    val key = "KEY_ANALYSIS_TILES_$gatewayId"
                    // The previous value comes from the in-memory cache when present, else from
                    // storage, so listeners are compared against what was last seen in this
                    // process.
                    val oldCached = source.flagCache[key] ?: source.isAnalysisTilesEnabled(gatewayId)
                    (source.getStorage() as SharedPrefsConfiguration)
                        .putBoolean(key, newValue)
                    // The cache is updated after the write so later reads of this key skip
                    // storage.
                    source.flagCache[key] = newValue
                    // Listeners fire only on a real change, and they receive the gateway id with
                    // the new value.
                    if (oldCached != newValue) {
                        for (i in source.listeners) {
                            i.onTilesVisibilityChanged(gatewayId, newValue)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val items = this.firstCapture as ArrayList<AppSettingsTab.ListItem>
                val fr = this.secondCapture as AppSettingsPresenter
                val state = p1 as AppSettingsTab.ViewState
                // Positional copy: the item list, whether the AppSettings toggle is on, the
                // version text built from the version name and brand name, and false for the last
                // field.
                return state.copy(
                    items,
                    fr.featureFlags.isEnabled(FeatureToggle.AppSettings),
                    ResourceStrings.format(fr.resources, R.string.screen_settings_app_version_brand_any, ""
                        , fr.appConfig.versionName()
                        , BrandResources.brandName(fr.resources)),
                    false
                )
            }
            2 -> {
                val fr = this.firstCapture as CircuitRoomInfluence.ScreenState
                val actions = this.secondCapture as CircuitRoomInfluenceActions
                val it = p1 as LazyListBuilder
                // The item count passed to renderLayout comes from the same list that
                // ListItemGetter and CircuitItemsLambda read, so the indices they receive stay in
                // range.
                val circuits = fr.circuits
                it.renderLayout(
                        circuits.size,
                        null,
                        ListItemGetter(circuits),
                        composableLambdaInstance(2039820996, true, CircuitItemsLambda(circuits, fr, actions)))
                return Unit
            }
            3 -> {
                val it = this.firstCapture as List<RoomControlOperatingMode>
                val store = (this.secondCapture as ControlModePickerPresenter).modeStore
                // One list item is built per mode, in the order of the captured list, with its
                // label and icon taken from the presenter's mode store.
                return (p1 as ControlModePicker.ScreenState).copy(
                    it.map { mode -> RoomControlModeListItem(
                        mode = mode,
                        label = store.displayName(mode),
                        icon = store.icon(mode)
                    ) })
            }
            4 -> {
                val secondaryEmail = this.firstCapture as String
                val pt = this.secondCapture as EditEmailViewModel
                val state = p1 as EditEmail.ScreenState
                // The field keeps the untrimmed text the user typed, while validation and the save
                // check use the trimmed text against the secondary email in the current view
                // state.
                return state.copy(
                        secondaryEmail = secondaryEmail,
                        secondaryEmailErrorText = pt.validateEmail(secondaryEmail.trim(), (pt.viewState as EditEmail.ScreenState).secondaryEmail),
                        saveEnabled = pt.canSave(secondaryEmail.trim(), (pt.viewState as EditEmail.ScreenState).secondaryEmail))
            }
            5 -> {
                val secondaryPhoneNumber = this.firstCapture as String
                val pt = this.secondCapture as EditPhoneNumberViewModel
                val state = p1 as EditPhoneNumber.ScreenState
                // Unlike the email case, the check compares the trimmed secondary number with the
                // primary number of the current view state, and canSave receives the primary
                // number first.
                return state
                        .copy(
                                secondaryPhoneNumber = secondaryPhoneNumber,
                                secondaryPhoneNumberErrorText = pt.validatePhoneNumber(secondaryPhoneNumber.trim(), (pt.viewState as EditPhoneNumber.ScreenState).primaryPhoneNumber),
                                saveEnabled = pt.canSave((pt.viewState as EditPhoneNumber.ScreenState).primaryPhoneNumber, secondaryPhoneNumber.trim()))
            }
            6 -> {
                val fr = this.firstCapture as FeatureTimeZoneConverter
                val it = this.secondCapture as Long?
                val throwable = p1 as Throwable
                // The captured offset, possibly null, is written to the converter before observers
                // are notified, so they read the new value.
                fr.offsetMinutes = it
                fr.notifyChanged()
                return Unit
            }
            7 -> {
                val installations = this.firstCapture as List<GatewayModel>
                val loader = this.secondCapture as TileLoadingRetrier
                val gatewayModel = p1 as GatewayModel
                // Availability and plan are looked up across all captured installations, not only
                // the gateway passed in.
                val hasComparison = MonetizationManager.isFeatureAvailable(installations, MonetizationFeature.ComparisonOfEnergyConsumption)
                val hasForecast = MonetizationManager.isFeatureAvailable(installations, MonetizationFeature.ForecastOfEnergyConsumption)
                val comparisonPlan = MonetizationManager.planForFeature(installations,
                        MonetizationFeature.ComparisonOfEnergyConsumption)
                val forecastPlan = MonetizationManager.planForFeature(installations,
                        MonetizationFeature.ForecastOfEnergyConsumption)
                val tiles = mutableListOf<Any>()
                // A Locked tile is added only for a feature that is unavailable but has a plan to
                // offer; an unavailable feature without a plan adds nothing.
                if (!hasComparison && comparisonPlan != null) {
                    val analysisTileModel = ComparisonOfEnergyConsumptionTile(comparisonPlan, ComparisonData(null, true))
                    tiles.add(Single.just(AnalysisTile.Item.Locked(analysisTileModel)))
                }
                if (!hasForecast && forecastPlan != null) {
                    // The forecast tile gets the percentage of a result built with no value.
                    val f = PercentageResult(null, true, false).percentage()
                    val analysisTileModel = ElectricityConsumptionHeatpumpForecastTile(forecastPlan, f)
                    tiles.add(Single.just(AnalysisTile.Item.Locked(analysisTileModel)))
                }
                // The current installation is flat-mapped into the past-seven-days loader, which
                // is told which of the two features are available.
                val plans = MaybeFlatMapPublisher(
                        loader.installationSource.current(),
                        RxFunctionAdapter(
                                PastSevenDays(
                                        loader,
                                        hasComparison,
                                        hasForecast,
                                ),
                                0
                        )
                )
                // Emits the placeholder tile when no plan-based tiles arrive
                val placeholder = AnalysisTile.Item.Placeholder
                // The null check here matches the one the RxJava just-operator performs before the
                // placeholder is wrapped.
                ObjectChecks.requireNonNull(placeholder, "item is null")
                // Concatenation subscribes in order: first the loaded tiles, or the single
                // placeholder if that stream completes empty, and then the merged Locked tiles.
                // The false flag stops the concatenation at the first error.
                return FlowableConcatArray(
                        arrayOf(
                                NullableMapper(plans, JustPublisher(placeholder)),
                                Single.merge(Results.fromList(tiles))
                        ),
                        false
                )
            }
            8 -> {
                val fr = this.firstCapture as HelpCenterSearchState
                val it = this.secondCapture as Function1<Boolean, Unit>
                val state = p1 as Boolean
                // Only a false value deactivates search and forwards false to the callback; true
                // does nothing.
                if (!state) {
                    fr.setActive(false)
                    it.invoke(false)
                }
                return Unit
            }
            9 -> {
                val complex = this.firstCapture as InfiniteTransition
                val onFrame = this.secondCapture as InfiniteTransition.TransitionAnimationState<*, *>
                val previousHandle = p1 as ScopeOwner
                // The animation state is registered with the infinite transition before the flag
                // is set, and the returned disposable receives both so it can undo this.
                complex.a_4.b(onFrame)
                (complex.b_3 as MutableValueState<Boolean>).value = true
                return ProviderDisposable(0, complex, onFrame)
            }
            10 -> {
                val loader = this.firstCapture as ProviderLoader
                val factory = this.secondCapture as ProviderFactory
                val m = p1 as Map<*, *>
                // A new registry is built for every map passed in, combining it with the captured
                // loader and factory.
                return CachedProviderRegistry(loader, m, factory)
            }
            11 -> {
                val fr = this.firstCapture as DatabaseTask
                val it = this.secondCapture as DatabaseTaskCallback
                val db = p1 as SqlConnection
                // The connection and callback are handed to the task's executor, and when the work
                // runs is left to that executor.
                fr.executor.execute(db, it)
                return Unit
            }
            12 -> {
                val fr = this.firstCapture as SearchResponse
                val store = (this.secondCapture as SmartSearchPresenter).categoryLabels
                val state = p1 as SmartSearch.ScreenState

                // Token and results both come from the same response, so the new state never mixes
                // pages from different searches.
                val originalToken = fr.token
                val originalResults = fr.results

                val categorizedResults =
                    if (originalResults.isNotEmpty()) {
                        // The All filter leads with the total count, followed by one filter per
                        // category with its count, ordered by the comparator. Example: results in
                        // News, News and Articles give All 3, News 2 and Articles 1.
                        listOf(
                            ResultFilter(
                                category = SmartSearchResultCategory.All,
                                displayName = store.labelFor(SmartSearchResultCategory.All),
                                occurrences = originalResults.size))
                            .plus(originalResults
                                .groupBy(SearchResult::category)
                                .mapValues { (_, values) -> values.size }
                                .map { (category, count) -> ResultFilter(category, store.labelFor(category), count)}
                                .sortedWith(IndexedComparator(3)))
                    } else emptyList()

                // Result order is kept from the response, and each result gets its category label
                // and a fallback image chosen by category.
                val results = originalResults.map { result ->
                    ResultDetailsData(
                        id = result.id,
                        title = result.title,
                        masterTitle = result.masterTitle,
                        link = result.link,
                        category = result.category,
                        categoryName = store.labelFor(result.category),
                        imageUrl = result.imageUrl,
                        categoryFallbackImageRes =
                            when (result.category) {
                                // Categories not listed here fall through to the product fallback
                                // image.
                                SmartSearchResultCategory.News -> R.drawable.ic_smart_search_result_category_news
                                SmartSearchResultCategory.Articles -> R.drawable.ic_smart_search_result_category_articles
                                SmartSearchResultCategory.References -> R.drawable.ic_smart_search_result_category_references
                                SmartSearchResultCategory.Downloads -> R.drawable.ic_smart_search_result_category_downloads
                                SmartSearchResultCategory.Community -> R.drawable.ic_smart_search_result_category_community
                                SmartSearchResultCategory.Other -> R.drawable.ic_smart_search_result_category_other
                                else -> R.drawable.ic_smart_search_result_product_fallback
                            })
                }
                // The loading flag is cleared in the same copy that sets the results, and an empty
                // response yields empty filters and results.
                return state.copy(isLoading = false, searchToken = originalToken, resultCategories = categorizedResults, results = results)
            }
            13 -> {
                // The provider is passed into each banner's action together with the
                // installation's country code where the action needs it.
                val kind = this.firstCapture as PromotionalBannerType
                val analytics = this.secondCapture as PromotionalBannerProvider
                val installation = p1 as Installation
                val n = when (kind) {
                    // Only the matched banner type is built, and any other type yields an empty
                    // list.
                    PromotionalBannerType.FindOutMoreAboutSrc-> {
                        val countryCode = installation.address.countryCode
                        listOf(PromotionalBanner(
                            null,
                            ParameterisedIntStringResourceLocator(R.string.promotion_banner_info_about_src_title_brand_any, listOf(R.string.app_name_smart_climate)),
                            ParameterisedIntStringResourceLocator(R.string.promotion_banner_info_about_src_description_brand_any, listOf(R.string.app_name_smart_climate)),
                            StringResourceLocator(R.string.promotion_banner_find_out_more),
                            R.drawable.ic_illustration_banner_vi_care_smart_climate_1,
                            null,
                            FindOutMoreCommand(11, analytics, countryCode)
                        ))
                    }
                    // The shop banner exists only when the installation's country code equals PL;
                    // otherwise listOfNotNull drops the null and the list is empty.
                    PromotionalBannerType.ShopForSrc ->
                        listOfNotNull(
                            if (installation.address.countryCode == "PL") PromotionalBanner(
                                null,
                                ParameterisedIntStringResourceLocator(R.string.promotion_banner_link_to_shop_src_title_brand_any, listOf(R.string.app_name_smart_climate)),
                                StringResourceLocator(R.string.promotion_banner_link_to_shop_src_description),
                                StringResourceLocator(R.string.promotion_banner_go_to_shop),
                                R.drawable.ic_illustration_banner_vi_care_smart_climate_2,
                                null,
                                ShopCommand(analytics, 27)
                            ) else null)
                    // This branch uses the same illustration as the find-out-more banner but
                    // different texts and action.
                    PromotionalBannerType.EmptyRoomSrc -> {
                        val countryCode = installation.address.countryCode
                        listOf(
                                PromotionalBanner(
                                        null,
                                        ParameterisedIntStringResourceLocator(R.string.roomManagement_vscBanner_title_brand_any, listOf(R.string.app_name_smart_climate)),
                                        StringResourceLocator(R.string.roomManagement_vscBanner_description),
                                        StringResourceLocator(R.string.common_read_more),
                                        R.drawable.ic_illustration_banner_vi_care_smart_climate_1,
                                        null,
                                        ReadMoreCommand(11, analytics, countryCode)
                                ))
                    }
                    else -> emptyList()
                }
                // The list is wrapped in a Single so callers can combine it with other sources.
                return Single.just(n)
            }
            14 -> {
                val fr = this.firstCapture as TariffSummaryPresenter
                val it = this.secondCapture as TariffSummaryView
                val tariffs = p1 as List<Tariff>
                // Only tariffs matching both the presenter's status and type are kept, then sorted
                // with its comparator.
                val filterTariffs = tariffs
                    .filter { it.status == fr.status && it.type == fr.tariffType }
                    .sortedWith(fr.tariffComparator)
                val formattedTariffs = filterTariffs.map { tariff ->
                    val id = checkNotNull(tariff.id)
                    val status = checkNotNull(tariff.status)
                    val statusIcon = fr.cardMapper.statusIcon(status)
                    val tariffName = tariff.name()
                    val energyProvider = tariff.energyProvider()
                    val startDate =
                        fr.cardMapper.formatStartDate(tariff, fr.dateSettings.dateFormat())
                    // The name, provider and start date are grouped into a ContractInfo and then
                    // turned into the card's info items.
                    val contractInfo = fr.cardMapper.contractInfoItems(
                            TariffSummaryScreen.ContractInfo(
                                    tariffName,
                                    energyProvider,
                                    startDate
                            )
                    )
                    TariffsCardComponent.ViewModel(
                            id,
                            statusIcon,
                            contractInfo,
                            fr
                    )
                }

                // Loading is hidden before either outcome, so the view never shows both the
                // spinner and content.
                it.showLoading(false)

                // An empty list after filtering shows the empty state even when tariffs of other
                // types or statuses exist.
                if (formattedTariffs.isNotEmpty())
                    it.showTariffs(formattedTariffs)
                else it.showEmptyState()

                return Unit
            }
            15 -> {
                val fr = this.firstCapture as Transition<Any?>
                val it = this.secondCapture as Transition<Any?>.d<*, *>
                val state = p1 as ScopeOwner

                // The animation is added to the transition's list before the disposable is created
                // that can remove it.
                fr.i.add(it)

                val DisposableEffect = TransitionDisposable(fr, it)

                return DisposableEffect
            }
            16 -> {
                val fr = this.firstCapture as SmartNoteSubscriber
                val it = this.secondCapture as SmartNoteFlows
                val smartNote = p1 as List<BackendSmartNote>
                val model = fr.installationModelManager.currentGatewayModel()
                // With no current gateway the result is an empty list, and the notes are not
                // examined.
                val result = if (model == null) {
                    Single.just(emptyList<Any?>())
                } else {
                    val priority = VentilationShutdownNoteFactory(model)
                    // The notes are built for the ventilation temporary shutdown type, with the
                    // factory for the current gateway model as the last argument.
                    it.buildNotesSimple(smartNote, BackendSmartNote.SmartNoteType.VentilationTemporaryShutdown, priority)
                }
                return result
            }
            else -> {
                val toState = this.firstCapture as WorkInfo.State
                val id = this.secondCapture as String
                val db = p1 as SqlConnection
                // Placeholders are bound by position, and SQLite numbers them from 1.
                val statement = db.prepare("UPDATE workspec SET state=? WHERE id=?")

                val changedRows = try {
                    // The state enum is stored as the integer given by the converter.
                    statement.bindLong(1, WorkStateConverter.toInt(toState).toLong())
                    statement.bindText(2, id)
                    statement.step()
                    // The changed-row count is read after step, so it reflects this update: 0 when
                    // no row has the id, 1 when one does.
                    SqlConnections.changedRowCount(db)
                } finally {
                    // The finally block closes the statement even if binding or step throws, and
                    // the exception still reaches the caller.
                    statement.close()
                }
                return changedRows
            }
        }
    }
}
