/*
 * Implements one Function1 whose invoke picks one of twenty behaviours by switchId: 0 through 18
 * each have a branch, and any other value falls through to the ventilation bypass branch. Each
 * branch casts capture1, capture2 and the call argument to the types it expects. A wrong pairing
 * of switchId and captured types fails with ClassCastException at the first cast. The branches
 * build advanced-report views, wrap and observe analysis data sets, write geofence caches, filter
 * geofencing devices, drive monetization flows, merge invitations, poll download progress, place
 * Compose children, register back handlers, toggle reference rooms and build bypass option state.
 * Apart from the three constructor values, the class holds no state of its own, so the same
 * instance can be invoked repeatedly with fresh arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.app.DownloadManager
import android.net.Uri

import androidx.activity.compose.ComposePredictiveBackHandler
import androidx.compose.animation.core.`TransitionKt$b`

import com.zenbetor.platform.api.everest.monetization.MonetizationException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter
import com.zenbetor.vicare.screen.analysis.advancedreports.donut.AdvancedReportsDonutConfigFactory
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticPresenter
import com.zenbetor.vicare.screen.details.heatpump.SetOutdoorUnitTextAction
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassHelpEntry
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassOperatingModeData
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassOptionsData
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassOptionsSection
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.BypassWorkingModeData
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptions
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms.ScreenState as ManageReferenceRoomsScreenState
import com.zenbetor.vicare.service.resource.level.VentilationFlowLevelResources
import com.zenbetor.vicare.util.formatter.value.temperature.toTemperatureValueString
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines
import com.zenbetor.vicare.view.chart.part.MinMaxLines
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase as AnalysisRepository
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory
import com.zenbetor.viconnect.logic.analysis.reports.ReportType
import com.zenbetor.viconnect.logic.analysis.reports.TimeFrameAnalysis
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.Unit as ValueUnit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationBypassWorkingMode
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

import io.reactivex.internal.operators.single.SingleFlatMap

import java.util.LinkedList
import unnamed.SmartNoteFlows as MonetizationBundleCoordinator
import androidx.compose.foundation.lazy.LazyListScope as LazyChartScope

import kotlin.math.max
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.RxFunctionAdapter as SingleFunctionAdapter
import unnamed.RxFunctionAdapter as ObservableFunctionAdapter
import unnamed.AndroidDownloadManager as IntegrationFileDownloader
import androidx.compose.ui.unit.IntOffset as PackedOffset

/** Runs one of several merged lambda bodies, chosen by [switchId]. */
class LambdaDispatcher4(
    @JvmField val switchId: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
) : Function1<Any?, Any?> {

    /**
     * Gives each outdoor-unit row a display name and pushes one SetOutdoorUnitTextAction per row,
     * so N rows cause N state updates. capture1 holds the rows, capture2 the presenter, and the
     * argument holds the material names that were looked up. Returns Unit.
     */
    private fun assignOutdoorUnitNames(argument: Any?): Any? {
        val components = capture1 as List<*>
        val presenter = capture2 as HeatPumpDiagnosticPresenter
        val materialNames = argument as List<DeviceMaterialName>

        // The index sent with each action is the row's position in the components list, not in
        // materialNames. Rows and material names are matched only by material number, never by
        // position.
        components.forEachIndexed { currentIndex, rowRef ->
            val rowReference = rowRef as OutdoorUnitComponent
            // When several entries share a material number, the first one wins. With no match the
            // lookup is null, and the row gets the generic outdoor-unit string.
            val cachedMaterialName = materialNames.firstOrNull {
                it.materialNumber == rowReference.materialNumber
            }

            // use fallback when name from material is missing or blank
            val nameFromMaterials = cachedMaterialName?.materialDetail?.name
                ?.takeIf { !it.isBlank() }

            // The fallback is read through the presenter's string provider context. Every row
            // without a usable material name therefore gets the same localized text.
            val name = nameFromMaterials
                ?: presenter.stringProvider.context.getString(R.string.common_semper_outdoor_unit)

            // Each update is dispatched inside the loop, so the presenter sees the rows renamed
            // one at a time in list order.
            presenter.updateState(SetOutdoorUnitTextAction(currentIndex, name))
        }
        return Unit
    }

    /**
     * Only rooms whose id equals selectedRoomId flip their flag. changedRooms is replaced
     * by the captured set and is not derived from the flags.
     */
    private fun toggleReferenceRoom(argument: Any?): Any? {
        // The captured set replaces changedRooms unchanged. The cast to Set<RoomId> is unchecked,
        // so a set with other element types would only fail later, where its elements are read.
        val reorderedSimpleRooms = capture1 as Set<*>
        val selectedRoomId = capture2 as RoomId
        val state = argument as ManageReferenceRoomsScreenState

        // Every other field of the screen state is carried over by copy, and the argument state
        // itself is not modified.
        return state.copy(
            rooms = state.rooms.map { item ->
                if (item.id == selectedRoomId) {
                    // For example, a room with isSelected false becomes true, and calling again
                    // with the same id flips it back. If several rooms share the id, all of them
                    // flip.
                    item.copy(isSelected = !item.isSelected)
                } else {
                    item
                }
            },
            changedRooms = reorderedSimpleRooms as Set<RoomId>,
        )
    }

    /**
     * Registers the captured predictive back handler at once and ignores the argument. Returns a
     * BackHandlerDisposable built from the same registry and handler pair.
     */
    private fun registerBackHandler(argument: Any?): Any? {
        val registry = capture1 as BackHandlerRegistry
        val handler = capture2 as ComposePredictiveBackHandler
        registry.register(handler)
        return BackHandlerDisposable(registry, handler)
    }

    /**
     * Turns a purchase failure into view state: the argument is ignored, and the captured
     * throwable must be a MonetizationException, or the cast throws. Title and message are both
     * derived from the same exception.error through MonetizationMessages, using the view model's
     * resources. Only monetizationError changes in the copied state.
     */
    private fun applyPurchaseError(argument: Any?): Any? {
        val viewModel = capture1 as PurchasePackageViewModel
        val throwable = capture2 as Throwable
        val state = viewModel.viewState
        val resources = viewModel.resources
        val exception = throwable as MonetizationException
        val title = MonetizationMessages.getErrorTitle(resources, exception.error)
        val message = MonetizationMessages.getErrorMessage(resources, exception.error)
        return state.copy(monetizationError = PurchasePackage.Error(title, message))
    }

    /**
     * Builds smart notes for a trial bundle: the note type is always SemperTrialAvailable, and the
     * details args from the argument are wrapped in a TrialBundleSource. The captured coordinator
     * and subscription package list are passed through unchanged.
     */
    private fun createTrialBundleDetails(argument: Any?): Any? {
        val coordinator = capture1 as MonetizationBundleCoordinator
        val subscriptionPackages = capture2 as List<*>
        val args = argument as MonetizationPackageBundleDetailsArgsFactory.Args
        return coordinator.buildNotesSimple(
            subscriptionPackages,
            BackendSmartNote.SmartNoteType.SemperTrialAvailable,
            TrialBundleSource(args),
        )
    }

    /**
     * Adds one lazy-list item per entry of the captured list to the scope in the argument. The key
     * argument is null, so items are keyed by position. Both the content-type lambda and the
     * composable content are built from the same list, and the content also gets the selection
     * callback.
     */
    private fun emitChartItems(argument: Any?): Any? {
        val itemsByType = capture1 as List<*>
        val onItemSelected = capture2 as Function1<*, *>
        val scope = argument as LazyChartScope
        scope.items(
            itemsByType.size,
            null,
            SelectableChartItems.ContentType(itemsByType),
            composableLambdaInstance(802480018, true, SelectableChartItems.ItemContent(itemsByType, onItemSelected)),
        )
        return Unit
    }

    /**
     * Ties a callback to the thread that invokes this lambda. The current thread is read at call
     * time and wrapped together with the callback before being handed to the transition state. The
     * return value is a TransitionKt$b built from that same state, and the argument is ignored.
     */
    private fun observeTransition(argument: Any?): Any? {
        val transitionState = capture1 as TransitionStateSource
        val callback = capture2 as TransitionCallback
        val thread = Thread.currentThread()
        val threadCallback = ThreadBoundCallback(androidx.compose.animation.core.h(thread, callback))
        (transitionState as androidx.compose.animation.core.e).h(threadCallback)
        return `TransitionKt$b`(transitionState)
    }

    /**
     * The pending value is read and the field zeroed before the callback runs. A delta added
     * during the callback is therefore kept for the next dispatch and not erased. For example,
     * with 3.5 pending, onDelta receives 3.5 and the field holds 0.0 afterwards.
     */
    private fun dispatchPendingDelta(argument: Any?): Any? {
        val gestureState = capture1 as androidx.compose.foundation.gestures.t
        val onDelta = capture2 as Function1<Float, Any?>
        val delta = gestureState.e
        gestureState.e = 0.0f
        onDelta.invoke(delta)
        return Unit
    }

    /**
     * Each numbered branch assumes its own capture and argument types. Branches 9 and 11 to 18
     * delegate to the private helpers above, and all unmatched ids use the bypass branch.
     */
    override fun invoke(argument: Any?): Any? {
        return when (switchId) {
            0 -> {
                // Branch 0 renders the advanced reports screen from the category list in the
                // argument and the loaded chart data in capture2. In order, it renders categories,
                // then time-frame filters with min/max rows, then the bar or donut chart and the
                // summary.
                val presenter = capture1 as AdvancedReportsPresenter
                val loadState = capture2 as LoadState<*>
                val categories = argument as List<PickedReportCategory>
                // The presenter's view is cast to AdvancedReportsView. Every show and hide call
                // below goes to that one view.
                val view = presenter.view as AdvancedReportsView
                val summaryFormatter = presenter.summaryFormatter
                val pickedCategory = presenter.currentState().pickedCategory
                val chartType = presenter.currentState().chartType

                // An empty category list hides the filter row entirely instead of showing an empty
                // one.
                if (categories.isNotEmpty()) {
                    // An item is marked selected when it equals the picked category. The last flag
                    // is true when the chart type is Bar or the category itself is a bar report.
                    view.showCategories(
                        categories.map { category ->
                            SelectableFilterItem(
                                category,
                                presenter.categoryNames.nameOf(category.category),
                                pickedCategory == category,
                                chartType == ChartTypeSelection.Bar || category.category.type == ReportType.Bar,
                            )
                        },
                    )
                } else {
                    view.hideCategories()
                }

                // State is read again from the presenter rather than reusing the values read
                // above.
                val state = presenter.currentState()
                val selectedCategory = state.pickedCategory
                val timeFrameAnalysis = state.timeFrameAnalysis
                val selectedIndex = state.selectedIndex
                // Time-frame filters and min/max rows appear only under four conditions: a
                // category is picked, no sample is selected, the category is not a Line report,
                // and the chart type is Bar. In every other case both are cleared in the else
                // branch.
                if (selectedCategory != null &&
                    selectedIndex == null &&
                    selectedCategory.category.type != ReportType.Line &&
                    state.chartType == ChartTypeSelection.Bar
                ) {
                    // One filter item is built per TimeFrameAnalysis entry, in declaration order,
                    // and each one is always marked enabled.
                    view.showTimeFrameFilters(
                        TimeFrameAnalysis.entries.map { analysis ->
                            val context = presenter.contextProvider.context
                            val label = when (analysis) {
                                TimeFrameAnalysis.PickedTimeFrame ->
                                    context.getString(R.string.advanced_reports_min_max_filter_timeframe)
                                TimeFrameAnalysis.VisibleTimeFrame ->
                                    context.getString(R.string.advanced_reports_min_max_filter_chart_view)
                            }
                            SelectableFilterItem(analysis, label, timeFrameAnalysis == analysis, true)
                        },
                    )

                    val dataSet = presenter.dataSet
                    val visibleRange = state.visibleSamples
                    val minMaxRows = ArrayList<ValueRow>()
                    // Min/max rows also need non-empty data, non-empty properties and a Bar
                    // category type. Otherwise the list stays empty and the view receives an empty
                    // list.
                    if (dataSet.data.isNotEmpty() &&
                        selectedCategory.properties.isNotEmpty() &&
                        selectedIndex == null &&
                        selectedCategory.category.type == ReportType.Bar
                    ) {
                        // The unit used for formatting is the first distinct unit that is not
                        // Empty. When every property is unitless, the unit is null.
                        val units = unitsOf(dataSet.data, selectedCategory.properties)
                        val unit = (
                            (units.values.distinct() as Iterable<ValueUnit>)
                                .filter { it != ValueUnit.Empty }).firstOrNull(
                        ) as ValueUnit?

                        // min/max over the whole data set, or only over the visible part of the chart
                        val rangeData = when (timeFrameAnalysis) {
                            // A null time-frame choice behaves like PickedTimeFrame and uses the
                            // whole data set.
                            null, TimeFrameAnalysis.PickedTimeFrame -> dataSet.data
                            // The slice is inclusive at both ends. With 10 samples and a visible
                            // range of (2, 5), indices 2 to 5 (four samples) are used. If either
                            // end is outside 0 until 10, the whole data set is used instead.
                            TimeFrameAnalysis.VisibleTimeFrame ->
                                if (visibleRange != null &&
                                    visibleRange.first in 0L until dataSet.data.size &&
                                    visibleRange.second in 0L until dataSet.data.size
                                ) {
                                    dataSet.data.slice(visibleRange.first.toInt()..visibleRange.second.toInt())
                                } else {
                                    dataSet.data
                                }
                        }

                        // The property series are combined by sumSeries, and null values are
                        // dropped before taking the extremes. An empty result gives null for both
                        // min and max, so no row is added.
                        val values = (sumSeries(seriesOf(rangeData, units)).values).filterNotNull()
                        val (min, max) = Pair(
                            values.minOrNull() as Float?,
                            values.maxOrNull() as Float?,
                        )
                        // Rows are added max first, then min, so the view lists the maximum above
                        // the minimum.
                        val rows = ArrayList<Pair<Float, ReportSummaryFormatter.Label>>()
                        if (max != null) {
                            rows.add(
                                Pair(
                                    max,
                                    ReportSummaryFormatter.Label(
                                        R.string.advanced_reports_max_short,
                                        R.color.blue_100,
                                    ),
                                ),
                            )
                        }
                        if (min != null) {
                            rows.add(
                                Pair(
                                    min,
                                    ReportSummaryFormatter.Label(
                                        R.string.advanced_reports_min_short,
                                        R.color.blue_70,
                                    ),
                                ),
                            )
                        }
                        for ((value, label) in rows.toList()) {
                            // The colour indicator is shown only when the range follows the
                            // visible chart part. For the picked time frame, the rows have no
                            // colour marker.
                            val indicatorColor =
                                if (timeFrameAnalysis == TimeFrameAnalysis.VisibleTimeFrame) label.colorRes else null
                            val title = summaryFormatter.strings.getString(label.textRes)
                            // The number of decimals depends on the unit, which may be null when
                            // all properties are unitless.
                            val formatted = formatValue(value, unit, ReportSummaryFormatter.decimalsFor(unit))
                            minMaxRows.add(
                                ValueRow(
                                    indicatorColor = indicatorColor,
                                    icon = null,
                                    title = title,
                                    value = formatted,
                                    valueColor = null,
                                ),
                            )
                        }
                    }
                    view.showMinMaxValues(minMaxRows)
                } else {
                    view.hideTimeFrameFilters()
                    view.showMinMaxValues(emptyList())
                }

                // This assumes loadState is Loaded. Any other LoadState makes the cast throw
                // before any chart is drawn.
                val chartData = (loadState as LoadState.Loaded<*>).data as ReportChartData
                val chartState = presenter.currentState()
                val category = chartState.pickedCategory
                // Without a picked category, no chart or summary is shown or changed.
                // onContentUpdated still runs at the end.
                if (category != null) {
                    val chartTimeFrameAnalysis = chartState.timeFrameAnalysis
                    val chartSelectedIndex = chartState.selectedIndex
                    val selectedProperty = chartState.selectedProperty
                    when (presenter.currentState().chartType) {
                        ChartTypeSelection.Bar -> {
                            val barChartFactory = presenter.barChartFactory
                            val axisFormats = barChartFactory.axisFormats
                            val request = chartData.request
                            val seriesData = ChartSeriesData(null)
                            val entries = chartData.entries
                            // No entries means no config, and the view shows the empty chart.
                            val barChartConfig = if (entries.isNotEmpty()) {
                                val timeFrame = request.timeFrame
                                val resolution = request.resolution
                                // Only properties that actually have data in the entries are kept.
                                // Categories are then reduced to those that still have any of
                                // these properties.
                                val properties = request.categories.map { propertiesWithData(it, entries) }.flatten()
                                val chartCategories =
                                    categoriesWithProperties(request.categories, properties.toSet())
                                // A mutable LinkedHashMap copy of the property-to-unit map keeps
                                // property order and is passed to alignUnits together with the
                                // series.
                                val units = LinkedHashMap(unitsOf(entries, properties))
                                val series = seriesOf(entries, units)
                                alignUnits(series, units)
                                val usedUnits = units.values.toSet() as Set<ValueUnit>
                                // Each category's unit is taken from its first property.
                                // requireNotNull throws if that property has no unit entry.
                                val categoryUnits = chartCategories.associateWith { chartCategory ->
                                    requireNotNull(units[chartCategory.properties.first()])
                                }
                                // Only bar categories with two or more properties get a combined
                                // series, built with sumSeries. This combined series is what
                                // appears as the stacked total.
                                val stackedCategorySeries = chartCategories
                                    .filter { it.category.type == ReportType.Bar && it.properties.size >= 2 }
                                    .associateWith { chartCategory ->
                                        sumSeries(series.filterKeys { it in chartCategory.properties })
                                    }
                                // For every unit, this collects the series of properties with that
                                // unit, followed by the stacked totals of bar categories whose
                                // first property has that unit.
                                val seriesByUnit = usedUnits.associateWith { unit ->
                                    units.filterValues { it == unit }.keys.mapNotNull { series[it] } +
                                        categoryUnits.filterValues { it == unit }.keys
                                            .mapNotNull { stackedCategorySeries[it] }
                                }
                                // This is the set of every property series that belongs to any bar
                                // category. It is passed to both axis builders so they can treat
                                // stacked series differently.
                                val stackedSeries = (
                                    chartCategories
                                        .filter { it.category.type == ReportType.Bar }
                                        .flatMap { chartCategory ->
                                            series.filterKeys { it in chartCategory.properties }.values
                                        }).toSet(
                                )
                                val unitAxes = LinkedList<UnitAxis>()
                                // Axes are appended in the order of seriesByUnit. The Empty unit
                                // goes through the unitless builder, and every other unit through
                                // addUnitSeries.
                                for ((unit, unitSeries) in seriesByUnit) {
                                    if (unit != ValueUnit.Empty) {
                                        addUnitSeries(unitSeries, stackedSeries, unitAxes, unit)
                                    } else {
                                        addUnitlessSeries(unitSeries, stackedSeries, unitAxes, unit)
                                    }
                                }

                                // the picked category has an axis only if all its properties share one unit
                                val pickedUnits = units.filterKeys { it in category.properties }
                                // For example, two picked properties both in °C give °C. One in °C
                                // and one in kWh give null. If none of the picked properties has a
                                // unit entry, the result is also null.
                                val pickedUnit = if (pickedUnits.isNotEmpty() &&
                                    pickedUnits.values.all { pickedUnits.values.first() == it }
                                ) {
                                    pickedUnits.values.first() as ValueUnit?
                                } else {
                                    null
                                }

                                // Property series are stored under the property name, and stacked
                                // totals under the category name. A category and a property
                                // sharing a name would share one slot.
                                for ((property, propertySeries) in series) {
                                    putSeries(seriesData, property.propertyName, propertySeries)
                                }
                                for ((stackedCategory, categorySeries) in stackedCategorySeries) {
                                    putSeries(seriesData, stackedCategory.category.name, categorySeries)
                                }
                                // The selected sample index is placed into the series data, so the
                                // chart can highlight it. It is null when nothing is selected.
                                seriesData.selectedIndex = chartSelectedIndex

                                val barStyles = barChartFactory.barStyles
                                // The stack index is the category's position among bar categories
                                // only, so all properties of one category share a stack.
                                // Properties are listed in reverse order. The last flag is true
                                // for every category other than the picked one.
                                val barSeries = chartCategories
                                    .filter { it.category.type == ReportType.Bar }
                                    .flatMapIndexed { stackIndex, barCategory ->
                                        (barCategory.properties.reversed() as Iterable<AnalysisProperty>)
                                            .map { property ->
                                                BarSeries(
                                                    BarSeries.Fill.Solid(barStyles.colors.barColorOf(property)),
                                                    property.propertyName,
                                                    stackIndex,
                                                    barCategory != category,
                                                )
                                            }
                                    }

                                val lineStyles = barChartFactory.lineStyleSource.styles
                                // Line series keep their property order. The index from
                                // flatMapIndexed is not used.
                                val lineSeries = chartCategories
                                    .filter { it.category.type == ReportType.Line }
                                    .flatMapIndexed { _, lineCategory ->
                                        lineCategory.properties.map { property ->
                                            val position = when {
                                                // The outside maximum temperature, in either
                                                // property family, gets the top gradient border, and
                                                // the outside minimum gets the bottom. Every other
                                                // line gets none.
                                                property == ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMax ||
                                                    property == DomainAnalysisProperty.TemperatureOutsideMax ->
                                                    ChartSeriesStackedLines.GradientBorderPosition.Top
                                                property == ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMin ||
                                                    property == DomainAnalysisProperty.TemperatureOutsideMin ->
                                                    ChartSeriesStackedLines.GradientBorderPosition.Bottom
                                                else -> ChartSeriesStackedLines.GradientBorderPosition.None
                                            }
                                            LineSeries(
                                                property.propertyName,
                                                lineStyles.gradientOf(property),
                                                lineStyles.lineWidth,
                                                lineStyles.lineColorOf(property),
                                                position,
                                                lineCategory != category,
                                            )
                                        }
                                    }

                                // This counts distinct stack indices, which equals the number of
                                // bar categories that produced at least one bar series.
                                val stackCount = ((barSeries.map { it.stackIndex }).toSet() as Set<*>).size
                                // The viewport min/max overlay appears only for a bar category
                                // with no selected sample while the visible time frame is chosen.
                                // Every other combination has no overlay.
                                val minMaxOverlay = if (category.category?.type == ReportType.Bar) {
                                    val propertyNames = category.properties.map { it.propertyName }
                                    if (chartSelectedIndex == null) {
                                        when (chartTimeFrameAnalysis) {
                                            TimeFrameAnalysis.VisibleTimeFrame ->
                                                MinMaxOverlay(MinMaxLines.Mode.Viewport, propertyNames)
                                            TimeFrameAnalysis.PickedTimeFrame -> null
                                            null -> null
                                        }
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }

                                // When pickedUnit is null, or no axis has that unit, the chart
                                // gets no picked axis.
                                val pickedAxis = unitAxes.firstOrNull { it.unit == pickedUnit }
                                // For example, one stack gives bars 0.4 wide, and two or more
                                // stacks give 0.8. With no bar series at all the width is 0.
                                val barWidth = BarWidth(
                                    when (stackCount) {
                                        0 -> 0.0f
                                        1 -> 0.4f
                                        else -> 0.8f
                                    },
                                )
                                val timeAxis = TimeAxisLabels(resolution, timeFrame.timeZone, axisFormats, null)
                                // Detail labels exist only when the axis formats define a detail
                                // format for this resolution.
                                val detailAxis = if (axisFormats.detailFormats[resolution] != null) {
                                    TimeAxisDetailLabels(resolution, timeFrame.timeZone, axisFormats)
                                } else {
                                    null
                                }
                                BarChartConfig(
                                    pickedAxis,
                                    barSeries,
                                    lineSeries,
                                    barWidth,
                                    timeAxis,
                                    detailAxis,
                                    minMaxOverlay,
                                    seriesData,
                                )
                            } else {
                                null
                            }
                            if (barChartConfig != null) {
                                view.showBarChart(barChartConfig)
                            } else {
                                view.showEmptyChart()
                            }
                        }

                        ChartTypeSelection.Donut -> {
                            // With a sample selected, that entry is shown. If it is null, the
                            // chart falls back to the totals for the whole range.
                            val data = if (chartSelectedIndex != null) {
                                chartData.entries[chartSelectedIndex.toInt()] ?: chartData.total
                            } else {
                                chartData.total
                            }
                            // The donut is shown only if at least one value is non-null. An empty
                            // or all-null set shows the empty chart.
                            if (!data.isNullOrEmpty() && data.any { it.value != null }) {
                                view.showDonutChart(
                                    presenter.donutConfigFactory.create(
                                        data,
                                        selectedProperty,
                                        category,
                                        AdvancedReportsDonutConfigFactory.Style.Reference,
                                    ),
                                )
                            } else {
                                view.showEmptyChart()
                            }
                        }
                    }
                    // The summary uses the selected date, if there is one. Otherwise the instant
                    // is null.
                    val instant = chartState.selectedDate?.toInstant()
                    val summaryItems = summaryFormatter.summaryItems(presenter.dataSet, category, instant)
                    view.showSummary(presenter.summaryItemMapper.toItems(summaryItems))
                }
                // This runs on every path through branch 0, including when no category is picked.
                view.onContentUpdated()
                Unit
            }

            1 -> {
                // Branch 1 ignores capture1 and wraps the data set from the argument as a
                // successful resource, together with the captured time frame.
                val frame = capture2 as TimeFrame
                val set = argument as AnalysisDataSet
                AnalysisDataSetResult(Resource.Success(set), frame)
            }

            2 -> {
                // Branch 2 stores fresh fence data for one id in the backend cache, then removes
                // that id's fences from the in-memory API. Returns Unit.
                val api = capture1 as CachingGeofencingApi
                val id = capture2 as String
                val fenceData = argument as GeofenceData

                val cacheLoaderBackend = api.backendCache.value
                val cacheEntry = toCacheEntry(fenceData)
                // The cache key is built from the id alone. Storing under an existing id replaces
                // that entry.
                val cacheKey = CacheKey2(arrayOf<Any?>(id))
                cacheLoaderBackend.store.put(cacheKey, cacheEntry)
                // The removal runs only after the new entry is in the store. If put throws, the
                // in-memory fences stay in place.
                api.inMemoryApi().removeFences(id)
                Unit
            }

            3 -> {
                // Branch 3 returns a Single: it runs createBundleDetails, then flat-maps the
                // result into a LambdaDispatcher2 that captures the coordinator and the package
                // list from the argument.
                val factory = capture1 as MonetizationPackageBundleDetailsArgsFactory
                val coordinator = capture2 as MonetizationBundleCoordinator
                val subscriptionPackages = argument as List<*>
                SingleFlatMap(
                    factory.createBundleDetails(),
                    SingleFunctionAdapter(LambdaDispatcher2(2, coordinator, subscriptionPackages), 7),
                )
            }

            4 -> {
                // Branch 4 puts the invitations from the argument first, followed by those cached
                // under the captured key. A missing key adds nothing, and duplicates are not
                // removed.
                val cache = capture1 as InvitationCache
                val key = capture2 as String
                val invitations = argument as List<Invitation>
                invitations + (cache.invitationsByKey[key] ?: emptyList())
            }

            5 -> {
                // Branch 5 reports progress for one URI. It returns -1 at once when the URI is
                // neither the current download nor in the queue.
                val downloader = capture1 as IntegrationFileDownloader
                val uri = capture2 as Uri
                val activeDownload = downloader.current
                // The current request URI is round-tripped through its string form so that it
                // compares with the captured Uri by value.
                val activeUri = activeDownload?.request?.uri?.toString()?.let { Uri.parse(it) }
                if (activeUri != uri) {
                    downloader.queue.firstOrNull { Uri.parse(it.second.uri.toString()) == uri }
                        ?: return -1
                }

                // progress in percent, -1 when the download failed
                val downloadId = downloader.current?.downloadId ?: 0L
                // The query filters on the current download's id, or on 0 when there is no current
                // download.
                val cursor = downloader.downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                var progress = -1
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for a missing column, and max(0, …) makes the read
                    // use column 0 instead of failing on a negative index.
                    when (cursor.getInt(max(0, cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)))) {
                        DownloadManager.STATUS_RUNNING -> {
                            // For example, 512 of 2048 bytes gives 512 × 100 / 2048 = 25. The
                            // multiplication happens before the division, so small fractions are
                            // not lost to integer division. An unknown total (0 or less) reports
                            // 0.
                            val total = cursor.getLong(
                                max(0, cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)),
                            )
                            progress = if (total > 0L) {
                                (
                                    cursor.getLong(
                                        max(0, cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)),
                                    ) * 100L / total
                                    ).toInt()
                            } else {
                                0
                            }
                        }
                        // A successful download reports 100. A failed one keeps -1, and any other
                        // status, such as pending or paused, reports 0. A cursor with no rows also
                        // leaves -1.
                        DownloadManager.STATUS_SUCCESSFUL -> progress = 100
                        DownloadManager.STATUS_FAILED -> Unit
                        else -> progress = 0
                    }
                }
                // The cursor is closed on every path that reaches the query, before the value is
                // returned.
                cursor.close()
                progress
            }

            6 -> {
                // Branch 6 ignores the argument and only schedules a LambdaDispatcher5 with the
                // backend and key on the backend's scheduler. It returns Unit without waiting for
                // that work.
                val backend = capture1 as ConnectCacheBackend
                val key = capture2 as CacheKey2
                backend.scheduler.schedule(LambdaDispatcher5(3, backend, key))
                Unit
            }

            7 -> {
                // Branch 7 builds the data-set stream for the time frame in the argument. A
                // Loading result for that frame is emitted first. Then each update from the data
                // source is flat-mapped through a LambdaDispatcher3 that holds the frame and the
                // repository.
                val dataSource = capture1 as ConnectDataSource
                val repository = capture2 as AnalysisRepository
                val frame = argument as TimeFrame
                dataSource.observeUpdates()
                    .flatMap(ObservableFunctionAdapter(LambdaDispatcher3(7, frame, repository), 25))
                    .startWith(AnalysisDataSetResult(Resource.Loading(AnalysisDataSet::class.java), frame))
            }

            8 -> {
                // Branch 8 is a device filter. With a full-access session every device passes.
                // Without a session, or with limited access, only the device whose id equals the
                // captured id passes.
                val impl = capture1 as GeofencingManagerImpl
                val deviceId = capture2 as String
                val device = argument as GeofencingDevice
                val session = impl.sessionProvider.current()
                if (session == null || !session.hasFullAccess) deviceId == device.deviceId else true
            }

            9 -> assignOutdoorUnitNames(argument)

            10 -> {
                // Branch 10 places the measured children in the placement scope. When placementsOf
                // returns null, nothing is placed.
                val children = capture1 as List<*>
                val layout = capture2 as MeasuredLayout
                val scope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
                val placements = placementsOf(children, layout.measurements)
                if (placements != null) {
                    for (index in 0 until placements.size) {
                        // Each placement pairs a Placeable with an optional offset provider. The
                        // provider is called at placement time, so the offset is read during
                        // layout and not when placements are built.
                        val (placeable, offset) =
                            placements[index] as Pair<androidx.compose.ui.layout.Placeable, Function0<*>?>
                        // A null provider passes the packed value 0L, which is an IntOffset of x 0
                        // and y 0.
                        androidx.compose.ui.layout.Placeable.PlacementScope.l(
                            scope,
                            placeable,
                            if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L,
                        )
                    }
                }
                Unit
            }

            11 -> toggleReferenceRoom(argument)

            12 -> {
                // Branch 12 ignores the argument and forwards the captured item's value, not the
                // item itself, to the adapter's click callback.
                val adapter = capture1 as SelectableListAdapter
                val item = capture2 as SelectableListItem
                adapter.onItemClick.invoke(item.value)
                Unit
            }

            13 -> registerBackHandler(argument)

            14 -> applyPurchaseError(argument)

            15 -> createTrialBundleDetails(argument)

            16 -> emitChartItems(argument)

            17 -> observeTransition(argument)

            18 -> dispatchPendingDelta(argument)

            else -> {
                // The fallback branch builds the ventilation bypass view state from the captured
                // device. Every switchId not handled above lands here.
                val presenter = capture1 as VentilationBypassOptionsPresenter
                val device = capture2 as VentilationBypassDevice
                val state = argument as VentilationBypassOptions.ViewState
                val bypassResources = presenter.bypassResources

                // A current mode that is missing or not a BypassOperatingMode becomes null.
                val operatingMode = device.bypassOperatingMode?.currentMode as? BypassOperatingMode

                // Supported modes of other types are dropped. A device without an operating-mode
                // feature gets an empty list rather than null.
                val operatingModes = device.bypassOperatingMode
                    ?.supportedModes
                    ?.filterIsInstance<BypassOperatingMode>()
                    ?.map { mode ->
                        BypassOperatingModeData(
                            mode,
                            BypassOperatingModeResources.resourceProvider(mode)
                                .resolve(presenter.binaryResourceRegistry),
                        )
                    }
                    .orEmpty()

                // Like the operating mode, a missing working mode, or one of another type, becomes
                // null.
                val workingMode = device.bypassWorkingMode?.currentMode as? VentilationBypassWorkingMode

                val workingModes = device.bypassWorkingMode
                    ?.supportedModes
                    ?.filterIsInstance<VentilationBypassWorkingMode>()
                    ?.map { mode -> BypassWorkingModeData(mode, bypassResources.workingModeTitle(mode)) }
                    .orEmpty()

                // Options appear in a fixed order: supply air temperature, target room
                // temperature, dynamic regulation level. Each one is added only when the device
                // reports that value.
                val options = ArrayList<BypassOptionsData>()
                device.supplyAirTemperature?.let {
                    // The value is formatted with the constraint step size, which may be null when
                    // no constraints are present.
                    options.add(
                        BypassOptionsData(
                            section = BypassOptionsSection.SUPPLY_AIR_TEMP,
                            nameRes = R.string.screen_ventilationBypass_option_supplyAirTemp,
                            value = it.value
                                .toTemperatureValueString(it
                                    .constraints
                                    ?.stepSize),
                            editable = it
                                .isEditable
                        )
                    )
                }

                device.targetRoomTemperature?.let {
                    options.add(
                        BypassOptionsData(
                            section = BypassOptionsSection.ROOM_TEMP,
                            nameRes = R.string.screen_ventilationBypass_option_targetRoomTemp,
                            value = it.value
                                .toTemperatureValueString(it
                                    .constraints
                                    ?.stepSize),
                            editable = it
                                .isEditable
                        )
                    )
                }

                // Unlike the temperature options, this row is editable only while its command
                // status includes IsExecutable.
                device.dynamicRegulationLevel?.let {
                    options.add(
                        BypassOptionsData(
                            section = BypassOptionsSection.DYNAMIC_REGULATION_LEVEL,
                            nameRes = R.string.screen_ventilationBypass_option_dynamicRegulationLevel,
                            value = VentilationFlowLevelResources.resource(it
                                .level)
                                .resolveText(bypassResources.resourceRegistry),
                            editable = it.hasStatus(CommandStatus.IsExecutable)
                        )
                    )
                }

                // A missing position stays null. Otherwise it is converted to Int and formatted as
                // a percent string.
                val position = device
                    .position?.let { it.toInt().toPercentString() }

                val enabledOperatingMode = device
                    .bypassOperatingMode
                    ?.supportedModes

                val enabledWorkingModes = device
                    .bypassWorkingMode
                    ?.supportedModes

                // Help entries appear in the order automatic, closed, open, smooth, dynamic, each
                // only when the device lists that mode as supported. The operating-mode titles map
                // automatic to auto, closed to off and open to manual.
                val helpEntries = buildList {
                    if (enabledOperatingMode != null && BypassOperatingMode.automatic in enabledOperatingMode) {
                        add(
                            BypassHelpEntry(
                                title = R.string.value_ventilation_bypass_operatingMode_auto,
                                description = R.string.screen_ventilationBypass_automatic_description
                            )
                        )
                    }
                    if (enabledOperatingMode != null && BypassOperatingMode.closed in enabledOperatingMode) {
                        add(
                            BypassHelpEntry(
                                title = R.string.value_ventilation_bypass_operatingMode_off,
                                description = R.string.screen_ventilationBypass_closed_description
                            )
                        )
                    }
                    if (enabledOperatingMode != null && BypassOperatingMode.open in enabledOperatingMode) {
                        add(
                            BypassHelpEntry(
                                title = R.string.value_ventilation_bypass_operatingMode_manual,
                                description = R.string.screen_ventilationBypass_opened_description
                            )
                        )
                    }

                    if (enabledWorkingModes != null && VentilationBypassWorkingMode.smooth in enabledWorkingModes) {
                        add(
                            BypassHelpEntry(
                                title = bypassResources.workingModeTitle(VentilationBypassWorkingMode.smooth),
                                description =
                                when {
                                    // The smooth entry always gets the smooth description, because
                                    // only its second condition holds.
                                    VentilationBypassWorkingMode.smooth == VentilationBypassWorkingMode.dynamic -> {
                                        R.string.screen_ventilationBypass_dynamic_description
                                    }
                                    VentilationBypassWorkingMode.smooth == VentilationBypassWorkingMode.smooth -> {
                                        R.string.screen_ventilationBypass_smooth_description
                                    }
                                    else -> {
                                        R.string.value_operatingMode_unknown
                                    }
                                }
                            )
                        )
                    }

                    if (enabledWorkingModes != null && VentilationBypassWorkingMode.dynamic in enabledWorkingModes) {
                        add(
                            BypassHelpEntry(
                                title = bypassResources.workingModeTitle(VentilationBypassWorkingMode.dynamic),
                                description =
                                when {
                                    // The dynamic entry always gets the dynamic description,
                                    // because its first condition holds.
                                    VentilationBypassWorkingMode.dynamic == VentilationBypassWorkingMode.dynamic -> {
                                        R.string.screen_ventilationBypass_dynamic_description
                                    }
                                    VentilationBypassWorkingMode.dynamic == VentilationBypassWorkingMode.smooth -> {
                                        R.string.screen_ventilationBypass_smooth_description
                                    }
                                    else -> {
                                        R.string.value_operatingMode_unknown
                                    }
                                }
                            )
                        )
                    }
                }

                // Only these seven fields are replaced. The rest of the incoming view state is
                // kept.
                state.copy(
                    operatingMode = operatingMode,
                    operatingModes = operatingModes,
                    workingMode = workingMode,
                    workingModes = workingModes,
                    options = options,
                    position = position,
                    helpEntries = helpEntries,
                )
            }
        }
    }
}
