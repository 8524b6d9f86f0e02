/*
 * Base screen for energy history charts: it inflates the history layout into a
 * FragmentHistoryBinding, exposes that binding's child views through the HistoryChartView
 * properties, and reports tab choices to the presenter as time frames. createBinding must have
 * produced the binding before any getter or show method runs, because each one casts `binding` to
 * FragmentHistoryBinding. Tabs in contentSelectionTabLayout are matched to
 * BaseHistoryFragment.Tab.entries purely by index, so showTimeFrames, showTimeFrame and the tab
 * listener all rely on the tabs being laid out in the same order as those entries.
 */
package com.zenbetor.vicare.screen.energy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.chart.ChartLayout
import com.zenbetor.vicare.view.chart.ChartScrollFadingEdges
import com.zenbetor.vicare.view.chart.ChartViewportLayout
import com.zenbetor.vicare.view.chart.part.ChartGrid
import com.zenbetor.vicare.view.chart.part.ChartSeriesBars
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars
import com.zenbetor.vicare.view.chart.part.SelectionAnchorLayout
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTaggedPeriodSamplesScale
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale
import com.zenbetor.viconnect.logic.installation.value.History
import unnamed.ErrorReporter
import unnamed.FragmentHistoryBinding
import unnamed.HistoryChartView
import unnamed.HistoryPresenter
import unnamed.ToolbarBindings
import unnamed.ViewBinding

/**
 * The view properties below are final, so every subclass reads the same children of the single
 * history layout.
 */
abstract class HistoryChartFragment<P : HistoryPresenter> : BaseHistoryFragment(), HistoryChartView {

    /**
     * Like every getter here, this casts `binding` on each access; read before a
     * FragmentHistoryBinding exists, the cast throws instead of returning null.
     */
    final override val legendPrimary: HistoryLegendView
        get() = (binding as FragmentHistoryBinding).legendPrimary

    final override val legendSecondary: HistoryLegendView
        get() = (binding as FragmentHistoryBinding).legendSecondary

    final override val legendTertiary: HistoryLegendView
        get() = (binding as FragmentHistoryBinding).legendTertiary

    final override val legendTotal: HistoryLegendView
        get() = (binding as FragmentHistoryBinding).legendTotal

    final override val stackedChart: ChartSeriesStackedBars
        get() = (binding as FragmentHistoryBinding).stackedChart

    final override val summaryEntries: RecyclerView
        get() = (binding as FragmentHistoryBinding).summaryEntries

    final override val summaryHeadline: HeadlineView
        get() = (binding as FragmentHistoryBinding).summaryHeadline

    final override val toolbar: MaterialToolbar
        get() = (binding as FragmentHistoryBinding).toolbar

    /**
     * Exposed as a plain View, although the binding stores it as the LinearLayout found in
     * createBinding.
     */
    final override val valuesScaleLayout: View
        get() = (binding as FragmentHistoryBinding).valuesScaleLayout

    final override val valuesScaleUnit: TextView
        get() = (binding as FragmentHistoryBinding).valuesScaleUnit

    final override val chartLayout: ChartLayout
        get() = (binding as FragmentHistoryBinding).chartLayout

    final override val chartPlaceholder: ImageView
        get() = (binding as FragmentHistoryBinding).chartPlaceholder

    final override val datesContextScale: ChartTaggedPeriodSamplesScale
        get() = (binding as FragmentHistoryBinding).datesContextScale

    final override val datesScale: ChartTaggedPeriodSamplesScale
        get() = (binding as FragmentHistoryBinding).datesScale

    final override val groupedChartPrimary: ChartSeriesBars
        get() = (binding as FragmentHistoryBinding).groupedChartPrimary

    final override val groupedChartSecondary: ChartSeriesBars
        get() = (binding as FragmentHistoryBinding).groupedChartSecondary

    final override val helpButton: ImageView
        get() = (binding as FragmentHistoryBinding).helpButton

    final override val legendHeadline: TextView
        get() = (binding as FragmentHistoryBinding).legendHeadline

