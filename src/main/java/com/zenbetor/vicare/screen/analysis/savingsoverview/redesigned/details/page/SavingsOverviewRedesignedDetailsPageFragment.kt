/*
 * Shows one tab page of the details screen: a headline, a bar chart or an empty-data layout, a
 * time frame label, a summary list and an optional recommendations section. The PageConfig
 * argument names the tab, titles the headline and seeds the provider graph that builds the
 * presenter, which receives this fragment among its inputs. Content arrives through the
 * SavingsOverviewPageView methods: showChart and showEmptyState flip the same three views in
 * opposite directions, setTimeFrame and showSummary fill the label and the list, and
 * showRecommendation shows or hides the recommendations section.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page

import com.zenbetor.vicare.view.chart.setData
import com.zenbetor.vicare.view.chart.setValueFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.listitem.summary.SummaryListAdapter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.chart.ChartLayout
import com.zenbetor.vicare.view.chart.part.ChartSeriesBarsWithIcons
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale
import com.zenbetor.vicare.view.savings.recommendations.RecommendationView
import unnamed.BaseFragment2
import unnamed.ChartBinding
import unnamed.ChartSourceProvider
import unnamed.ComponentLoggingProvider
import unnamed.ComponentResourceProvider
import unnamed.ComponentServiceProvider
import unnamed.ComponentSettingsProvider
import unnamed.ComponentTrackingProvider
import unnamed.ComponentUtilityProvider
import unnamed.FormatSourceProvider
import unnamed.GatewayDataProvider
import unnamed.GatewayServiceProvider
import unnamed.GatewayStateProvider
import unnamed.ListItemModel
import unnamed.PageConfigDerivedProvider
import unnamed.PageConfigProvider
import unnamed.PageConfigValueProvider
import unnamed.PageDataProvider
import unnamed.PagePresenterProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.Recommendation
import unnamed.RecommendationSourceProvider
import unnamed.ResourceDerivedProvider
import unnamed.ResourceFormatProvider
import unnamed.SavingsOverviewChartConfig
import unnamed.SavingsOverviewDetailsPagePresenter
import unnamed.SavingsOverviewPageView
import unnamed.SavingsOverviewRedesignedDetailsPageBinding
import unnamed.SpacingDecoration
import unnamed.SummarySourceProvider
import unnamed.showDialogIfAbsentWithDefaults
import unnamed.ScheduleHelper
import unnamed.viewLifecycleLazy
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class SavingsOverviewRedesignedDetailsPageFragment :
    BaseFragment2<SavingsOverviewDetailsPagePresenter, SavingsOverviewRedesignedDetailsPageBinding>(),
    SavingsOverviewPageView {

    companion object : ParcelableArgFragmentFactory(
        0,
        ::SavingsOverviewRedesignedDetailsPageFragment
    )

    /**
     * Read lazily from the fragment's Parcelable argument; onBindBinding takes the headline label
     * of its tab.
     */
    private val pageConfig: SavingsOverviewRedesginedDetailsPageScreen.PageConfig by parcelableArg()
    /**
     * Built from the SummaryListAdapter constructor through viewLifecycleLazy; onBindBinding
     * attaches it to the summary list and showSummary feeds it.
     */
    private val summaryAdapter: SummaryListAdapter by viewLifecycleLazy(::SummaryListAdapter)

    /**
     * Assembles the presenter graph by hand. The config feeds three DoubleCheck-cached providers
     * and the page data provider, which also combines chart, summary and format sources built on
     * the component's service and resource providers. Recommendations get a separate source from
     * tracking, gateway state, logging, settings and resource format providers. Within one call,
     * each DoubleCheck provider returns the same instance to every consumer.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val installationGateway = appComponent.gateways().installationGateway()
        val config: SavingsOverviewRedesginedDetailsPageScreen.PageConfig = readParcelableArg()
        val fragmentProvider = InstanceFactory.create(this)
        val gatewayServiceProvider = GatewayServiceProvider(installationGateway, 6)
        val configProvider = InstanceFactory.create(config)
        val pageConfigProvider = DoubleCheck.provider(PageConfigProvider(configProvider))
        val pageConfigDerivedProvider = DoubleCheck.provider(PageConfigDerivedProvider(configProvider, 3))
        val componentServiceProvider = ComponentServiceProvider(component, 11)
        val componentResourceProvider = ComponentResourceProvider(component, 9)
        val resourceDerivedProvider = ResourceDerivedProvider(componentResourceProvider, 8)
        val chartSourceProvider = ChartSourceProvider(componentServiceProvider, resourceDerivedProvider, 2)
        val summarySourceProvider = SummarySourceProvider(componentServiceProvider, resourceDerivedProvider, 2)
        val formatSourceProvider = FormatSourceProvider(componentServiceProvider, resourceDerivedProvider, 4)
        /**
         * Cached with DoubleCheck, so every get() on it within this graph returns one data
         * instance.
         */
        val pageDataProvider = DoubleCheck.provider(
            PageDataProvider(configProvider, chartSourceProvider, summarySourceProvider, formatSourceProvider, 3)
        )
        val componentUtilityProvider = ComponentUtilityProvider(component, 10)
        val gatewayDataProvider = GatewayDataProvider(installationGateway, 4)
        val pageConfigValueProvider = DoubleCheck.provider(PageConfigValueProvider(configProvider, 5))
        val componentTrackingProvider = ComponentTrackingProvider(component, 16)
        val gatewayStateProvider = GatewayStateProvider(installationGateway, 7)
        val componentLoggingProvider = ComponentLoggingProvider(component, 15)
        val componentSettingsProvider = ComponentSettingsProvider(component, 14)
        val resourceFormatProvider = ResourceFormatProvider(componentResourceProvider, 4)
        val recommendationSourceProvider = RecommendationSourceProvider(
            componentTrackingProvider,
            gatewayStateProvider,
            componentLoggingProvider,
            componentSettingsProvider,
            resourceFormatProvider,
            3
        )
        /**
         * A new DoubleCheck is made on each call and read once, so each run of injectDependencies
         * creates a new presenter.
         */
        presenter = DoubleCheck.provider(
            PagePresenterProvider(
                fragmentProvider,
                gatewayServiceProvider,
                pageConfigProvider,
                pageConfigDerivedProvider,
                pageDataProvider,
                componentUtilityProvider,
                configProvider,
                gatewayDataProvider,
                pageConfigValueProvider,
                recommendationSourceProvider
            )
        ).get()
    }

    /**
     * Runs on every resume, so both scrolls repeat each time. For a width of 1080 pixels the calls
     * pass -2160f and then 2160f, so the requested amounts sum to zero. Both go to the
     * scrollController of the same scroll chart layout, which must be a ChartLayout or the cast
     * throws.
     */
    override fun onResume() {
        super.onResume()
        // Scroll the chart back by two widths, then forward by two widths.
        with((binding.chart.scrollChartLayout as ChartLayout).scrollController) {
            scrollBy(view.width * -2.0f)
        }
        with((binding.chart.scrollChartLayout as ChartLayout).scrollController) {
            scrollBy(view.width * 2.0f)
        }
    }

    /**
     * Only the headline and the summary list are set up here; chart, time frame, summary items and
     * recommendations arrive later through the view methods.
     */
    override fun onBindBinding(
        binding: SavingsOverviewRedesignedDetailsPageBinding,
        savedInstanceState: Bundle?,
    ) {
        binding.headline.setTitle(pageConfig.represents.headlineLabel)
        binding.summary.adapter = summaryAdapter
        // getDimensionPixelOffset truncates to whole pixels, e.g. a dimension that scales to 1.5
        // pixels gives 1.
        val listDivider = resources.getDimensionPixelOffset(R.dimen.divider_height_small)
        binding.summary.addItemDecoration(
            SpacingDecoration(listDivider, 1)
        )
    }

    /**
     * Inflates without attaching to container and checks children in a fixed order, with missingId
     * set to the id under check so the exception names the first absent view. The empty-data
     * image, title and description and the recommendations headline are checked but not kept in
     * the binding. The root must be a ScrollView or the cast throws.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): SavingsOverviewRedesignedDetailsPageBinding {
        val root = inflater.inflate(R.layout.fragment_savings_overview_redesigned_details_page, container, false)
        var missingId = R.id.chart
        val chartView = ViewBindings.findChildViewById<View>(root, R.id.chart)
        if (chartView != null) {
            // ChartBinding.bind runs as soon as the chart view is found, before the remaining
            // checks, so its own lookups happen even if a later child is missing.
            val chart = ChartBinding.bind(chartView)
            missingId = R.id.emptyDataImage
            if (ViewBindings.findChildViewById(root, R.id.emptyDataImage) as ImageView? != null) {
                missingId = R.id.emptyDataImageDescription
                if (ViewBindings.findChildViewById(root, R.id.emptyDataImageDescription) as TextView? != null) {
                    missingId = R.id.emptyDataImageTitle
                    if (ViewBindings.findChildViewById(root, R.id.emptyDataImageTitle) as TextView? != null) {
                        missingId = R.id.emptyDataLayout
                        val emptyDataLayout = ViewBindings.findChildViewById(root, R.id.emptyDataLayout) as LinearLayout?
                        if (emptyDataLayout != null) {
                            missingId = R.id.headline
                            val headline = ViewBindings.findChildViewById(root, R.id.headline) as HeadlineView?
                            if (headline != null) {
                                missingId = R.id.recommendationsCarousel
                                val recommendationsCarousel =
                                    ViewBindings.findChildViewById(root, R.id.recommendationsCarousel) as RecommendationView?
                                if (recommendationsCarousel != null) {
                                    missingId = R.id.savingsRecommendations
                                    val savingsRecommendations =
                                        ViewBindings.findChildViewById(root, R.id.savingsRecommendations) as LinearLayout?
                                    if (savingsRecommendations != null) {
                                        missingId = R.id.savingsRecommendationsHeadline
                                        if (ViewBindings.findChildViewById(root, R.id.savingsRecommendationsHeadline) as HeadlineView? != null) {
                                            missingId = R.id.summary
                                            val summary = ViewBindings.findChildViewById(root, R.id.summary) as RecyclerView?
                                            if (summary != null) {
                                                missingId = R.id.timeFrameText
                                                val timeFrameText =
                                                    ViewBindings.findChildViewById(root, R.id.timeFrameText) as TextView?
                                                if (timeFrameText != null) {
                                                    return SavingsOverviewRedesignedDetailsPageBinding(
                                                        root as ScrollView,
                                                        chart,
                                                        emptyDataLayout,
                                                        headline,
                                                        recommendationsCarousel,
                                                        savingsRecommendations,
                                                        summary,
                                                        timeFrameText
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. if only summary is absent, every earlier check passed and missingId is
        // R.id.summary, whose resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Leaves the empty state by hiding emptyDataLayout and showing the chart layout and time
     * frame. It then loads chartData, gives the series view one ColorStyle config per entry of
     * chartConfig.bars in that order, and sets up the first values scale.
     */
    override fun showChart(chartConfig: SavingsOverviewChartConfig) {
        with(binding.chart) {
            val seriesBarsView = seriesBars as ChartSeriesBarsWithIcons
            seriesBarsView.requestLayout()
            binding.emptyDataLayout.isVisible = false
            val chartLayoutView = chartLayout as ChartLayout
            chartLayoutView.isVisible = true
            binding.timeFrameText.isVisible = true
            chartLayoutView.setData(chartConfig.chartData)
            // requireContext throws if the fragment is not attached; each barColorRes is a
            // resource id that is resolved to a color int here.
            seriesBarsView.setSeriesToDraw(
                chartConfig.bars.map { config ->
                    ChartSeriesBarsWithIcons.Config(
                        ChartSeriesBarsWithIcons.Config.Style.ColorStyle(
                            requireContext().getColor(config.barColorRes),
                            config.icon,
                            false
                        ),
                        config.seriesName
                    )
                }
            )
            // unit and first come from valuesFirstScale: the header view is shown, subtitleText
            // gets the unit through ScheduleHelper.unitToString, and first becomes the formatter
            // of the values scale.
            with(chartConfig.valuesFirstScale) {
                headerView.isVisible = true
                subtitleText.text = ScheduleHelper.unitToString(unit)
                (valuesScale as ChartValuesScale).setValueFormatter(first)
            }
        }
    }

    /**
     * Reverses the three visibility changes of showChart; data and series already loaded into the
     * chart stay in place.
     */
    override fun showEmptyState() {
        binding.emptyDataLayout.isVisible = true
        binding.chart.chartLayout.isVisible = false
        binding.timeFrameText.isVisible = false
    }

    override fun setTimeFrame(label: String) {
        // Only the text changes; showChart and showEmptyState control visibility, so a label set
        // during the empty state stays hidden until showChart runs.
        binding.timeFrameText.text = label
    }

    override fun showSummary(summary: List<ListItemModel>) {
        // Each call passes a whole new list to the adapter, replacing what it showed before.
        summaryAdapter.submitList(summary)
    }

    override fun showHelp(params: SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams) {
        // This tag differs from the one the details screen uses for its help sheet, so the two
        // sheets are tracked separately.
        showDialogIfAbsentWithDefaults(
            "SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment"
        ) {
            SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.create(
                params
            )
        }
    }

    /**
     * null only hides the section, leaving the carousel bound to its previous recommendation. A
     * non-null value shows the section and binds the carousel, whose click hands that same
     * recommendation to the presenter.
     */
    override fun showRecommendation(recommendation: Recommendation?) {
        binding.savingsRecommendations.isVisible = recommendation != null
        recommendation?.let {
            binding.recommendationsCarousel.bind(
                recommendation,
                clickAction = { presenter.onViewRecommendationClicked(recommendation) }
            )
        }
    }
}
