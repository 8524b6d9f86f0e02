/*
 * Dispatches one-argument callbacks for many unrelated screens, services and a grid drag handler
 * through a single Function1 implementation. Each instance pairs a target object with a caseId.
 * invoke casts the target and the argument to the types that branch expects. It then either
 * performs a side effect and returns Unit, or returns a derived value such as a copied view state,
 * a Single or a gateway. Several branches emit a new state through the target's stateProcessor
 * while holding the target's monitor. The longest branch, for caseId 24, feeds a drag delta into a
 * LazyGridState, remeasures or requests a remeasure, updates prefetch handles and reports how much
 * was consumed.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.zenbetor.common.date.SynchronizedSimpleDateFormat
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.DataSeriesConfigurationPresenter
import com.zenbetor.vicare.screen.analysis.energy.main.HemsEnergyDataAnalysisPresenter
import com.zenbetor.vicare.screen.consumption.ConsumptionPresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.helpcenter.HelpCenter
import com.zenbetor.vicare.screen.helpcenter.HelpCenterViewModel
import com.zenbetor.vicare.screen.instructions.filterchange.second.FilterChangeSecondStepViewState
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.roomsettings.ecogaz.EcoGazSignalsPresenter
import com.zenbetor.vicare.screen.roomsettings.ecogaz.EcoGazSignalsViewModel
import com.zenbetor.vicare.screen.roomsettings.ecogaz.today.list.EcoGazSignalsTodayConsumptionViewModel
import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettings
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettingsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModePresenter
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChange
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.LegalNotesViewModel
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveState
import com.zenbetor.vicare.service.notification.push.fcm.migration.FirebaseTokenUploadWorker
import com.zenbetor.vicare.util.formatter.AddressFormatter
import com.zenbetor.vicare.util.systemui.theme.AppThemeManager
import com.zenbetor.vicare.view.chart.ChartLayout
import com.zenbetor.vicare.view.snackbar.ErrorSnackbar
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory
import com.zenbetor.viconnect.logic.analysis.reports.ReportTag
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.user.value.Address
import kotlinx.serialization.json.JsonElement
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import io.reactivex.Single as SingleResults

/**
 * Holds no state besides its constructor values, so one instance always runs the same branch.
 * Every branch casts target to a non-null type, so a null target, or one of the wrong class, fails
 * when invoke runs rather than at construction.
 */