    /**
     * Inflates fragment_history without attaching it, then looks up each required child by id.
     * Before every lookup the id is stored in missingId, so a failed lookup reports the first
     * absent view. Returns the finished binding, or null after the failure is reported.
     */
    final override fun createBinding(
        layoutInflater: LayoutInflater,
        view: View,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): ViewBinding? {
        val rootView = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false)
        // Id of the required child view whose lookup failed
        var missingId = R.id.appBar
        // A do/while(false) used as a breakable block: any break@lookup jumps to the error report
        // below, while reaching the return skips it.
        lookup@ do {
            // Some views, such as appBar, are only checked for presence and are not passed into
            // the binding.
            if ((ViewBindings.findChildViewById(rootView, R.id.appBar) as AppBarLayout?) == null) break@lookup
            missingId = R.id.chartBackground
            if ((ViewBindings.findChildViewById(rootView, R.id.chartBackground) as ChartGrid?) == null) break@lookup
            missingId = R.id.chartContainer
            if ((ViewBindings.findChildViewById(rootView, R.id.chartContainer) as MaterialCardView?) == null) break@lookup
            missingId = R.id.chartLayout
            val chartLayout = ViewBindings.findChildViewById(rootView, R.id.chartLayout) as ChartLayout?
                ?: break@lookup
            missingId = R.id.chartPlaceholder
            val chartPlaceholder = ViewBindings.findChildViewById(rootView, R.id.chartPlaceholder) as ImageView?
                ?: break@lookup
            missingId = R.id.chartViewportLayout
            val chartViewportLayout =
                ViewBindings.findChildViewById(rootView, R.id.chartViewportLayout) as ChartViewportLayout?
                    ?: break@lookup
            missingId = R.id.contentGroup
            val contentGroup = ViewBindings.findChildViewById(rootView, R.id.contentGroup) as Group?
                ?: break@lookup
            missingId = R.id.contentSelectionTabLayout
            val contentSelectionTabLayout =
                ViewBindings.findChildViewById(rootView, R.id.contentSelectionTabLayout) as TabLayout?
                    ?: break@lookup
            missingId = R.id.currentConsumptionInfo
            if ((ViewBindings.findChildViewById(rootView, R.id.currentConsumptionInfo) as TextView?) == null) break@lookup
            missingId = R.id.datesContextScale
            val datesContextScale =
                ViewBindings.findChildViewById(rootView, R.id.datesContextScale) as ChartTaggedPeriodSamplesScale?
                    ?: break@lookup
            missingId = R.id.datesScale
            val datesScale =
                ViewBindings.findChildViewById(rootView, R.id.datesScale) as ChartTaggedPeriodSamplesScale?
                    ?: break@lookup
            missingId = R.id.emptyDataHeadline
            if ((ViewBindings.findChildViewById(rootView, R.id.emptyDataHeadline) as TextView?) == null) break@lookup
            missingId = R.id.emptyDataImage
            if ((ViewBindings.findChildViewById(rootView, R.id.emptyDataImage) as ImageView?) == null) break@lookup
            missingId = R.id.emptyDataSubtext
            if ((ViewBindings.findChildViewById(rootView, R.id.emptyDataSubtext) as TextView?) == null) break@lookup
            missingId = R.id.emptyViewGroup
            val emptyViewGroup = ViewBindings.findChildViewById(rootView, R.id.emptyViewGroup) as Group?
                ?: break@lookup
            missingId = R.id.fadingEdges
            if ((ViewBindings.findChildViewById(rootView, R.id.fadingEdges) as ChartScrollFadingEdges?) == null) break@lookup
            missingId = R.id.grouped_chart_primary
            val groupedChartPrimary =
                ViewBindings.findChildViewById(rootView, R.id.grouped_chart_primary) as ChartSeriesBars?
                    ?: break@lookup
            missingId = R.id.grouped_chart_secondary
            val groupedChartSecondary =
                ViewBindings.findChildViewById(rootView, R.id.grouped_chart_secondary) as ChartSeriesBars?
                    ?: break@lookup
            missingId = R.id.helpButton
            val helpButton = ViewBindings.findChildViewById(rootView, R.id.helpButton) as ImageView?
                ?: break@lookup
            // This cast is not guarded by the missing-view path: if the layout root is not a
            // LinearLayout, it throws instead of being reported.
            val root = rootView as LinearLayout
            missingId = R.id.legendHeadline
            val legendHeadline = ViewBindings.findChildViewById(rootView, R.id.legendHeadline) as TextView?
                ?: break@lookup
            missingId = R.id.legendPrimary
            val legendPrimary = ViewBindings.findChildViewById(rootView, R.id.legendPrimary) as HistoryLegendView?
                ?: break@lookup
            missingId = R.id.legendSecondary
            val legendSecondary = ViewBindings.findChildViewById(rootView, R.id.legendSecondary) as HistoryLegendView?
                ?: break@lookup
            missingId = R.id.legendTertiary
            val legendTertiary = ViewBindings.findChildViewById(rootView, R.id.legendTertiary) as HistoryLegendView?
                ?: break@lookup
            missingId = R.id.legendTotal
            val legendTotal = ViewBindings.findChildViewById(rootView, R.id.legendTotal) as HistoryLegendView?
                ?: break@lookup
            missingId = R.id.promotionalBanner
            val promotionalBanner =
                ViewBindings.findChildViewById(rootView, R.id.promotionalBanner) as PromotionalBannerView?
                    ?: break@lookup
            missingId = R.id.selectionAnchorLayout
            if ((ViewBindings.findChildViewById(rootView, R.id.selectionAnchorLayout) as SelectionAnchorLayout?) == null) break@lookup
            missingId = R.id.stacked_chart
            val stackedChart = ViewBindings.findChildViewById(rootView, R.id.stacked_chart) as ChartSeriesStackedBars?
                ?: break@lookup
            missingId = R.id.summaryEntries
            val summaryEntries = ViewBindings.findChildViewById(rootView, R.id.summaryEntries) as RecyclerView?
                ?: break@lookup
            missingId = R.id.summaryHeadline
            val summaryHeadline = ViewBindings.findChildViewById(rootView, R.id.summaryHeadline) as HeadlineView?
                ?: break@lookup
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar) as MaterialToolbar?
                ?: break@lookup
            missingId = R.id.valuesScale
            val valuesScale = ViewBindings.findChildViewById(rootView, R.id.valuesScale) as ChartValuesScale?
                ?: break@lookup
            missingId = R.id.valuesScaleLayout
            val valuesScaleLayout = ViewBindings.findChildViewById(rootView, R.id.valuesScaleLayout) as LinearLayout?
                ?: break@lookup
            missingId = R.id.valuesScaleUnit
            val valuesScaleUnit = ViewBindings.findChildViewById(rootView, R.id.valuesScaleUnit) as TextView?
                ?: break@lookup
            // Arguments are positional, so their order must match FragmentHistoryBinding's
            // constructor parameters exactly.
            return FragmentHistoryBinding(
                root, chartLayout, chartPlaceholder, chartViewportLayout,
                contentGroup, contentSelectionTabLayout, datesContextScale, datesScale, emptyViewGroup,
                groupedChartPrimary, groupedChartSecondary, helpButton, legendHeadline, legendPrimary, legendSecondary,
                legendTertiary, legendTotal, promotionalBanner, stackedChart, summaryEntries,
                summaryHeadline, toolbar, valuesScale, valuesScaleLayout,
                valuesScaleUnit
            )
        } while (false)
        // getResourceName turns the id into its full resource name. For example, if chartLayout is
        // absent, missingId still holds R.id.chartLayout and the message names that view.
        ErrorReporter.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        // Callers receive null when a required view is missing.
        return null
    }

    /**
     * An empty list hides the whole tab bar. Otherwise the bar is shown and each tab's custom view
     * is shown or hidden by index. With entries [A, B, C] and timeFrames [B], the visibilities are
     * [GONE, VISIBLE, GONE].
     */
    final override fun showTimeFrames(timeFrames: List<History.TimeFrame>) {
        with((binding as FragmentHistoryBinding).contentSelectionTabLayout) {
            if (timeFrames.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Only tabs whose time frame is available stay visible
                BaseHistoryFragment.Tab.entries.map {
                    // Only the custom view is hidden; the tab itself stays in the TabLayout at the
                    // same position. A tab without a custom view is skipped by the safe calls.
                    if (timeFrames.contains(it.timeFrame)) View.VISIBLE else View.GONE
                }.forEachIndexed { index, visibility ->
                    getTabAt(index)?.customView?.visibility = visibility
                }
            }
        }
    }

    /**
     * Selects the tab whose index in Tab.entries has the given time frame. A time frame absent
     * from entries gives index -1, for which getTabAt returns null.
     */
    final override fun showTimeFrame(timeFrame: History.TimeFrame) {
        with((binding as FragmentHistoryBinding).contentSelectionTabLayout) {
            // selectTab notifies the listener added in onBindingCreated, so moving to a different
            // tab here also reaches presenter.selectTimeFrame. Selecting the tab that is already
            // chosen goes to the empty onTabReselected.
            selectTab(getTabAt(BaseHistoryFragment.Tab.entries.indexOfFirst { it.timeFrame == timeFrame }), true)
        }
    }

    /**
     * Despite its name, the parameter means "no data": true shows the empty state and false shows
     * the chart content.
     */
    final override fun setChartVisible(isEmpty: Boolean) {
        with(binding as FragmentHistoryBinding) {
            // The total, secondary and tertiary legends are hidden only in the empty case. When
            // isEmpty is false they keep their previous visibility, because this method never
            // shows them again. legendPrimary is not touched here.
            if (isEmpty) {
                legendTotal.visibility = View.GONE
                legendSecondary.visibility = View.GONE
                legendTertiary.visibility = View.GONE
            }
            // emptyViewGroup and contentGroup are always set to opposite visibilities, so exactly
            // one of them is shown.
            emptyViewGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
            contentGroup.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    /**
     * The typed entry point that subclasses override. It runs the base setup first, then registers
     * a single tab listener and the toolbar navigation click for the new binding.
     */
    open fun onBindingCreated(viewBinding: FragmentHistoryBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(viewBinding, savedInstanceState)
        with(viewBinding.contentSelectionTabLayout) {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tab position indexes Tab.entries directly, so a tab at a position beyond
                    // the entries would throw here.
                    presenter.selectTimeFrame(BaseHistoryFragment.Tab.entries[tab.position].timeFrame)
                }

                // Unselect and reselect are ignored, so tapping the current tab does not ask the
                // presenter for the same time frame again.
                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // Navigation clicks on the toolbar are routed to this fragment.
        ToolbarBindings.bindNavigationClick(viewBinding.toolbar, this)
    }

    /**
     * Bridges the untyped callback to the typed overload above. Any binding that is not a
     * FragmentHistoryBinding fails the cast.
     */
    override fun onBindingCreated(viewBinding: ViewBinding, savedInstanceState: Bundle?) {
        onBindingCreated(viewBinding as FragmentHistoryBinding, savedInstanceState)
    }
}
