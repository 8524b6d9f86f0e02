/*
 * Drives a bar-chart history screen as the view side of a presenter contract. User actions (tab
 * choice, chart tap, back navigation, help) go to the presenter, and the presenter calls back into
 * the show and set methods. Time series are copied into a ChartData store under the series names
 * primary, secondary and total, plus a filler point. The chart config then decides which bar views
 * draw which named series. The summary adapter must be installed in setupViews and the period
 * formatter in onAttach before the presenter calls the methods that use them.
 */
package com.zenbetor.vicare.screen.energy

import com.zenbetor.vicare.view.chart.setTimePeriod
import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars
import com.zenbetor.viconnect.logic.installation.value.History
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.zenbetor.viconnect.logic.installation.value.Unit

import unnamed.BaseFragment2
import unnamed.HistoryBinding
import com.zenbetor.vicare.util.systemui.SystemUiController
import formatting.formatValue
import unnamed.ValueFormatKt.formatValue
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import com.zenbetor.vicare.util.formatter.value.time.PeriodFormatter
import tracking.ScreenTracker
import unnamed.TimeSeriesStore as ChartData
import unnamed.ChartDataPoint as DataPoint
import java.util.ArrayList
import java.util.Date
import unnamed.HistoryAggregateAdapter
import unnamed.HistoryAggregateItem

abstract class BaseHistoryFragment : BaseFragment2<HistoryContract.HistoryPresenter, HistoryBinding>(), HistoryContract.HistoryView {
    /**
     * Built in onAttach because it needs the attached context's resources. showPeriodDate and
     * showPeriodName throw if they run before attach.
     */
    private lateinit var periodFormatter: PeriodFormatter