class CallbackDispatcher4(
    val target: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * Error handler for caseId 28 that logs the throwable. Then, under the view model's monitor,
     * it re-emits the current ScreenState with loading cleared and the error overlay shown.
     * Reading viewState and calling onNext in one synchronized block means that another update
     * which also locks the view model cannot slip in between the read and the emit.
     */
    private fun handlePurchaseFailure(p1: Any?): Any {
        val target = target as PurchasePackageViewModel
        val throwable = p1 as Throwable

        target.log.error(throwable)

        synchronized(target) {
            target.stateProcessor.onNext(
                (target.viewState as PurchasePackage.ScreenState).copy(isLoading = false, showErrorOverlay = true),
            )
        }
        return Unit
    }

    /**
     * Every branch casts target and p1 unchecked, so a caseId paired with the wrong target or
     * argument type throws ClassCastException. The List and Pair casts cannot check element types
     * at runtime, which is why unchecked warnings are suppressed. A wrong element type only fails
     * when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val target = this.target as JsonElementWriter
                val value = p1 as JsonElement

                // Stores the element under the tag that last() returns from tagStack, so the most
                // recently pushed tag receives the value. The stack is not popped here.
                target.putElement(target.tagStack.last() as String, value)
                Unit
            }

            1 -> {
                val defaultSource = target as MonetizationPlan
                val throwable = p1 as Throwable

                PromotionalBannerProvider2.log.error("Error creating promotional banner for plan $defaultSource", throwable)

                // Replaces the failure with a Single of an empty list, so a plan whose banner
                // cannot be built contributes no banners instead of propagating the error.
                SingleResults.just(emptyList<Any?>())
            }

            2 -> {
                val target = this.target as AppSettingsViewModel
                val receiver = p1 as AppSettings.ViewState
                // The when is an expression without else over the three theme values, so adding a
                // theme requires a new branch here before this compiles.
                val themeModeStatus =
                    when (target.themeManager.selectedTheme) {
                        AppThemeManager.Theme.Light -> R.string.app_settings_appearance_style_light
                        AppThemeManager.Theme.Dark -> R.string.app_settings_appearance_style_dark
                        AppThemeManager.Theme.System -> R.string.app_settings_appearance_style_system
                    }

                // Only themeModeStatus changes; copy keeps every other field of the incoming view
                // state.
                receiver.copy(themeModeStatus = themeModeStatus)
            }

            3 -> {
                val target = target as Address
                val p1 = p1 as AddressDetectionBinding
                val text = ""

                // The first line is filled only when hasRequiredFieldsWithoutCountry is false.
                // Otherwise takeIf yields null and the label gets the empty text. The second line
                // likewise falls back to the empty text when the formatter returns null.
                p1.firstLineText.text =
                    target.takeIf { !it.hasRequiredFieldsWithoutCountry }?.let { AddressFormatter.formatFirstLine(it) } ?: text
                p1.secondLineText.text = AddressFormatter.formatSecondLine(target) ?: text
                // The button is enabled and the content made visible only after both labels are
                // filled, with the progress view hidden in between.
                p1.buttonAccept.isEnabled = true
                p1.progressView.visibility = View.GONE

                p1.content.visibility = View.VISIBLE
                Unit
            }

            4 -> {
                val target = target as MaterialNamesViewModel
                val throwable = p1 as Throwable
                // Only logs the failure; no state is emitted, so the screen keeps whatever it
                // showed before.
                target.logger.error("Failed to fetch material names", throwable)
                Unit
            }

            5 -> {
                val target = this.target as ComfortEnsuringModePresenter
                val items = p1 as List<ComfortEnsuringModeList.ComfortEnsuringItem>

                // Replaces the mode list and clears loading in one emission, with the viewState
                // read and onNext kept together under the presenter's monitor.
                synchronized(target) {
                    target.stateProcessor.onNext(
                        (target.viewState as ComfortEnsuringModeList.ScreenState).copy(modes = items, isLoading = false),
                    )
                }
                Unit
            }

            6 -> {
                val target = target as ConsumptionPresenter
                // Assumption: what the query emits is not shown to be the installation id; open.
                val gateway = p1 as String

                // Returns the provider's result for the presenter's analysis property and the
                // emitted string, so this branch works as a mapping step rather than a side
                // effect.
                target.dataProvider.getAnalysisData(target.analysisProperty, gateway)
            }

            7 -> {
                val target = this.target as DashboardPresenter
                val installation = p1 as Installation
                val tileDataProvider = target.installationTitleResolver

                // An installation without gateways passes a null serial, so the resolver receives
                // null in that case.
                tileDataProvider.resolveTitle(installation.description, installation.gateways.firstOrNull()?.serial)
            }

            8 -> {
                val target = target as DataSeriesConfigurationPresenter
                // Destructures a Pair whose first part is a categories response of unchecked type
                // and whose second part is the list of already picked categories.
                val (categoriesResponse, selectedTags) = p1 as Pair<*, List<PickedReportCategory>>

                // Any response other than Resource.Success takes the else branch and is reported
                // as an error.
                if (categoriesResponse is Resource.Success<*>) {
                    val supportedReportCategories = categoriesResponse.data as List<SupportedReportCategory>

                    target.categories = supportedReportCategories

                    val viewState = target.viewState
                    // Properties the user already picked take priority. Only when pickedProperties
                    // is null is the set seeded from every property of the selected categories,
                    // flattened into one set so that duplicates across categories collapse.
                    val pickedDataSeries = viewState.pickedProperties ?: selectedTags.flatMap { category -> category.properties }.toSet()

                    target.viewState = viewState.copy(pickedProperties = pickedDataSeries)

                    // toSet().toList() removes repeated tags while keeping first-seen order. For
                    // category tags [A, B, A] this gives [A, B], and allTags becomes [All, A, B].
                    val reportTags = supportedReportCategories.map { it.category.tag }
                        .toSet()
                        .toList()
                    val allTags = listOf(ReportTag.All) + reportTags

                    // items is cleared before refilling, so repeated emissions replace the tag
                    // list instead of appending to it.
                    target.items.clear()
                    val items = allTags.map { tag ->
                        ReportTagItem(target.formatter.formatTag(tag), tag)
                    }

                    target.items.addAll(items)

                    // The flag passed to showReportTags is true only when there are at least two
                    // distinct category tags besides All; with [A] alone it is false.
                    target.view.showReportTags(target.items, reportTags.size > 1)

                    // refreshView runs last, so it sees the updated categories, viewState and
                    // items.
                    target.refreshView()
                } else {
                    // Passes an IllegalStateException without a message to onError; categories,
                    // items and viewState are left as they were.
                    target.activityHolder.onError(IllegalStateException())
                }
                Unit
            }

            9 -> {
                val target = this.target as InstallationRepository
                val installation = p1 as Installation

                // Maps the emitted installation to the result of findGateway for this repository's
                // installationId.
                installation.findGateway(target.installationId)
            }

            10 -> {
                val target = target as DeviceSettingsTabViewModel
                val throwable = p1 as Throwable
                target.log.warning("Error occurred during fetching installation switch state")
                Unit
            }

            11 -> {
                val target = target as ScheduleTimePresenter
                val time = p1 as TimeOfDay

                // Converts the picked time to minutes since midnight. For example, 7:30 gives 7 *
                // 60 + 30 = 450, and 23:59 gives 1439.
                target.onMinuteOfDaySelected(time.hour * 60 + time.minutes)
                Unit
            }

            12 -> {
                val target = this.target as EcoGazSignalsPresenter
                val forecast = p1 as EcoGazSignalsForecast
                val signalsMapper = target.signalsMapper

                with(forecast) {
                    // Builds the screen model from the forecast. The current status goes through
                    // the mapper for name and description, and each daily forecast becomes one
                    // row. A new SynchronizedSimpleDateFormat is created for each formatted date,
                    // using the default locale at that moment.
                    EcoGazSignalsViewModel(
                        currentGasConsumptionStatusName = signalsMapper.signalName(currentGasConsumptionStatus),
                        currentGasConsumptionStatusDescription = signalsMapper.description(currentGasConsumptionStatus),
                        todayText = SynchronizedSimpleDateFormat("d MMMM", Locale.getDefault()).format(currentDate),
                        gasConsumptionForecast =
                            dailyGasConsumptionForecasts.mapIndexedTo(ArrayList()) { index, it ->
                                EcoGazSignalsTodayConsumptionViewModel(
                                    gasConsumptionStatusName = signalsMapper.signalName(it.gasConsumptionStatus),
                                    gasConsumptionStatusIcon = GasStatusResources.iconFor(it.gasConsumptionStatus),
                                    dateText =
                                        if (index == 0) {
                                            // The first forecast row is labelled with the
                                            // localized today string instead of a date. Every
                                            // later row shows its date in the shorter pattern.
                                            signalsMapper.resources.getString(R.string.common_today)
                                        } else {
                                            SynchronizedSimpleDateFormat("d MMM", Locale.getDefault()).format(it.date)
                                        },
                                )
                            },
                        currentGasConsumptionStatus = currentGasConsumptionStatus,
                        currentGasConsumptionStatusIcon = GasStatusResources.iconFor(currentGasConsumptionStatus),
                        currentDate = currentDate,
                    )
                }
            }

            13 -> {
                val target = target as EnergyManagementViewModel
                val receiver = p1 as EnergyManagement.ViewState

                // HemsFull is checked before HemsLite, so a gateway model that passes both checks
                // gets HemsFull. A null current model, or one that passes neither check, gives
                // null. currentGatewayModel() is called separately for each check.
                receiver.copy(
                    helpType = when {
                        target.installationModelManager.currentGatewayModel()?.let(ComposeChecks::isHemsFull) == true -> {
                            EnergyManagement.HelpType.HemsFull
                        }

                        target.installationModelManager.currentGatewayModel()?.let(ComposeChecks::isHemsLite) == true -> {
                            EnergyManagement.HelpType.HemsLite
                        }

                        else -> {
                            null
                        }
                    },
                )
            }

            14 -> {
                val target = target as ErrorSnackbar
                val visible = p1 as Boolean

                // Delegates to ErrorSnackbar's handler with this snackbar and the requested
                // visibility, and returns whatever that handler returns.
                ErrorSnackbar.onVisibilityRequest(target, visible)
            }

            15 -> {
                val target = target as ValueHolder6
                val value = p1 as ValueWithUnit

                // Stores the value after conversion with toFloatUnit; the ValueWithUnit itself is
                // not kept on the holder.
                target.value = value.toFloatUnit()
                Unit
            }

            16 -> {
                val target = target as FilterChangeSecondStepViewModel
                val throwable = p1 as Throwable

                // After logging, re-emits the current step state with only showError changed,
                // under the view model's monitor.
                target.log.error("Cannot deactivate filter change mode", throwable)

                synchronized(target) {
                    target.stateProcessor.onNext(
                        (target.viewState as FilterChangeSecondStepViewState).copy(showError = true),
                    )
                }
                Unit
            }

            17 -> {
                val defaultSource = target as FirebaseTokenUploadWorker
                val value = p1 as String

                // The upload becomes a Single that yields Result.success() once uploadToken
                // completes. It is then wrapped in a step and a fallback before the error default
                // is attached.
                val tokenUpload = defaultSource.lazyNotificationManager.get().uploadToken().andThenReturn(androidx.work.ListenableWorker.Result.success())
                val afterUpload = SingleAfterStep(tokenUpload, StepAdapter(TokenUploadStep(15), 7))
                // Result.retry() is the value given for the error path, so a failure reaching the
                // end of this chain ends in a retry result for the worker rather than an error.
                SingleWithFallback(afterUpload, FallbackAdapter(TokenUploadFallback(16), 3))
                    .defaultOnError(androidx.work.ListenableWorker.Result.retry())
                    .toSingle()
            }

            18 -> {
                val target = target as GatewayDescriptionChangeViewModel
                val throwable = p1 as Throwable

                target.log.error("Failed to save gateway description", throwable)

                // Shows the error and clears loading in one emission, so the screen does not stay
                // in its loading state after a failed save.
                synchronized(target) {
                    target.stateProcessor.onNext(
                        (target.viewState as GatewayDescriptionChange.ViewState).copy(showError = true, isLoading = false),
                    )
                }
                Unit
            }

            19 -> {
                val target = target as GeofencingStatusViewModel
                val throwable = p1 as Throwable
                // Only logs the failure; unlike the save failures handled here, no error state is
                // emitted.
                target.log.error("Failed to fetch geofencing status and/or settings", throwable)
                Unit
            }

            20 -> {
                val target = target as HeatingCurveState
                val chartLayout = p1 as ChartLayout
                // Rebuilds the chart data from scratch on every call, with one point per entry in
                // chartValues, each labelled flowTemperature.
                val store = TimeSeriesStore(null)

                // Each point's y is the curve value, and its x is the negated default chart value
                // at the same index, so defaultChartValues needs at least as many entries as
                // chartValues. For example, a default of 20 at index 0 gives x = -20.
                target.chartValues.forEachIndexed { index, value ->
                    val inverseX = -HeatingCurveState.defaultChartValues[index].toLong()
                    store.addEntry(ChartDataPoint(value.toFloat(), inverseX, "flowTemperature", null))
                }
                // Assigning the new store replaces whatever data the chart held before.
                chartLayout.data = store
                Unit
            }

            21 -> {
                val target = target as HelpCenterViewModel
                val state = p1 as HelpCenter.ScreenState

                // Each flag is read from permissions at the moment the state is copied.
                with(target.permissions) {
                    // showFeedbackSection is true when any of the feedback, beta testing or
                    // support flags is on. With only the support flag on, the section and
                    // technical support are shown, while the feedback option and user test
                    // registration are hidden. recentSearches is carried over unchanged.
                    state.copy(
                        showFeedbackOption = getBooleanValue(FeatureFlag.FeedbackFunctionFlag.INSTANCE),
                        showFeedbackSection =
                            getBooleanValue(FeatureFlag.FeedbackFunctionFlag.INSTANCE) ||
                                getBooleanValue(FeatureFlag.UserBetaTestingFlag.INSTANCE) ||
                                getBooleanValue(FeatureFlag.SupportFunctionFlag.INSTANCE),
                        showTechnicalSupport = getBooleanValue(FeatureFlag.SupportFunctionFlag.INSTANCE),
                        showUserTestsRegistration = getBooleanValue(FeatureFlag.UserBetaTestingFlag.INSTANCE),
                        showTechnicalDocumentation = getBooleanValue(FeatureFlag.ShowTechnicalDocumentationFlag.INSTANCE),
                        showAISearchBar = getBooleanValue(FeatureFlag.ShowAiSearchBarFlag.INSTANCE),
                        recentSearches = state.recentSearches,
                    )
                }
            }

            22 -> {
                val target = this.target as HemsEnergyDataAnalysisPresenter
                val spec = p1 as HemsEnergyDataAnalysisPresenter.DataRequest

                // Builds the view model from the request and the value of its dataSetResult as
                // read at the moment this runs.
                target.buildViewModel(spec, spec.dataSetResult.value)
            }

            23 -> {
                val target = target as IamAuthManager
                val session = p1 as ManagedSession

                // Logs before storing; setSession receives the session exactly as emitted.
                IamAuthManager.logger.info("Session created successfully")
                target.setSession(session)
                Unit
            }

            24 -> {
                // Drag callback: applies the scroll delta to the grid and keeps item prefetching in step
                val scrollState = this.target as LazyGridState
                val prefetchPlanner = scrollState.p
                val prefetchState = scrollState.a_4
                val prefetchingEnabled = scrollState.i
                // The argument is negated on entry and the result is negated again on return, so
                // the caller's sign convention is kept while the body works in the opposite
                // direction.
                var delta = -(p1 as Float)
                // A negative delta is dropped when d() is false, and a positive one when b() is
                // false. The call then returns zero without touching g or the prefetch state.
                if (delta < 0.0f && !scrollState.d() || delta > 0.0f && !scrollState.b()) {
                    delta = 0.0f
                } else {
                    // On entry, g must be within 0.5 of zero, or throwIllegalState is called.
                    // Because the test is written as not less-or-equal, a NaN g also fails it.
                    if (!(Math.abs(scrollState.g) <= 0.5f)) {
                        ErrorReporter.throwIllegalState("entered drag with non-zero pending scroll")
                    }
                    // If |g| stays at or below 0.5 after this addition, for example after a 0.3
                    // drag, nothing is measured. The whole delta is then reported as consumed, and
                    // the fraction remains in g.
                    scrollState.g += delta
                    if (Math.abs(scrollState.g) > 0.5f) {
                        val pendingScroll = scrollState.g
                        // g is rounded with FloatRounding.round, and that rounded value shifts
                        // both the snapshot in e and the result in c.
                        val pixelDelta = FloatRounding.round(pendingScroll)
                        val scrolledResult = ((scrollState.e as SnapshotStateValue).value as GridMeasureSnapshot)
                            .copyWithDelta(pixelDelta, !scrollState.b)
                        val measureResult =
                            if (scrolledResult != null) {
                                val approachResult = scrollState.c
                                if (approachResult != null) {
                                    val scrolledApproach = approachResult.copyWithDelta(pixelDelta, true)
                                    if (scrolledApproach != null) {
                                        scrollState.c = scrolledApproach
                                        scrolledResult
                                    } else {
                                        null
                                    }
                                } else {
                                    scrolledResult
                                }
                            } else {
                                null
                            }
                        if (measureResult != null) {
                            // f applies the shifted result, and r is then invalidated. The drop in
                            // g across these calls is taken as the consumed amount.
                            scrollState.f(measureResult, scrollState.b, true)
                            ScopeInvalidation.invalidate(scrollState.r)
                            val consumedPixels = pendingScroll - scrollState.g

                            // This prefetch block is repeated almost unchanged in the remeasure
                            // branch, which uses the current layout info instead of the new
                            // result; a change to one needs the same change in the other.
                            if (prefetchingEnabled) {
                                val pool = prefetchState.handles
                                if (measureResult.visibleItems().isNotEmpty()) {
                                    // A negative consumed amount counts as forward scrolling, and
                                    // both edge indexes are computed for that direction.
                                    val forward = consumedPixels < 0.0f
                                    val firstIndex = ScrollSnapCalculator1.prefetchStartIndex(measureResult, forward)
                                    val lastIndex = ScrollSnapCalculator1.edgeItemIndex(measureResult, forward)
                                    // Nothing is prefetched or marked unless the edge index lies
                                    // within 0 until itemCount().
                                    if (lastIndex >= 0 && lastIndex < measureResult.itemCount()) {
                                        // New requests are scheduled only when the start index
                                        // changed and is non-negative. On a direction change,
                                        // every existing handle is cancelled first. Otherwise old
                                        // handles are only removed from the pool by clear() before
                                        // the handles from prefetchAround are added.
                                        if (firstIndex != prefetchState.prefetchedIndex && firstIndex >= 0) {
                                            if (prefetchState.prefetchingForward != forward) {
                                                val handles = pool.content
                                                val size = pool.size
                                                for (index in 0 until size) {
                                                    (handles[index] as PrefetchRequests.Handle).cancel()
                                                }
                                            }
                                            prefetchState.prefetchingForward = forward
                                            prefetchState.prefetchedIndex = firstIndex
                                            pool.clear()
                                            val positions = prefetchPlanner.prefetchAround(firstIndex)
                                            pool.addAll(pool.size, positions)
                                        }
                                        // Going forward, the part of the last visible item (plus
                                        // spacing) beyond the viewport end is compared with the
                                        // drag just made. For example, offset 900, size 120,
                                        // spacing 8 and viewport end 1000 give 28; a consumed -40
                                        // then gives 28 < 40, so every handle in the pool is
                                        // marked urgent.
                                        if (forward) {
                                            val lastItem = measureResult.visibleItems().last()
                                            // packed size: height in the low 32 bits, width in the high 32 bits
                                            val lastItemSize =
                                                (if (measureResult.orientation() == Orientation.Vertical) {
                                                    lastItem.packedSize() and 0xffffffffL
                                                } else {
                                                    lastItem.packedSize() shr 32
                                                }).toInt()
                                            val spacing = measureResult.spacing()
                                            if (GridItemOffsets.mainAxisOffset(lastItem, measureResult.orientation()) +
                                                lastItemSize + spacing - measureResult.viewportEnd() < -consumedPixels
                                            ) {
                                                val handles = pool.content
                                                val size = pool.size
                                                for (index in 0 until size) {
                                                    (handles[index] as PrefetchRequests.Handle).markUrgent()
                                                }
                                            }
                                        } else {
                                            // Going backward, the part of the first visible item
                                            // before the viewport start is compared with the
                                            // consumed amount. For example, viewport start 0 and
                                            // item offset -30 give 30, so a consumed 50 marks
                                            // every handle urgent.
                                            val firstItem = measureResult.visibleItems().first()
                                            if (measureResult.viewportStart() -
                                                GridItemOffsets.mainAxisOffset(firstItem, measureResult.orientation()) < consumedPixels
                                            ) {
                                                val handles = pool.content
                                                val size = pool.size
                                                for (index in 0 until size) {
                                                    (handles[index] as PrefetchRequests.Handle).markUrgent()
                                                }
                                            }
                                        }
                                    }
                                }
                                // lastDelta is recorded whenever prefetching is enabled, even if
                                // no request was scheduled or marked.
                                prefetchState.lastDelta = consumedPixels
                            }
                        } else {
                            // Without a shifted result, a remeasure is requested from j when j is
                            // set. The consumed amount is again the drop in g since pendingScroll
                            // was read.
                            scrollState.j?.requestRemeasure()
                            val consumedPixels = pendingScroll - scrollState.g
                            // Prefetch decisions here use the layout info from i() as it currently
                            // stands, since no new measure result exists.
                            val currentLayoutInfo = scrollState.i()

                            if (prefetchingEnabled) {
                                val pool = prefetchState.handles
                                if (currentLayoutInfo.visibleItems().isNotEmpty()) {
                                    val forward = consumedPixels < 0.0f
                                    val firstIndex = ScrollSnapCalculator1.prefetchStartIndex(currentLayoutInfo, forward)
                                    val lastIndex = ScrollSnapCalculator1.edgeItemIndex(currentLayoutInfo, forward)
                                    if (lastIndex >= 0 && lastIndex < currentLayoutInfo.itemCount()) {
                                        if (firstIndex != prefetchState.prefetchedIndex && firstIndex >= 0) {
                                            if (prefetchState.prefetchingForward != forward) {
                                                val handles = pool.content
                                                val size = pool.size
                                                for (index in 0 until size) {
                                                    (handles[index] as PrefetchRequests.Handle).cancel()
                                                }
                                            }
                                            prefetchState.prefetchingForward = forward
                                            prefetchState.prefetchedIndex = firstIndex
                                            pool.clear()
                                            val positions = prefetchPlanner.prefetchAround(firstIndex)
                                            pool.addAll(pool.size, positions)
                                        }
                                        if (forward) {
                                            val lastItem = currentLayoutInfo.visibleItems().last()
                                            // packed size: height in the low 32 bits, width in the high 32 bits
                                            val lastItemSize =
                                                (if (currentLayoutInfo.orientation() == Orientation.Vertical) {
                                                    lastItem.packedSize() and 0xffffffffL
                                                } else {
                                                    lastItem.packedSize() shr 32
                                                }).toInt()
                                            val spacing = currentLayoutInfo.spacing()
                                            if (GridItemOffsets.mainAxisOffset(lastItem, currentLayoutInfo.orientation()) +
                                                lastItemSize + spacing - currentLayoutInfo.viewportEnd() < -consumedPixels
                                            ) {
                                                val handles = pool.content
                                                val size = pool.size
                                                for (index in 0 until size) {
                                                    (handles[index] as PrefetchRequests.Handle).markUrgent()
                                                }
                                            }
                                        } else {
                                            val firstItem = currentLayoutInfo.visibleItems().first()
                                            if (currentLayoutInfo.viewportStart() -
                                                GridItemOffsets.mainAxisOffset(firstItem, currentLayoutInfo.orientation()) < consumedPixels
                                            ) {
                                                val handles = pool.content
                                                val size = pool.size
                                                for (index in 0 until size) {
                                                    (handles[index] as PrefetchRequests.Handle).markUrgent()
                                                }
                                            }
                                        }
                                    }
                                }
                                prefetchState.lastDelta = consumedPixels
                            }
                        }
                    }
                    // Any part of g above 0.5 that the layout did not take is removed from delta,
                    // and g is cleared. Example: a drag of 10 makes delta -10; if g is -3 after
                    // the layout call, delta becomes -7, g resets to 0, and the call returns 7.
                    if (!(Math.abs(scrollState.g) <= 0.5f)) {
                        delta -= scrollState.g
                        scrollState.g = 0.0f
                    }
                }
                -delta
            }

            25 -> {
                val target = this.target as LegalNotesSettingsFactory
                val language = p1 as String
                val iamEnvironment = target.session.environment

                // Looks up the data use agreement for the session's environment and the emitted
                // language, and returns the lookup result.
                target.documentRepository.findDocument(iamEnvironment, language, LegalDocumentType.DataUseAgreement)
            }

            26 -> {
                val target = target as LegalNotesViewModel
                val throwable = p1 as Throwable
                target.log.error("Failed to load legal notes", throwable)

                synchronized(target) {
                    // Clears loading under the view model's monitor, then navigates back, so a
                    // load failure closes the screen rather than showing an error on it.
                    target.stateProcessor.onNext(target.viewState.copy(isLoading = false))
                }

                target.navigator.goBack()
                Unit
            }

            27 -> {
                val target = target as OutsideTemperatureManagerImpl
                val it = p1 as AnalysisDataSet

                // Entries without a timestamp are dropped first; if none remain, including when
                // timeseries is empty, TemperatureHistory.DEFAULT is returned.
                val values = it.timeseries.filter { analysisData -> analysisData.timestamp != null }
                if (values.isNotEmpty()) {
                    // The average is the data set's summary value, not a value computed from the
                    // filtered entries.
                    val averageTemperature = it.getSummaryValue(DomainAnalysisProperty.TemperatureOutsideAverage.key)
                    // Only entries with a non-null max take part, so the selector's error is not
                    // reached as long as getValue returns the same value on each call. maxByOrNull
                    // keeps the first entry on ties, and the result is null when no entry has a
                    // max. Example: with (t1, max 5, min -2) and (t2, max 8, min 1), the max
                    // sample is t2 with 8, and the min sample is t1 with -2.
                    val maxTemperature =
                        values.filter { analysisData -> analysisData.getValue(DomainAnalysisProperty.TemperatureOutsideMax) != null }.maxByOrNull { analysisData ->
                            analysisData.getValue(DomainAnalysisProperty.TemperatureOutsideMax) ?: error("Required value was null.")
                        }
                    val minTemperature =
                        values.filter { analysisData -> analysisData.getValue(DomainAnalysisProperty.TemperatureOutsideMin) != null }.minByOrNull { analysisData ->
                            analysisData.getValue(DomainAnalysisProperty.TemperatureOutsideMin) ?: error("Required value was null.")
                        }
                    // timeZone falls back to the default zone when the relay holds none.
                    TemperatureHistory(
                        averageTemperature = averageTemperature,
                        maxTemperature =
                            maxTemperature?.let { analysisData ->
                                val date = analysisData.timestamp?.let { data -> Date.from(data) }
                                TemperatureSample(
                                    date ?: error("Required value was null."),
                                    analysisData.getValue(DomainAnalysisProperty.TemperatureOutsideMax),
                                )
                            },
                        minTemperature =
                            minTemperature?.let { analysisData ->
                                val date = analysisData.timestamp?.let { data -> Date.from(data) }
                                TemperatureSample(
                                    date ?: error("Required value was null."),
                                    analysisData.getValue(DomainAnalysisProperty.TemperatureOutsideMin),
                                )
                            },
                        days =
                            values.map { analysisData ->
                                val date = analysisData.timestamp?.let { data -> Date.from(data) }
                                // days keeps one range per timestamped entry, in timeseries order,
                                // and its max or min value may be null.
                                TemperatureRange(
                                    date ?: error("Required value was null."),
                                    analysisData.getValue(DomainAnalysisProperty.TemperatureOutsideMax),
                                    analysisData.getValue(DomainAnalysisProperty.TemperatureOutsideMin),
                                )
                            },
                        timeZone = target.timeZoneRelay.current.get() ?: TimeZone.getDefault(),
                    )
                } else {
                    TemperatureHistory.DEFAULT
                }
            }

            28 -> handlePurchaseFailure(p1)

            else -> {
                // Every caseId not listed above, including negative or larger ones, lands here and
                // is handled as the manual mode timeout failure; a target that is not a
                // RoomDetailPresenter then fails its cast.
                val target = target as RoomDetailPresenter
                val throwable = p1 as Throwable

                target.logger.error("Manual mode progress indicator hide timeout failure", throwable)
                Unit
            }
        }
    }
}
