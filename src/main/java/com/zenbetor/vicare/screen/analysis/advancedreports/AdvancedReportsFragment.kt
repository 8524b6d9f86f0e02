/*
 * Runs the advanced reports screen as the passive view of a presenter. injectDependencies builds
 * that presenter from a chain of providers. onCreate and onBindBinding turn fragment results,
 * clicks, chart selections and viewport scrolls into presenter calls. The presenter answers
 * through the show, hide and set methods, which only change the binding and the five list
 * adapters. Editing a date is a round trip: the presenter asks for a bottom sheet, the sheet posts
 * a bundle under a request key, and the listener from onCreate passes it back. The viewport
 * listener exists only between onBindBinding and onUnbindBinding.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports

import com.zenbetor.vicare.view.chart.setData
import com.zenbetor.vicare.view.chart.setValueFormatter
import com.zenbetor.vicare.view.chart.setSampleFormatter
import com.zenbetor.vicare.view.chart.setOnSegmentSelectedListener
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.listitem.summary.SummaryListAdapter
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange
import androidx.fragment.app.DialogFragment
import com.zenbetor.vicare.util.recyclerview.CenteringLinearLayoutManager
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory
import com.zenbetor.viconnect.logic.analysis.reports.TimeFrameAnalysis
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.xwray.groupie.GroupieAdapter
import java.util.Date
import kotlin.math.ceil
import kotlin.math.floor
import unnamed.AdvancedReportsChartConfig
import unnamed.AdvancedReportsDonutConfig
import unnamed.AdvancedReportsPointListener
import unnamed.ReportAnalysisView
import unnamed.AdvancedReportsPresenterFactory
import unnamed.AnalysisPresenterBase
import unnamed.AnalysisRepositoryProvider
import unnamed.BackNavigationFragment
import unnamed.ChartConfigFactory
import unnamed.ChartViewport
import unnamed.ClockProvider
import unnamed.ChartTypeToggleListener
import unnamed.BottomSheetSupplier
import unnamed.withAlpha
import unnamed.ColorPaletteProvider
import unnamed.DateFormatterProvider
import unnamed.DonutConfigFactory
import unnamed.DonutSegmentMapper
import unnamed.PickedReportFilter
import unnamed.FragmentAdvancedReportsBinding
import androidx.fragment.app.setFragmentResultListener
import unnamed.setupSharedElementTransition
import unnamed.FragmentUtils
import unnamed.ListItemModel
import unnamed.LocaleProvider
import unnamed.LocaleSupplier
import unnamed.LocalizedTextProvider
import unnamed.NavigationProvider
import unnamed.NumberFormatterProvider
import unnamed.PickedReportFilterListItem
import unnamed.PillLabelItem
import unnamed.PillViewModel
import unnamed.ResourceDerivedProvider
import unnamed.ResourcesProvider
import unnamed.RxBinderProvider
import unnamed.ScrollDirectionListener
import unnamed.SettingsSourceProvider
import unnamed.SpacingDecoration
import unnamed.SummaryItemsFactory
import unnamed.TextResolver
import unnamed.ToolbarBindings
import unnamed.TrackingProvider
import unnamed.UnitFormatterProvider
import unnamed.ViewLabelHelper
import unnamed.viewLifecycleLazy
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * Serves as the view the presenter talks to and, through ChartViewport.ChartEventListener, as the
 * receiver of bar chart viewport changes; every override below just reflects one presenter
 * decision in the layout.
 */