    /**
     * Inflates without attaching to the container; the fragment base class is left to place the
     * returned root.
     */
    override fun createBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?) = HistoryBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        periodFormatter = PeriodFormatter(resources)
    }

    /**
     * Wires each input to the presenter and installs the summary adapter. showSummary and
     * clearSummary cast the adapter back to HistoryAggregateAdapter, so they must not run before
     * this.
     */
    override fun setupViews(binding: HistoryBinding, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        binding.contentSelectionTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions index straight into the Tab enum, so the layout's tabs must appear
                // in enum order (Daily, Weekly, Monthly, Yearly). A position past the last enum
                // constant would throw.
                presenter.onTimeFrameSelected(Tab.values()[tab.position].timeFrame)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //ignore
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //ignore
            }
        })

        binding.chart.addOnSelectionListener(::onChartDataClick)

        binding.summaryEntries.apply {
            addItemDecoration(ItemDecorations.spacing(resources.getDimensionPixelOffset(R.dimen.vcl_default_margin), RecyclerView.VERTICAL))
            // With no item animator, each submitList swaps rows in place without change
            // animations.
            itemAnimator = null
            adapter = HistoryAggregateAdapter()
        }

        binding.helpButton.setOnClickListener(::onHelpClick)

        ScreenTracker.track(this)
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) = presenter.onNavigationClicked()

    /**
     * Finds the first sample at the tapped index whose payload is a Date and forwards it together
     * with that index. If no sample carries a Date, the tap is ignored.
     */
    private fun onChartDataClick(data: ChartData, selectedIndex: Long?, @Suppress("UNUSED_PARAMETER") offset: PointF) {
        data.getSamples(selectedIndex).firstOrNull { it.payload is Date }?.let { presenter.onDateSelected(it.payload as Date, selectedIndex) }
    }

    private fun onHelpClick(@Suppress("UNUSED_PARAMETER") view: View) = presenter.onHelpClicked()

    /**
     * Rebuilds the chart store from scratch on every call, so data from an earlier call never
     * lingers.
     */
    override fun showPrimaryData(primary: TimeSeries<Float>) {
        val binding = requireBinding()

        val data = ChartData()
        data.addSeries("primary", primary)
        data.addMinDataRange()
        // Keeps the presenter's remembered index so the selection survives a data refresh, falling
        // back to the store's default when none is remembered.
        presenter.selectedIndex()?.let { data.selectIndex(it) } ?: run { data.selectIndex(data.defaultSelectedIndex()) }
        binding.chart.setData(data)
    }

    override fun showComparisonData(primary: TimeSeries<Float>, secondary: TimeSeries<Float>) {
        val binding = requireBinding()

        val data = ChartData()
        data.addSeries("primary", primary)
        data.addSeries("secondary", secondary)

        // Sums both series key by key, for example 3.0 primary plus 1.5 secondary at the same key
        // gives a total of 4.5.
        val total = TimeSeries.mergeSeries(primary, secondary) { first: Float, second: Float -> first + second }
        data.addSeries("total", total)
        data.addMinDataRange()
        presenter.selectedIndex()?.let { data.selectIndex(it) } ?: run { data.selectIndex(data.defaultSelectedIndex()) }
        binding.chart.setData(data)
    }

    override fun applyTimePeriod(period: History.TimeFrame) {
        requireBinding().dateScale.setTimePeriod(period.timePeriod)
    }

    /**
     * Fills the headline from the tab's plural format and shows at most HISTORY_ENTRY_MAX_COUNT
     * rows, each with its label, value and optional average line.
     */
    override fun showSummary(frame: History.TimeFrame, count: Int, vararg entries: HistoryContract.HistoryEntry) {
        //Format highlight string
        val binding = requireBinding()
        // Throws IllegalArgumentException if no Tab maps to the given frame.
        val tab = requireNotNull(Tab.values().find { it.timeFrame == frame })
        // The quantity string is chosen by count and then count is substituted into it. For
        // example, count 7 selects the plural form for 7 and inserts 7.
        binding.summaryHeadline.title = String.format(resources.getQuantityText(tab.summaryFormat, count).toString(), count)

        //Setup entries
        val entryCount = HISTORY_ENTRY_MAX_COUNT
        val entryCHFList = ArrayList<HistoryContract.HistoryEntry>()
        // Keeps only the leading entries, so six entries yield the first four.
        for (i in entries.indices) {
            if(i < entryCount) {
                entryCHFList.add(entries[i])
            }
        }

        val aggregates = entryCHFList.map { item ->
            val label = item.label
            val value = item.value
            val unit = item.unit

            // Entries without an average get an empty summary string instead of a formatted
            // average line.
            val summary = if(item.average() != null) {
                val summaryValue = item.average()!!.value
                val summaryUnit = item.average()!!.unit
                resources.getString(tab.summaryAverage).format(formatValue(summaryValue, summaryUnit))
            } else {
                ""
            }

            HistoryAggregateItem(getString(label), formatValue(value, unit), summary)
        }

        //Apply
        (binding.summaryEntries.adapter as HistoryAggregateAdapter).submitList(aggregates)
        binding.summaryHeadline.visibility = View.VISIBLE
    }

    /**
     * Shows each tab whose time frame is in the list and hides the rest. For example, [WeekOfDays,
     * YearOfMonths] leaves Daily and Monthly visible and hides Weekly and Yearly. An empty list
     * hides the whole tab bar.
     */
    override fun updateTabVisibility(timeFrames: List<History.TimeFrame>) {
        val binding = requireBinding()

        if(timeFrames.isEmpty()) {
            binding.contentSelectionTabLayout.visibility = View.GONE
        } else {
            binding.contentSelectionTabLayout.visibility = View.VISIBLE
            var i = 0
            // i walks tab positions in step with enum order, and getTabAt's null result for a
            // missing tab just skips it.
            Tab.values().map { if (timeFrames.contains(it.timeFrame)) View.VISIBLE else View.GONE }.forEach {
                binding.contentSelectionTabLayout.getTabAt(i++)?.view?.visibility = it
            }
        }
    }

    override fun clearSummary() {
        val binding = requireBinding()
        binding.summaryHeadline.visibility = View.GONE
        (requireBinding().summaryEntries.adapter as HistoryAggregateAdapter).submitList(listOf())
    }

    /**
     * Resolves the tab position from the enum order, matching the listener's position-to-enum
     * mapping.
     */
    override fun selectTab(forTimeFrame: History.TimeFrame) {
        requireBinding().contentSelectionTabLayout.apply {
            selectTab(getTabAt(Tab.values().indexOfFirst { it.timeFrame == forTimeFrame }))
        }
    }

    override fun setTitle(@StringRes title: Int) {
        requireBinding().toolbar.setTitle(title)
    }

    /**
     * Single-series mode, so the secondary legend is hidden here. setLegendValues shows it again.
     */
    override fun setPrimaryValue(unit: Unit?, value: Float?) {
        val binding = requireBinding()
        binding.legendPrimary.setValue(formatValue(value, unit))
        binding.legendSecondary.visibility = View.GONE
    }

    override fun setLegendLabels(@StringRes primaryLabel: Int, @StringRes secondaryLabelLabel: Int?) {
        val binding = requireBinding()
        binding.legendPrimary.setLabel(primaryLabel)
        secondaryLabelLabel?.let { label -> binding.legendSecondary.setLabel(label) }
    }

    override fun setLegendValues(unit: Unit?, primaryValue: Float?, secondaryValue: Float?) {
        val binding = requireBinding()
        binding.legendPrimary.setValue(formatValue(primaryValue, unit))
        binding.legendSecondary.setValue(formatValue(secondaryValue, unit))
        binding.legendSecondary.visibility = View.VISIBLE
    }

    override fun setTotalValue(valueTotal: Float?, unit: Unit?) {
        val binding = requireBinding()
        binding.legendTotal.visibility = View.VISIBLE
        binding.legendTotal.setValue(formatValue(valueTotal, unit))
    }

    override fun setTotalLabel(@StringRes totalLabel: Int) {
        val binding = requireBinding()
        binding.legendTotal.setLabel(totalLabel)
        // The total legend shows no accent colour because no single bar series stands for it.
        binding.legendTotal.hideAccent()
    }

    override fun hideTotalLegend() {
        val binding = requireBinding()
        binding.legendTotal.visibility = View.GONE
    }

    /**
     * Each config shows the bar views it needs and hides the others, so switching configs never
     * leaves a stale chart visible. Legends take colour resource ids directly, while the bar views
     * take the resolved colour.
     */
    override fun applyChartConfig(config: HistoryContract.HistoryConfig) {
        val binding = requireBinding()

        when (config) {
            is HistoryContract.HistoryConfig.SingleColorConfig -> {
                binding.legendPrimary.setAccentColor(config.color)

                binding.groupedChartPrimary.apply {
                    // Colour ids are resolved against the current theme; context?.theme passes
                    // null when the fragment has no context.
                    setBarColor(ResourcesCompat.getColor(resources, config.color, context?.theme))
                    setSeriesNameToDraw("primary")
                    setBarsInGroup(1)
                    setGroupedBarIndex(0)
                    setBarWidthWeight(0.4f)
                    visibility = View.VISIBLE
                }

                binding.stackedChart.visibility = View.GONE
                binding.groupedChartSecondary.visibility = View.GONE
            }

            is HistoryContract.HistoryConfig.StackedBarsConfig -> {
                binding.legendPrimary.setAccentColor(config.bottomColor)
                binding.legendSecondary.setAccentColor(config.topColor)

                // The bottom colour draws the primary series and the top colour draws the
                // secondary series, matching the legend accents above.
                binding.stackedChart.apply {
                    setSeriesToDraw(
                        listOf(
                            ChartSeriesStackedBars.Series(ResourcesCompat.getColor(resources, config.bottomColor, context?.theme), "primary"),
                            ChartSeriesStackedBars.Series(ResourcesCompat.getColor(resources, config.topColor, context?.theme), "secondary")
                        )
                    )
                    setBarWidthWeight(0.4f)
                    visibility = View.VISIBLE
                }

                binding.groupedChartPrimary.visibility = View.GONE
                binding.groupedChartSecondary.visibility = View.GONE
            }

            is HistoryContract.HistoryConfig.PairedBarsConfig -> {
                binding.legendPrimary.setAccentColor(config.primaryColor)
                binding.legendSecondary.setAccentColor(config.secondaryColor)

                // Two bars per group, primary at slot 0 and secondary at slot 1, with a wider
                // weight than the single-bar case's 0.4.
                binding.groupedChartPrimary.apply {
                    setSeriesNameToDraw("primary")
                    setBarsInGroup(2)
                    setGroupedBarIndex(0)
                    setBarWidthWeight(0.66f)
                    setBarColor(ResourcesCompat.getColor(resources, config.primaryColor, context?.theme))
                    visibility = View.VISIBLE
                }

                binding.groupedChartSecondary.apply {
                    setSeriesNameToDraw("secondary")
                    setBarsInGroup(2)
                    setGroupedBarIndex(1)
                    setBarWidthWeight(0.66f)
                    setBarColor(ResourcesCompat.getColor(resources, config.secondaryColor, context?.theme))
                    visibility = View.VISIBLE
                }

                binding.stackedChart.visibility = View.GONE
            }
        }
    }

    override fun showPeriodDate(forTimeFrame: History.TimeFrame, date: Date) {
        requireBinding().historyPeriodLabel.text = periodFormatter.formatPeriodDate(forTimeFrame.timePeriod, date)
    }

    override fun showPeriodName(forTimeFrame: History.TimeFrame) {
        requireBinding().historyPeriodLabel.text = periodFormatter.formatPeriodName(forTimeFrame.timePeriod)
    }

    /**
     * Only hides the secondary and total legends when empty. Restoring them is left to
     * setLegendValues and setTotalValue.
     */
    override fun setEmptyState(isEmpty: Boolean) {
        val binding = requireBinding()

        if (isEmpty) {
            binding.legendTotal.visibility = View.GONE
            binding.legendSecondary.visibility = View.GONE
        }

        binding.emptyViewGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.contentGroup.visibility = if (!isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * The image is set on every call, but it is visible only when isEmpty is true.
     */
    override fun showPlaceholder(placeholder: ChartPlaceholder, isEmpty: Boolean) {
        val binding = requireBinding()

        binding.chartPlaceholder.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.chartPlaceholder.setImageResource(placeholder.placeholderRes)
    }

    override fun setHelpButtonVisible(visible: Boolean) {
        val binding = requireBinding()
        binding.helpButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The dialog targets this fragment with request code 0 and is shown under the tag HelpDialog
     * in the parent fragment manager.
     */
    override fun showHelpDialog(@StringRes title: Int, @StringRes message: Int) {
        AlertDialogFragment.newInstance(getString(title), getString(message), getString(R.string.vcl_global_ok)).apply {
            setTargetFragment(this@BaseHistoryFragment, 0)
        }.showDialog(parentFragmentManager, "HelpDialog")
    }

    /**
     * Pads the root view for both top and bottom system bars.
     */
    override fun applyInsets(systemUi: SystemUiController, insetsController: FragmentInsetsController) {
        insetsController.applyTopInsets(requireView())
        insetsController.applyBottomInsets(requireView())
    }

    override fun hasNavigation() = true

    /**
     * Placeholder drawables selectable per energy kind, passed to showPlaceholder.
     */
    @Suppress("UNUSED")
    enum class ChartPlaceholder(@param:DrawableRes val placeholderRes: Int, @param:DrawableRes private val emptyDataRes: Int = R.drawable.vcl_bg_no_data) {
        Energy(R.drawable.vcl_bg_chart_placeholder_energy),
        Solar(R.drawable.vcl_bg_chart_placeholder_solar),
        Thermal(R.drawable.vcl_bg_chart_placeholder_thermal)
    }

    /**
     * Ties each tab to its history time frame and to the plural and average strings used by
     * showSummary. Enum order defines tab position.
     */
    enum class Tab(val timeFrame: History.TimeFrame, @PluralsRes val summaryFormat: Int, @StringRes val summaryAverage: Int) {
        Daily(History.TimeFrame.WeekOfDays, R.plurals.vcl_screen_history_aggegates_format_daily, R.string.vcl_screen_history_aggegate_average_daily),
        Weekly(History.TimeFrame.QuarterOfWeeks, R.plurals.vcl_screen_history_aggegates_format_weekly, R.string.vcl_screen_history_aggegate_average_weekly),
        Monthly(History.TimeFrame.YearOfMonths, R.plurals.vcl_screen_history_aggegates_format_monthly, R.string.vcl_screen_history_aggegate_average_monthly),
        Yearly(History.TimeFrame.TwoYears, R.plurals.vcl_screen_history_aggegates_format_yearly, R.string.vcl_screen_history_aggegate_average_yearly)
    }

    /**
     * Each entry's position in the series becomes its x index, so series of equal length line up
     * index by index. The entry key goes into the point and is also kept as a tag for that index.
     */
    private fun ChartData.addSeries(label: String, data: TimeSeries<Float>) {
        data.entries.forEachIndexed { index, entry ->
            this.addEntry(DataPoint(entry.value, index.toLong(), label, entry.key))
            // A later series overwrites the tag at the same index with its own key.
            this.putTag(index.toLong(), entry.key)
        }
    }

    // Adds a near-zero point at the highest index so the chart keeps its full range
    private fun ChartData.addMinDataRange() {
        // getLatestTime is null when there are no points, so empty data gets no filler point.
        this.getLatestTime()?.let {
            // The filler point has its own label, so it stays apart from the primary, secondary
            // and total series.
            this.addEntry(DataPoint(0.001f, it.toLong(), "minDataRange"))
        }
    }

    companion object {
        /**
         * Upper bound on summary rows rendered by showSummary.
         */
        private const val HISTORY_ENTRY_MAX_COUNT = 4
    }
}
