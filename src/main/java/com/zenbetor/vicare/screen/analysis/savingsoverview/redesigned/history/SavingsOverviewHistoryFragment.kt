/*
 * Shows a savings history screen with a stacked bar chart, resolution and category filter rows, a
 * summary list, start and end date pickers and a recommendations card. It acts as a passive view:
 * clicks, refreshes and chart selections go to the presenter, and the presenter calls the
 * HistoryView methods back to fill or toggle views. Date and range pickers open as bottom sheets,
 * and their results return through result listeners that call the presenter's setters. The
 * presenter is built in injectDependencies, listeners are wired in onBindBinding, and
 * onUnbindBinding detaches the adapters, so view calls need a bound binding.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history

import com.zenbetor.vicare.view.chart.setData
import com.zenbetor.vicare.view.chart.setValueFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenbetor.vicare.R
import com.zenbetor.vicare.listitem.summary.SummaryListAdapter
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AbstractDateBottomSheet
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.AnalysisRangeBottomSheet
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.charts.SavingsOverviewChartDataFactory.Companion.HistoryFilter
import com.zenbetor.vicare.view.chart.part.ChartSeriesBarsWithIcons
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.xwray.groupie.GroupieAdapter

import dagger.internal.DoubleCheck
import java.time.Instant
import java.util.Date

import unnamed.AdaptedProvider
import unnamed.AppComponentAccessor
import unnamed.AppComponentBridge
import unnamed.AppComponentDelegate
import unnamed.AppComponentGetter
import unnamed.AppComponentLookup
import unnamed.AppComponentSource
import unnamed.BackNavigationFragment
import unnamed.DataComponentGetter
import unnamed.DataComponentLookup
import unnamed.DataComponentSource
import unnamed.DerivedProvider
import unnamed.HistoryView
import unnamed.ListItemModel
import unnamed.MappedProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.PickedReportFilter
import unnamed.PickedReportFilterListItem
import unnamed.PresenterFactory
import unnamed.SavingsHistoryPointListener
import unnamed.SavingsOverviewChartConfig
import unnamed.SavingsOverviewHistoryBinding
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter
import unnamed.ScheduleHelper
import unnamed.SpacingDecoration
import unnamed.InstanceFactory
import unnamed.lazyOf
import unnamed.getParcelableCompat
import unnamed.registerResultListener
import unnamed.setupSharedElementTransition
import unnamed.showDialogIfAbsentWithDefaults

class SavingsOverviewHistoryFragment : BackNavigationFragment<SavingsOverviewHistoryPresenter, SavingsOverviewHistoryBinding>(), HistoryView {

    /**
     * The adapters are fragment fields created on first use, so they outlive a single view binding
     * and are attached again each time onBindBinding runs.
     */
    private val summaryAdapter by lazyOf(::SummaryListAdapter)

    private val resolutionsAdapter by lazyOf(::GroupieAdapter)
    private val pickedCategoriesAdapter by lazyOf(::GroupieAdapter)

    /**
     * The argument this factory carries is read back in injectDependencies, where it must be an
     * EntryPointPresetTimeRange.
     */
    companion object : ParcelableArgFragmentFactory(0, ::SavingsOverviewHistoryFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request keys registered here are the same strings passed to
        // AnalysisDateBottomSheetParams in showStartDatePicker and showEndDatePicker, so each
        // result reaches the matching presenter setter.
        registerResultListener("startDateRequestKey") { _, bundle ->

            val selectedDateEpochMilli = bundle.getLong(AbstractDateBottomSheet.SELECTED_DATE_BUNDLE_KEY, -1)
            // A bundle without the key yields the default -1, and then the presenter is not
            // called; otherwise the epoch milliseconds are turned into a Date, e.g. 0 becomes
            // 1970-01-01T00:00:00Z.
            if (selectedDateEpochMilli != -1L) presenter.setStartDate(Date.from(Instant.ofEpochMilli(selectedDateEpochMilli)))
        }
        registerResultListener("endDateRequestKey") { _, bundle ->
            val selectedDateEpochMilli = bundle.getLong(AbstractDateBottomSheet.SELECTED_DATE_BUNDLE_KEY, -1)
            if (selectedDateEpochMilli != -1L) presenter.setEndDate(Date.from(Instant.ofEpochMilli(selectedDateEpochMilli)))
        }

        // A missing or null range is ignored, so the presenter keeps its current range.
        registerResultListener("rangeDateRequestKey") { _, bundle ->
            val range = bundle.getParcelableCompat<PresetTimeRange>(AnalysisRangeBottomSheet.SELECTED_TIME_RANGE_BUNDLE_KEY)
            if (range != null) presenter.setPresetRange(range)
        }
    }

    /**
     * The two scrolls cancel out: with a view width of 500 px the chart moves by -1000 and then by
     * +1000, so only the side effects of scrolling remain; with width 0 both calls scroll by 0.
     */
    override fun onResume() {
        super.onResume()
        // scroll the chart away and back again
        binding.chart.chartLayout.scrollController.scroll(-2 * binding.chart.chartLayout.scrollController.view.width.toFloat())
        binding.chart.chartLayout.scrollController.scroll(2 * binding.chart.chartLayout.scrollController.view.width.toFloat())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SavingsOverviewHistoryBinding.inflate(inflater, container, false)

    /**
     * Each control only forwards to the presenter; the visible state changes when the presenter
     * calls the view methods below.
     */
    override fun onBindBinding(binding: SavingsOverviewHistoryBinding, savedInstanceState: Bundle?) {
        super.onBindBinding(binding, savedInstanceState)
        binding.timeRangePicker.startDatePicker.setOnClickListener {
            presenter.setStartDatePickerClicked()
        }
        binding.timeRangePicker.endDatePicker.setOnClickListener {
            presenter.setEndDatePickerClicked()
        }
        binding.timeRangePicker.rangePicker.setOnClickListener {
            presenter.setRangePickerClicked()
        }

        binding.chart.chartLayout.addSelectionListener(SavingsHistoryPointListener(this))
        binding.chartSelectionControls.deselectChartButton.setOnClickListener { presenter.deselectChart() }
        binding.chartSelectionControls.decreaseDateButton.setOnClickListener { presenter.selectPreviousTimeFrame() }
        binding.chartSelectionControls.increaseDateButton.setOnClickListener { presenter.selectNextTimeFrame() }
        // Both filter rows get the same horizontal setup, while the summary list keeps its own
        // layout and a spacing taken from divider_height_small.
        setupRecyclerView(binding.resolutions, resolutionsAdapter)
        setupRecyclerView(binding.pickedCategories.categoriesView, pickedCategoriesAdapter)
        with(binding.summary) {
            adapter = summaryAdapter
            val margin = this@SavingsOverviewHistoryFragment.resources.getDimensionPixelOffset(R.dimen.divider_height_small)
            addItemDecoration(SpacingDecoration(margin, 1))
        }
        setupSharedElementTransition()

        binding.swipeRefresh.setOnRefreshListener { presenter.refresh() }
    }

    /**
     * Makes the list scroll horizontally with unequal start and end padding
     * (margin_2x_but_0x_on_tablet on the left, margin_2x on the right) and spaces items by
     * R.dimen.margin.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, adapter: GroupieAdapter) {
        val halfMargin = recyclerView.resources.getDimensionPixelOffset(R.dimen.margin)
        recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        recyclerView.setPadding(
            recyclerView.resources.getDimensionPixelOffset(R.dimen.margin_2x_but_0x_on_tablet),
            0,
            recyclerView.resources.getDimensionPixelOffset(R.dimen.margin_2x),
            0
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(SpacingDecoration(halfMargin, 0))
    }

    /**
     * Setting each adapter to null detaches the field adapters from the old RecyclerViews before
     * the binding goes away; the next onBindBinding attaches them again.
     */
    override fun onUnbindBinding(binding: SavingsOverviewHistoryBinding) {
        binding.summary.adapter = null
        binding.resolutions.adapter = null
        binding.pickedCategories.categoriesView.adapter = null
    }

    /**
     * The presenter must exist before any listener or view callback uses it, and everything it
     * needs is assembled here from the app component and its session data component.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val dataComponent = appComponent.sessionComponent().dataComponent()
        // A restored ViewState is used when saved state exists; otherwise a fresh default
        // ViewState starts the screen.
        val viState = savedInstanceState?.let { getSavedState(it) as SavingsOverviewHistoryScreen.ViewState? }
            ?: SavingsOverviewHistoryScreen.ViewState()
        // This cast throws ClassCastException if the fragment was created with any other argument
        // type.
        val preSetTimeRange = getArgument() as EntryPointPresetTimeRange
        val appComponentSource = AppComponentSource(component, 10)
        val viewProvider = InstanceFactory.of(this)
        val viewStateProvider = InstanceFactory.of(viState)
        val appComponentLookup = AppComponentLookup(component, 10)
        val dataComponentSource = DataComponentSource(dataComponent, 9)
        val dataComponentLookup = DataComponentLookup(dataComponent, 7)
        val appComponentDelegate = AppComponentDelegate(component, 15)
        val derivedProvider = DerivedProvider(appComponentDelegate, 7)
        val appComponentGetter = AppComponentGetter(component, 18)
        val dataComponentGetter = DataComponentGetter(dataComponent, 9)
        val appComponentAccessor = AppComponentAccessor(component, 12)
        val appComponentBridge = AppComponentBridge(component, 8)
        val mappedProvider = MappedProvider(appComponentBridge, 0)
        val adaptedProvider = AdaptedProvider(appComponentBridge, 10)
        val timeRangeProvider = InstanceFactory.of(preSetTimeRange)
        // DoubleCheck wraps the factory and get() is called at once, so the presenter is created
        // here a single time and then cast to the concrete presenter type.
        presenter = DoubleCheck.provider(
            PresenterFactory(
                appComponentSource,
                viewProvider,
                viewStateProvider,
                appComponentLookup,
                dataComponentSource,
                dataComponentLookup,
                derivedProvider,
                appComponentGetter,
                dataComponentGetter,
                appComponentAccessor,
                mappedProvider,
                adaptedProvider,
                timeRangeProvider,
                1
            )
        ).get() as SavingsOverviewHistoryPresenter
    }

    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun setEnable(enable: Boolean) {
        binding.apply {
        }

    }

    override fun setPreviousNextEnabled(
        isPreviousEnabled: Boolean,
        isNextEnabled: Boolean
    ) {
        binding.chartSelectionControls.apply {
            increaseDateButton.isEnabled = isNextEnabled
            decreaseDateButton.isEnabled = isPreviousEnabled
        }

    }

    /**
     * Shows the empty-data layout in place of the chart and hides the selection controls;
     * showChartData reverses all three.
     */
    override fun showLoadingState() {
        binding.emptyDataLayout.isVisible = true

        binding.chart.root.isVisible = false
        binding.chartSelectionControls.root.isGone = true
    }

    /**
     * Together with showCategoryBar this toggles the deselect button, and it also removes the
     * current highlight from the chart.
     */
    override fun hideChart() {
        binding.chartSelectionControls.deselectChartButton.isGone = true
        binding.chart.chartLayout.clearSelection()
    }

    override fun showChartSelectionBar() {
        binding.chartSelectionControls.dateChangeContainer.isVisible = true
    }

    override fun hideChartSelectionBar() {
        binding.chartSelectionControls.dateChangeContainer.isGone = true
    }

    /**
     * The count serves as both the plural quantity and the format argument, so billableCount 3
     * selects the plural form for 3 and inserts 3 into the text.
     */
    override fun showRecommendationsCard(billableCount: Int) {
        binding.crossSellingLayout.isVisible = true
        val d = binding.crossSellingCard
        d.apply {
            title.setText(R.string.savings_overview_recommendations_card_header)

            subtitle.text = ScheduleHelper.getQuantityStringSafe(
                resources, R.plurals.savings_overview_recommendations_card_description, billableCount, billableCount
            )

            illustration.setImageResource(R.drawable.ic_vicare_plus_illustration_card)

            button.setText(R.string.savings_overview_recommendations_card_cta)
            // A tap on the card's button is forwarded to the presenter, which decides what happens
            // next.
            button.setOnClickListener { presenter.onRecommendationsCardClicked() }
        }
    }

    override fun hideRecommendationsCard() {
        binding.crossSellingLayout.isGone = true
    }

    /**
     * Sets the data on the chart root before configuring series and scales, and makes the chart
     * and its controls visible while hiding the empty-data layout.
     */
    override fun showChartData(chartConfig: SavingsOverviewChartConfig) {
        with(binding.chart) {
            val stackedBarChart: ChartSeriesBarsWithIcons = stackedBarsWithIcons
            stackedBarChart.requestLayout()

            binding.emptyDataLayout.isGone = true

            root.apply {
                isVisible = true
                setData(chartConfig.chartData)
            }
            binding.chartSelectionControls.root.isVisible = true

            // Each bar config becomes one series: its color resource is resolved through the
            // context, its icon is kept, and the third argument is true for bars that are not
            // selected.
            stackedBarChart.setSeriesToDraw(
                chartConfig.bars.map {
                    ChartSeriesBarsWithIcons.Config(
                        ChartSeriesBarsWithIcons.Config.Style.ColorStyle(requireContext().getColor(it.barColorRes), it.icon, it.selected.not()),
                        it.seriesName
                    )
                }
            )

            val firstScale = chartConfig.valuesFirstScale
            valuesFirstScaleLayout.isVisible = true
            valuesFirstScaleUnit.text = ScheduleHelper.unitToString(firstScale.label)
            valuesFirstScale.setValueFormatter(firstScale.formatter)

            // A null sampleScaleFormatter leaves whatever formatter the dates scale already had.
            chartConfig.sampleScaleFormatter?.let {
                datesScale.sampleFormatter = it
            }
        }
    }

    /**
     * Each filter becomes a list item whose click calls presenter.resolutionSelected, and the
     * whole list replaces the adapter's content.
     */
    override fun showResolutions(list: List<PickedReportFilter<Resolution>>) {
        resolutionsAdapter.update(
            list.map {
                PickedReportFilterListItem(it, presenter::resolutionSelected)
            }
        )

        // An empty list hides the headline for the row.
        binding.resolutionsHeadline.isGone = list.isEmpty()
        // fall back to the first position when nothing is selected
        binding.resolutions.scrollToPosition(list.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: 0)
    }

    /**
     * Category items call presenter.filterSelected when clicked, and an empty list hides the whole
     * categories block.
     */
    override fun showCategories(list: List<PickedReportFilter<HistoryFilter>>) {
        with(binding.pickedCategories) {
            root.isGone = list.isEmpty()
            pickedCategoriesAdapter.update(
                list.map { filterModel ->
                    PickedReportFilterListItem(
                        filterModel,
                        presenter::filterSelected
                    )
                }
            )
            categoriesView.scrollToPosition(list.indexOfFirst { it.isSelected })
        }
    }

    override fun showCategoryBar() {
        binding.chartSelectionControls.deselectChartButton.isVisible = true
    }

    /**
     * The start and end dates fill the time range picker, while selectedDate goes to the chart
     * selection bar; all three arrive already formatted as strings.
     */
    override fun showSummaryTexts(
        startDate: String,
        endDate: String,
        selectedDate: String
    ) {
        binding.apply {
            timeRangePicker.apply {
                this.startDate.text = startDate
                this.endDate.text = endDate
            }

            chartSelectionControls.selectedDateText.text = selectedDate
        }
    }

    /**
     * The summary adapter receives the whole new list each time; the presenter owns the contents.
     */
    override fun submitSummary(summary: List<ListItemModel>) {
        summaryAdapter.submitList(summary)
    }

    /**
     * The request key in the params must match the one registered in onCreate, or the chosen date
     * never reaches presenter.setStartDate; maxDate becomes the upper bound as an Instant.
     */
    override fun showStartDatePicker(maxDate: Date, dataRange: TimeConstraints) {
        val headLine = getString(R.string.common_start)
        val params = AnalysisDateBottomSheetParams(
            null,
            maxDate.toInstant(),
            dataRange,
            "startDateRequestKey",
            headLine
        )
        // Both date pickers use the same dialog tag, and the sheet is built only inside the lambda
        // passed to showDialogIfAbsentWithDefaults.
        showDialogIfAbsentWithDefaults("AdvancedReportsDateBottomSheet") { AnalysisDateBottomSheetScreen.newInstance(params) }
    }

    /**
     * Mirrors showStartDatePicker but uses the end headline and the end request key, so its result
     * goes to presenter.setEndDate.
     */
    override fun showEndDatePicker(maxDate: Date, range: TimeConstraints) {
        val headLine = getString(R.string.common_end)
        val params = AnalysisDateBottomSheetParams(
            null,
            maxDate.toInstant(),
            range,
            "endDateRequestKey",
            headLine
        )
        showDialogIfAbsentWithDefaults("AdvancedReportsDateBottomSheet") { AnalysisDateBottomSheetScreen.newInstance(params) }
    }

    /**
     * Presets are listed in ascending numberOfPeriods, e.g. ranges of 12, 1 and 3 periods appear
     * as 1, 3, 12, and none is marked as already picked.
     */
    override fun showRangePicker(availablePresetRanges: List<PresetTimeRange>) {
        showDialogIfAbsentWithDefaults("AdvancedReportsRangeBottomSheet") {
            AnalysisRangeBottomSheet.newInstance(
                pickedTimeRange = null,
                presetTimeRanges = availablePresetRanges.sortedBy { it.numberOfPeriods },
            )
        }
    }
}
