package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned

import com.zenbetor.vicare.view.chart.setData
import com.zenbetor.vicare.view.chart.setValueFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenbetor.vicare.R
import com.zenbetor.vicare.listitem.summary.SummaryListAdapter
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange
import com.zenbetor.vicare.view.chart.part.ChartSeriesBarsWithIcons
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints

import java.util.Date

import unnamed.BackNavigationFragment
import unnamed.CallbackHelper
import unnamed.ConnectionChecker
import unnamed.ListItemModel
import unnamed.ParcelableArgFragmentFactory
import unnamed.RecommendationsView
import unnamed.SavingsDateFormatter
import unnamed.SavingsOverviewChartConfig
import unnamed.SavingsOverviewItemFactory
import unnamed.SavingsOverviewRedesignedBinding
import unnamed.SavingsOverviewTabListener
import unnamed.ScheduleHelper
import unnamed.ViewModelListMapper
import unnamed.lazyOf
import unnamed.registerResultListener
import unnamed.showDialogIfAbsentWithDefaults

/**
 * First page of the savings overview root: the savings of the picked time frame as a bar chart and
 * a summary list. It forwards taps and picker results to the presenter and renders what the
 * presenter pushes back through the RecommendationsView methods.
 */
class SavingsOverviewRedesignedFragment :
    BackNavigationFragment<SavingsOverviewRedesignedPresenter, SavingsOverviewRedesignedBinding>(),
    RecommendationsView {

    private val summaryAdapter by lazyOf(::SummaryListAdapter)

    companion object : ParcelableArgFragmentFactory(0, ::SavingsOverviewRedesignedFragment)

    internal val entryPoint: EntryPointPresetTimeRange by lazyArgument(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one passed in AnalysisDateBottomSheetParams by setRange; the
        // picked date comes back as a Date under the sheet's result key.
        registerResultListener("endDateRequestKey") { key, bundle ->
            val date = CallbackHelper.requireBundleValue(key, "AdvancedReportsDateBottomSheetResultKey", bundle) as Date
            presenter.setEndDate(date)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SavingsOverviewRedesignedBinding.inflate(inflater, container, false)

    override fun onBindBinding(binding: SavingsOverviewRedesignedBinding, savedInstanceState: Bundle?) {
        super.onBindBinding(binding, savedInstanceState)
        // A touched bar switches to the details tab carried as the data point's payload.
        binding.chartLayout.addSelectionListener(SavingsOverviewTabListener(this))
        with(binding.summary) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = summaryAdapter
        }
        binding.swipeRefresh.setOnRefreshListener { presenter.onBack() }
    }

    override fun onUnbindBinding(binding: SavingsOverviewRedesignedBinding) {
        // Releases the RecyclerView's observer on the adapter, which outlives the views.
        binding.summary.adapter = null
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val installationComponent = component.sessionGatewayLifecycle.requireInstallationComponent()
        presenter = SavingsOverviewRedesignedPresenter(
            component.connectionManager,
            this,
            component.navigationManager,
            installationComponent.analysisTimeSource,
            installationComponent.timeFrameSelectionTracker,
            object : ConnectionChecker {},
            SavingsOverviewItemFactory(component.resourceStrings),
            SavingsDateFormatter(requireContext()),
            ViewModelListMapper(),
            installationComponent.recommendationsProvider,
            entryPoint
        )
    }

    /**
     * The back chevron belongs to the root fragment's toolbar; this page has no toolbar of its own,
     * so there is nothing to enable here.
     */
    override fun setEnabled2(enabled: Boolean) {
    }

    override fun hideLoading() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showItems(items: List<Any?>) {
        summaryAdapter.submitList(items.filterIsInstance<ListItemModel>())
    }

    override fun showTimeFrame(start: String, end: String, label: String) {
        binding.apply {
            timeRangePicker.startDate.text = start
            timeRangePicker.endDate.text = end
            dayRange.text = label
        }
    }

    override fun setRecommendationCount(count: Int) {
        // Without recommendations there is nothing to offer, so the card is hidden.
        if (count == 0) {
            binding.crossSellingLayout.isGone = true
            return
        }
        binding.crossSellingLayout.isVisible = true
        binding.crossSellingCard.apply {
            title.setText(R.string.savings_overview_recommendations_card_header)

            // count picks the plural form and also fills the number in the text.
            subtitle.text = with(ScheduleHelper) {
                resources.getQuantityStringSafe(R.plurals.savings_overview_recommendations_card_description, count, count)
            }

            illustration.setImageResource(R.drawable.ic_vicare_plus_illustration_card)

            button.setText(R.string.savings_overview_recommendations_card_cta)
        }
    }

    override fun showRecommendationsError() {
        binding.crossSellingLayout.isGone = true
    }

    override fun setRange(end: Date, constraints: TimeConstraints) {
        val params = AnalysisDateBottomSheetParams(
            null,
            end.toInstant(),
            constraints,
            "endDateRequestKey",
            getString(R.string.common_end)
        )
        showDialogIfAbsentWithDefaults("AdvancedReportsDateBottomSheet") { AnalysisDateBottomSheetScreen.newInstance(params) }
    }

    override fun setChartConfig(config: SavingsOverviewChartConfig) {
        with(binding) {
            chartLayout.setData(config.chartData)

            // Absent savings kinds take no series slot, so their bars are left out.
            stackedBarsWithIcons.setSeriesToDraw(
                config.bars.filterNotNull().map {
                    ChartSeriesBarsWithIcons.Config(
                        ChartSeriesBarsWithIcons.Config.Style.ColorStyle(requireContext().getColor(it.barColorRes), it.icon, it.isSelected.not()),
                        it.seriesName
                    )
                }
            )

            val firstScale = config.valuesFirstScale
            valuesScaleUnit.text = ScheduleHelper.unitToString(firstScale.unit)
            valuesScale.setValueFormatter(firstScale.formatter)
        }
    }
}