class AdvancedReportsFragment :
    BackNavigationFragment<ReportAnalysisView, FragmentAdvancedReportsBinding>(),
    AnalysisPresenterBase, ChartViewport.ChartEventListener {

    /**
     * Three of these adapters get a horizontal centering layout through setupRecycler, while
     * summaryAdapter and minMaxAdapter are assigned to their lists directly in onBindBinding; the
     * show methods later only replace their contents.
     */
    private val resolutionsAdapter by viewLifecycleLazy(::GroupieAdapter)
    private val pickedCategoriesAdapter by viewLifecycleLazy(::GroupieAdapter)
    private val pickedMinMaxTimeFramesAdapter by viewLifecycleLazy(::GroupieAdapter)
    private val summaryAdapter by viewLifecycleLazy(::SummaryListAdapter)
    private val minMaxAdapter by viewLifecycleLazy(::GroupieAdapter)

    val isUiSupported = true

    /**
     * Left empty so the top-level newInstance extension has a Companion receiver to attach to.
     */
    companion object {}

    /**
     * Must finish before the presenter is used anywhere, since every listener and result callback
     * in this fragment calls into it.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = getAppComponent()
        val userSettings = getAppComponent().dataComponent().userSettings()
        // A fresh ViewState is used both when there is no saved bundle and when getSavedState
        // yields null for the bundle.
        val viewState = savedInstanceState?.let { getSavedState(it) }
            ?: AdvancedReportsScreen.ViewState()
        // Presenter dependency graph
        val repositoryProvider = AnalysisRepositoryProvider(appComponent, 0)
        // InstanceFactory wraps ready-made objects as Providers, so the presenter receives this
        // fragment as its view and the restored or fresh view state as its state.
        val viewProvider = InstanceFactory.create(this)
        val stateProvider = InstanceFactory.create(viewState)
        val rxBinderProvider = RxBinderProvider(appComponent, 0)
        val settingsSourceProvider = SettingsSourceProvider(userSettings, 0)
        val resourcesProvider = ResourcesProvider(appComponent, 0)
        val unitFormatterProvider = UnitFormatterProvider(resourcesProvider, 3)
        val numberFormatterProvider = NumberFormatterProvider(resourcesProvider, 0)
        val resourceProvider = ResourceDerivedProvider(resourcesProvider, 6)
        val clockProvider = ClockProvider()
        // This derived provider is shared by dateFormatterProvider and summaryItemsFactory, while
        // resourceProvider above is a separate one also passed to the summary items and the
        // presenter.
        val dateResourceProvider = ResourceDerivedProvider(resourcesProvider, 5)
        val dateFormatterProvider = DateFormatterProvider(dateResourceProvider, 5)
        val localeProvider = LocaleProvider(appComponent, 0)
        // DoubleCheck memoizes the holder's instance, so localizedTextProvider sees one
        // LocaleSupplier for the lifetime of this graph.
        val localeSupplier = DoubleCheck.provider(LocaleSupplier.Holder.INSTANCE)
        val localizedTextProvider = LocalizedTextProvider(localeProvider, localeSupplier, 2)
        val chartConfigFactory = ChartConfigFactory(clockProvider, dateFormatterProvider, localizedTextProvider, 0)
        val colorPaletteProvider = ColorPaletteProvider(resourcesProvider, 2)
        val trackingProvider = TrackingProvider(appComponent, 0)
        val summaryItemsFactory = SummaryItemsFactory(
            trackingProvider,
            dateResourceProvider,
            unitFormatterProvider,
            resourceProvider,
            2
        )
        val donutSegmentMapper = DonutSegmentMapper()
        val donutConfigFactory = DonutConfigFactory(donutSegmentMapper, 0)
        val navigationProvider = NavigationProvider(appComponent, 0)
        // The factory is wrapped in DoubleCheck and read once with get(), so the presenter field
        // holds a single instance built from all the providers above.
        presenter = DoubleCheck.provider(
            AdvancedReportsPresenterFactory(
                repositoryProvider,
                viewProvider,
                stateProvider,
                rxBinderProvider,
                settingsSourceProvider,
                unitFormatterProvider,
                numberFormatterProvider,
                resourceProvider,
                chartConfigFactory,
                colorPaletteProvider,
                summaryItemsFactory,
                donutConfigFactory,
                navigationProvider
            )
        ).get() as ReportAnalysisView
    }

    /**
     * Registered in onCreate, before any date sheet can be shown, so a result posted while the
     * view is being rebuilt still reaches the presenter; the start and end keys must match the
     * request keys set in onStartDatePicked and onDatePicked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(
            "startDateRequestKey"
        ) { _, bundle: Bundle ->
            presenter.onStartDateResult(bundle)
        }
        setFragmentResultListener(
            "endDateRequestKey"
        ) { _, bundle: Bundle ->
            presenter.onEndDateResult(bundle)
        }
        setFragmentResultListener(
            "rangeDateRequestKey"
        ) { _, bundle: Bundle ->
            presenter.onRangeDateResult(bundle)
        }
    }

    /**
     * Passing false leaves the inflated root detached, so the fragment machinery attaches it to
     * the container itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAdvancedReportsBinding = FragmentAdvancedReportsBinding.inflate(inflater, container, false)


    /**
     * Only wires views to presenter calls; no data is shown here, since content arrives later
     * through the show methods.
     */
    override fun onBindBinding(binding: FragmentAdvancedReportsBinding, savedInstanceState: Bundle?) {
        super.onBindBinding(binding, savedInstanceState)
        with(binding) {
            helpButton.setOnClickListener { presenter.onHelpClicked() }
            optionsButton.setOnClickListener { presenter.onOptionsClicked() }
            ToolbarBindings.bindNavigationClick(toolbar, this@AdvancedReportsFragment)
            // The options button's shrink and extend are handed over as the two callbacks, so
            // scrolling scrollView switches the button between its two forms.
            ScrollDirectionListener(optionsButton::shrink, optionsButton::extend).dispatchScrollCheck(scrollView)

            timeRangePicker.apply {
                startDate.setOnClickListener { presenter.onStartDateClicked() }
                endDate.setOnClickListener { presenter.onEndDateClicked() }
                range.setOnClickListener { presenter.showTimeRangePicker() }
                ViewLabelHelper.setAccessibilityLabel(
                    startDate,
                    getString(R.string.accessibility_action_edit_start_date)
                )
                ViewLabelHelper.setAccessibilityLabel(
                    endDate,
                    getString(R.string.accessibility_action_edit_end_date)
                )
            }

            setupRecycler(resolutionPicker.recycler, resolutionsAdapter)

            chartTypePicker.toggleGroup.addOnButtonCheckedListener(ChartTypeToggleListener(this@AdvancedReportsFragment))

            // A zero divider makes the stacked series in one bar touch with no gap between them.
            chart.bar.stackedBars.setSeriesDividerHeight(0.0f)
            chart.bar.chartLayout.addSelectionListener(
                AdvancedReportsPointListener(this@AdvancedReportsFragment)
            )

            with(chartSelectionControls) {
                clearSelection.setOnClickListener {
                    presenter.clearChart()
                }
                nextButton.setOnClickListener {
                    presenter.onNextClicked()
                }
                previousButton.setOnClickListener {
                    presenter.onPreviousClicked()
                }
            }
            // Donut taps go through onSegmentClicked, which turns the segment tag into the
            // property the presenter filters by.
            chart.donut.chart.setOnSegmentSelectedListener(this@AdvancedReportsFragment::onSegmentClicked)

            setupRecycler(pickedCategories.recycler, pickedCategoriesAdapter)
            setupRecycler(pickedMinMaxTimeFrames.categories, pickedMinMaxTimeFramesAdapter)

            summary.adapter = summaryAdapter
            // Only the summary list gets the small divider spacing; its layout manager is left to
            // the layout resource.
            summary.addItemDecoration(
                SpacingDecoration(
                    resources.getDimensionPixelOffset(R.dimen.divider_height_small),
                    1
                )
            )

            minMax.adapter = minMaxAdapter

            setupSharedElementTransition(this@AdvancedReportsFragment)
            swipeRefresh.setOnRefreshListener { presenter.onRefresh() }

            // Registered last and removed in onUnbindBinding. The fragment receives
            // onViewportChanged for viewport changes.
            chart.bar.chartLayout.viewport.addListener(this@AdvancedReportsFragment)
        }
    }

    /**
     * Makes a horizontal list whose layout manager gets both R.dimen.margin_2x and R.dimen.margin,
     * and adds spacing of the same margin between items; requireContext means it can only run
     * while the fragment is attached.
     */
    fun setupRecycler(view: RecyclerView, adapter: GroupieAdapter) {
        val margin = view.resources.getDimensionPixelOffset(R.dimen.margin)
        view.adapter = adapter
        view.layoutManager =
            CenteringLinearLayoutManager(
                requireContext(),
                view.resources.getDimensionPixelSize(R.dimen.margin_2x),
                RecyclerView.HORIZONTAL,
                margin
            )
        view.addItemDecoration(SpacingDecoration(margin, 0))
    }

    /**
     * Undoes the viewport registration from onBindBinding, so the viewport holds no reference to
     * this fragment once the binding is released.
     */
    override fun onUnbindBinding(binding: FragmentAdvancedReportsBinding) {
        getBinding().chart.bar.chartLayout.viewport.listeners.remove(this)
    }

    /**
     * Each content description joins the localized placeholder and the formatted date on two
     * lines, so a screen reader announces which end of the range the date belongs to.
     */
    override fun showDateRange(startFormatted: String, endFormatted: String) {
        getBinding().timeRangePicker.run {
            startDateText.text = startFormatted
            endDateText.text = endFormatted
            startDate.contentDescription =
                "${getString(R.string.common_start_date_placeholder)}\n$startFormatted"
            endDate.contentDescription =
                "${getString(R.string.common_end_date_placeholder)}\n$endFormatted"
        }
    }

    /**
     * A null icon removes the back chevron entirely instead of only disabling it.
     */
    override fun setBackNavigationEnabled(enabled: Boolean) {
        getBinding().toolbar.navigationIcon =
            if (enabled) requireContext().getDrawable(R.drawable.ic_chevron_left) else null
    }

    /** BackNavigationFragment's back-button switch: the same back arrow. */
    override fun setEnabled2(enabled: Boolean) = setBackNavigationEnabled(enabled)

    /**
     * The tag names the dialog for FragmentUtils, and the lambda builds the alert only when
     * FragmentUtils calls it.
     */
    override fun showHelpDialog() {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "HelpDialogTag"
        ) {
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    title = getString(R.string.advanced_reports_help_title),
                    htmlMessage = getString(R.string.advanced_reports_help_description),
                    positiveButtonName = getString(android.R.string.ok)
                )
            )
        }
    }

    /**
     * Swaps to the empty-data view; showDonut and showChartContent do the reverse swap once
     * content arrives.
     */
    override fun showLoading() {
        with(getBinding()) {
            emptyData.root.visibility = View.VISIBLE
            chart.root.visibility = View.GONE
        }
    }

    override fun hideRefreshingIndicator() {
        getBinding().swipeRefresh.isRefreshing = false
    }

    /**
     * Retry and clear selection share the chartSelectionControls row and are toggled one by one by
     * their own show and hide methods.
     */
    override fun showRetryButton() {
        getBinding().chartSelectionControls.retry.visibility = View.VISIBLE
    }

    override fun showRefreshingIndicator() {
        getBinding().swipeRefresh.isRefreshing = true
    }

    override fun showProgress() {
        getBinding().optionsButton.visibility = View.VISIBLE
    }

    /**
     * The summary list is replaced wholesale by submitList on each call.
     */
    override fun showSummary(items: List<ListItemModel>) {
        summaryAdapter.submitList(items)
    }

    /**
     * Each item calls presenter.setResolution when picked, then the list scrolls to the selected
     * one; with filters a, b (selected), c it scrolls to 1, and with none selected indexOfFirst
     * gives -1, which falls back to 0.
     */
    override fun showResolutions(filters: List<PickedReportFilter<Resolution>>) {
        resolutionsAdapter.update(
            filters.map {
                PickedReportFilterListItem(it, presenter::setResolution)
            }
        )
        getBinding().resolutionPicker.recycler.scrollToPosition(
            filters.indexOfFirst {
                it.isSelected
            }.takeIf { it != -1 } ?: 0
        )
    }

    /**
     * Makes the category row visible again after hideOptions and rebuilds it so that picking an
     * item calls presenter.setReportCategory; the list then scrolls to the first selected filter.
     */
    override fun showCategories(filters: List<PickedReportFilter<PickedReportCategory>>) {
        getBinding().pickedCategories.run {
            root.visibility = View.VISIBLE
            pickedCategoriesAdapter.update(
                filters.map {
                    PickedReportFilterListItem(it, presenter::setReportCategory)
                }
            )
            recycler.scrollToPosition(
                filters.indexOfFirst {
                    it.isSelected
                }
            )
        }
    }

    override fun hideOptions() {
        getBinding().pickedCategories.root.visibility = View.GONE
    }

    /**
     * Same pattern as showCategories for the min/max time frames: the row becomes visible, items
     * call presenter.setTimeFrame, and the list scrolls to the first selected entry.
     */
    override fun showMinMaxTimeFrames(timeFrames: ArrayList<PickedReportFilter<TimeFrameAnalysis>>) {
        getBinding().pickedMinMaxTimeFrames.run {
            root.visibility = View.VISIBLE
            pickedMinMaxTimeFramesAdapter.update(
                timeFrames.map {
                    PickedReportFilterListItem(it, presenter::setTimeFrame)
                }
            )
            categories.scrollToPosition(
                timeFrames.indexOfFirst {
                    it.isSelected
                }
            )
        }
    }

    override fun hideMinMax() {
        getBinding().pickedMinMaxTimeFrames.root.visibility = View.GONE
    }

    /**
     * Chooses one button id, the chart to show and the chart to hide; for Donut that is
     * donutGraph, the donut root visible and the bar root gone, and the reverse for Bar.
     */
    override fun setChartType(chartTypeSelection: ChartTypeSelection) {
        with(getBinding()) {
            val (buttonId, chartType: View, nonSelectedChartType: View) = when (chartTypeSelection) {
                ChartTypeSelection.Bar -> Triple(
                    R.id.barGraph,
                    chart.bar.root,
                    chart.donut.root
                )

                ChartTypeSelection.Donut -> Triple(
                    R.id.donutGraph,
                    chart.donut.root,
                    chart.bar.root,
                )
            }
            chartType.visibility = View.VISIBLE
            nonSelectedChartType.visibility = View.GONE
            // Checking the button can fire the checked listener set up in onBindBinding, which
            // reports the change back through ChartTypeToggleListener (presenter.setChartType).
            chartTypePicker.toggleGroup.check(buttonId)
        }
    }

    /**
     * Disabling hides the whole toggle group rather than greying it out.
     */
    override fun setChartTypeToggleEnabled(enabled: Boolean) {
        getBinding().chartTypePicker.toggleGroup.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * The highlighted segment is the first whose tag equals selectedProperty, or none when no
     * segment matches.
     */
    override fun showDonut(donut: AdvancedReportsDonutConfig) {
        with(getBinding()) {
            emptyData.root.visibility = View.GONE
            chart.root.visibility = View.VISIBLE
            chart.donut.chart.setChartData(
                donut.value,
                donut.unit,
                donut.segments,
                donut.segments.firstOrNull { it.tag == donut.selectedProperty },
                donut.isClickable
            )
        }
    }

    /**
     * Sets up bars, lines, axes and scales in one pass; theme colors are resolved here because the
     * config carries attribute ids, not color values.
     */
    override fun showChartContent(chartData: AdvancedReportsChartConfig) {
        with(getBinding()) {
            emptyData.root.visibility = View.GONE
            chart.root.visibility = View.VISIBLE
            with(chart.bar) {
                root.visibility = View.VISIBLE
                stackedBars.setBarWidthWeight(chartData.dataPointsPerSeriesZoom.barWidthWeight)
                // Each bar series resolves its color attribute through the activity theme, and
                // TypedValue.data gives the packed color int the bar style needs.
                stackedBars.setSeriesToDraw(chartData.bars.map {
                    val context = requireActivity()
                    val colorValue = TypedValue()
                    context.theme.resolveAttribute(it.color.attrId(), colorValue, true)
                    ChartSeriesStackedBars.Series(
                        ChartSeriesStackedBars.Series.Style.Color(colorValue.data),
                        it.samples,
                        it.labelFormatter,
                        it.hideUnselected
                    )
                })
                // Lines resolve their colors the same way; the constant zeros and nulls fill
                // constructor slots that the config does not supply.
                val lines = chartData.data.map {
                    val context = requireActivity()
                    val colorValue = TypedValue()
                    context.theme.resolveAttribute(it.colorAttrId, colorValue, true)
                    ChartSeriesStackedLines.Line(
                        it.label,
                        null,
                        it.lineStyle,
                        colorValue.data,
                        it.width,
                        0.0f,
                        0,
                        null,
                        0.0f,
                        it.gradient,
                        it.isMinMax
                    )
                }
                val startValue = TypedValue()
                requireActivity().theme.resolveAttribute(R.attr.colorChartLineGradientStart, startValue, true)
                val endValue = TypedValue()
                requireActivity().theme.resolveAttribute(R.attr.colorChartLineGradientEnd, endValue, true)
                // The gradient starts at the theme's start color and ends at the end color after
                // withAlpha is applied with 0.
                val gradientColors = ChartSeriesStackedLines.PositionedGradientColors.of(
                    startValue.data,
                    withAlpha(endValue.data, 0)
                )
                val alphaValue = TypedValue()
                requireActivity().theme.resolveAttribute(R.attr.alphaChartLineGradient, alphaValue, true)
                stackedLines.setLinesToDraw(
                    lines,
                    ChartSeriesStackedLines.GradientConfig(
                        gradientColors,
                        alphaValue.float,
                        chartData.data.all { it.isMinMax })
                )
                chartLayout.setData(chartData.fadingEdgesConfig)
                // With no first y axis the whole value scale layout is hidden instead of left with
                // stale labels.
                chartData.firstYAxis?.let { yAxisSeries ->
                    valuesFirstScaleLayout.visibility = View.VISIBLE
                    valuesFirstScaleUnit.text = TextResolver.resolve(yAxisSeries.axisName)
                    valuesFirstScale.setValueFormatter(yAxisSeries.axisLabelFormatter)
                } ?: kotlin.run {
                    valuesFirstScaleLayout.visibility = View.GONE
                }

                datesScale.setSampleFormatter(chartData.dateFormatter)
                // The context date scale shows only when yAxisFormatter is present and is hidden
                // otherwise.
                chartData.yAxisFormatter?.let { formatter ->
                    datesContextScale.visibility = View.VISIBLE
                    datesContextScale.setSampleFormatter(formatter)
                } ?: kotlin.run {
                    datesContextScale.visibility = View.GONE
                }
                minMaxLines.setConfiguration(chartData.topDateScaleConfig)
            }
        }
    }

    override fun showChart() {
        getBinding().chartSelectionControls.clearSelection.visibility = View.VISIBLE
    }

    /**
     * Besides hiding the clear button, drops any selected point in the bar chart so the chart and
     * the button stay in step.
     */
    override fun hideChart() {
        with(getBinding()) {
            chartSelectionControls.clearSelection.visibility = View.GONE
            chart.bar.chartLayout.clearSelection()
        }
    }

    override fun hideRetryButton() {
        getBinding().chartSelectionControls.retry.visibility = View.GONE
    }

    /**
     * Built through BottomSheetSupplier from the given presets; the fragment gets its result back
     * through the rangeDateRequestKey listener from onCreate.
     */
    override fun showRangeBottomSheet(presets: List<PresetTimeRange>) {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "AdvancedReportsRangeBottomSheet"
        ) {
            BottomSheetSupplier(presets, 0).invoke() as DialogFragment
        }
    }

    /**
     * Opens the end-date sheet; its choice comes back under endDateRequestKey and reaches
     * presenter.onEndDateResult through the listener from onCreate.
     */
    override fun onDatePicked(currentDate: Date, timeConstraints: TimeConstraints) {
        val params = AnalysisDateBottomSheetParams(
            DatePickerTracking(
                "advanced_reports_end_date",
                "advanced_reports_end_date_action",
                "dialog_set",
                "dialog_cancel",
            ),
            currentDate.toInstant(),
            timeConstraints,
            "endDateRequestKey",
            getString(R.string.common_end)
        )
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "AdvancedReportsDateBottomSheet"
        ) {
            AnalysisDateBottomSheetScreen.newInstance(params)
        }
    }

    /**
     * Mirror of onDatePicked for the start date, using startDateRequestKey and start tracking
     * names; both sheets share one dialog tag and differ only in their params.
     */
    override fun onStartDatePicked(currentDate: Date, timeConstraints: TimeConstraints) {
        val params = AnalysisDateBottomSheetParams(
            DatePickerTracking(
                "advanced_reports_start_date",
                "advanced_reports_start_date_action",
                "dialog_set",
                "dialog_cancel",
            ),
            currentDate.toInstant(),
            timeConstraints,
            "startDateRequestKey",
            getString(R.string.common_start)
        )
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "AdvancedReportsDateBottomSheet"
        ) {
            AnalysisDateBottomSheetScreen.newInstance(params)
        }
    }

    /**
     * Rounds the visible range to whole sample indices, keeping an edge sample when no more than
     * 0.4 of it is scrolled out: left 3.3 gives ceil(2.9) = 3 but 3.5 gives 4, and right 7.6 gives
     * floor(8.0) = 8 but 7.5 gives 7.
     */
    override fun onViewportChanged(viewport: ChartViewport) {
        presenter.setCustomTimeRange(
            ceil(viewport.visibleRange.left - 0.4).toLong(),
            floor(viewport.visibleRange.right + 0.4).toLong()
        )
    }

    /**
     * Both buttons are set in one call, so the presenter always decides previous and next
     * together.
     */
    override fun setPreviousEnabled(previousEnabled: Boolean, nextEnabled: Boolean) {
        with(getBinding()) {
            previousButton.isEnabled = previousEnabled
            nextButton.isEnabled = nextEnabled
        }
    }

    override fun setStartDateText(formatted: String?) {
        getBinding().chartSelectionControls.selectionLabel.text = formatted
    }

    /**
     * Each pill model becomes one PillLabelItem in the min/max list, replacing its earlier
     * contents.
     */
    override fun showPills(list: List<PillViewModel>) {
        minMaxAdapter.update(list.map { PillLabelItem(it) })
    }

    /**
     * A cleared selection or a tag that is not an AnalysisProperty both reach the presenter as
     * null.
     */
    private fun onSegmentClicked(segment: SelectableChartDoughnut.Segment?) {
        presenter.setAnalysisProperty(segment?.tag as? AnalysisProperty)
    }
}

/**
 * A new advanced reports screen with no arguments; hosts add theirs to its arguments.
 */
fun AdvancedReportsFragment.Companion.newInstance(): AdvancedReportsFragment = AdvancedReportsFragment()
