/*
 * Shows a chart of readings for one air quality sensor property, with a horizontal picker of
 * properties, period tabs, date step buttons and a value pill. Taps, swipe-to-refresh, tab changes
 * and chart selection are forwarded to the presenter. The presenter answers through the
 * AirQualityDetailsView callbacks below to fill the picker, chart, pill, tab and title, or to
 * switch to the empty/error layout. injectDependencies assembles the presenter from the app
 * component, a fresh device component and the restored view state. The listeners wired in
 * onBindBinding only reach the presenter when they fire, so they rely on it being assigned by
 * then.
 */
package com.zenbetor.vicare.screen.details.airquality.sensorstatistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zenbetor.vicare.R
import unnamed.AirQualitySensorStatisticsBottomSheetFragment
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend.AirQualitySensorStatisticsBottomSheetScreen
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityResolution
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.util.recyclerview.CenteringLinearLayoutManager
import com.zenbetor.vicare.view.chart.part.ChartSeriesLineGradient
import com.xwray.groupie.GroupieAdapter

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

import java.util.Date

import unnamed.AirQualityChartConfig
import unnamed.AirQualityChartData
import unnamed.AirQualityDetailsView
import unnamed.AirQualityPeriodTabSelectedListener
import unnamed.AirQualitySelectedData
import unnamed.AirQualitySensorStatisticsBinding
import unnamed.AirQualitySensorStatisticsPresenter
import unnamed.AirQualitySensorStatisticsPresenterFactory
import unnamed.ConnectionManagerProvider
import unnamed.AppRepositoryFactory
import unnamed.AppResourcesFactory
import unnamed.AppServiceFactory
import unnamed.BaseFragment2
import unnamed.ChartDataMapperFactory
import unnamed.ChartFormatterFactory
import unnamed.InstallationModelManagerProvider
import unnamed.DeviceServiceFactory
import unnamed.FragmentDependencyFactory
import unnamed.LegendConfigurationFactory
import unnamed.PickedReportFilter
import unnamed.PickedReportFilterListItem
import unnamed.ResolutionFactory
import unnamed.SelectionListener
import unnamed.SensorDataFactory
import unnamed.SensorStatisticsFactory
import unnamed.SpacingDecoration
import unnamed.ValueFormatterFactory
import unnamed.bindNavigationClick
import unnamed.createTypedValue
import unnamed.showDialogIfAbsentWithDefaults
import unnamed.viewLifecycleLazy

class AirQualitySensorStatisticsFragment() :
    BaseFragment2<AirQualitySensorStatisticsPresenter, AirQualitySensorStatisticsBinding>(),
    AirQualityDetailsView
{

    // Built through viewLifecycleLazy with the GroupieAdapter constructor as factory; attached to
    // the property picker in onBindBinding and refilled by showItems.
    private val propertiesAdapter by viewLifecycleLazy(::GroupieAdapter)
    // Kept as a field so the exact instance added to the chart in onBindBinding can be removed
    // again in onDestroyBinding.
    private val selectionListener = SelectionListener(this)

    override fun isSelectable(): Boolean =
            true

    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AirQualitySensorStatisticsBinding =
        AirQualitySensorStatisticsBinding.inflate(inflater, container, false)

    override fun onBindBinding(
        viewBinding: AirQualitySensorStatisticsBinding,
        savedInstanceState: Bundle?
    ) {
        binding.toolbar.bindNavigationClick(this)
        binding.helpButton.setOnClickListener { presenter.showHelp() }

        // Both step buttons call changeSample and differ only in direction; the presenter enables
        // or disables them through setControlsEnabled.
        binding.chartSelectionControls.decreaseDateButton.setOnClickListener {
            presenter.changeSample(increase = false)
        }
        binding.chartSelectionControls.increaseDateButton.setOnClickListener {
            presenter.changeSample(increase = true)
        }
        // A pull reloads through the presenter, which stops the spinner through hideLoading.
        binding.swipeRefresh.setOnRefreshListener { presenter.loadData() }

        val recyclerView = binding.propertiesPicker.properties
        // One margin value serves as the last layout manager argument and as the item spacing;
        // margin_2x is passed separately.
        val margin = recyclerView.resources.getDimensionPixelOffset(R.dimen.margin)
        recyclerView.run {
            adapter = propertiesAdapter
            layoutManager = CenteringLinearLayoutManager(
                requireContext(),
                recyclerView.resources.getDimensionPixelSize(R.dimen.margin_2x),
                RecyclerView.HORIZONTAL,
                margin
            )
            addItemDecoration(SpacingDecoration(margin, 0))
        }

        binding.contentSelectionTabLayout.addOnTabSelectedListener(
            AirQualityPeriodTabSelectedListener(binding, this)
        )

        // Chart taps and drags go to selectionListener, which holds this fragment.
        binding.chart.chart.addSelectionListener(selectionListener)
    }

    override fun onDestroyBinding(viewBinding: AirQualitySensorStatisticsBinding) {
        // Detaching here stops the chart from calling back into this fragment after its view is
        // gone.
        binding.chart.chart.removeSelectionListener(selectionListener)
    }

    override fun showContent() {
        binding.run {
            chart.root.isVisible = true
            chartSelectionControls.root.isVisible = true
            pill.isVisible = true
            emptyState.root.isVisible = false
        }
    }

    override fun showEmptyState() {
        binding.run {
            // isInvisible keeps the chart's layout space, while the controls and pill use isGone
            // and collapse completely.
            chart.root.isInvisible = true
            chartSelectionControls.root.isGone = true
            pill.isGone = true
            emptyState.root.isVisible = true
        }
    }

    // Uses the same visibility layout as showEmptyState, so an error and a lack of data look the
    // same.
    override fun showError() {
        binding.run {
            chart.root.isInvisible = true
            chartSelectionControls.root.isGone = true
            pill.isGone = true
            emptyState.root.isVisible = true
        }
    }

    override fun hideLoading() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showItems(items: ArrayList<PickedReportFilter>) {
        binding.run {
            // Each filter is wrapped in a list item whose click is routed to
            // presenter::propertySelected.
            propertiesAdapter.update(items.map { PickedReportFilterListItem(it, presenter::propertySelected) })
            // With the third item selected, index is 2 and the picker scrolls there; with none
            // selected, indexOfFirst gives -1, takeIf turns it into null and the picker scrolls to
            // 0.
            val index = items.indexOfFirst { it.isSelected }.takeIf { it != -1 }
            propertiesPicker.properties.scrollToPosition(index ?: 0)
        }
    }

    override fun showAlert(selectedData: AirQualitySelectedData) {
        // One flag drives both whether the pill responds to clicks and whether it shows the info
        // icon.
        val propertiesClickable = selectedData.clickable
        binding.run {
            chart.run {
                pill.run {
                    showPillIndicator()
                    setPillIndicatorAttrColor(selectedData.valueColor)

                    title = selectedData.propertyFormatted
                    upperValue = selectedData.valueFormatted

                    val level = selectedData.valueLevel
                    // With a null level, the lower value line is hidden and its old text is left
                    // in place.
                    showLowerValue(level != null)
                    if (level != null) {
                        lowerValue = level
                    }

                    isEnabled = propertiesClickable
                    // Passes 0 in place of R.drawable.ic_info when the pill is not clickable.
                    setTitleImageEnd(if (propertiesClickable) R.drawable.ic_info else 0)
                    isVisible = true
                    // The listener is always set, but a disabled view does not perform clicks, so
                    // it only fires when propertiesClickable was true.
                    setOnClickListener { presenter.showPropertyExplanation() }
                }

                // circle, tinted with the theme color behind the value's color attribute
                val context = binding.root.context
                val typedValue = createTypedValue(context)
                // valueColor is a theme attribute id, not a color; resolveAttribute with
                // resolveRefs true follows references so typedValue.data holds the final color
                // int.
                context.theme.resolveAttribute(selectedData.valueColor, typedValue, true)
                selectionCircle.setColorFilter(typedValue.data)

                // line series
                chartSeries.config = ChartSeriesLineGradient.Config(
                    fillGradientReference = selectedData.fillGradientReference,
                    lineGradientReference = selectedData.lineGradientReference
                )
            }
        }
    }

    override fun setResolution(resolution: AirQualityResolution) {
        val tabList = binding.contentSelectionTabLayout

        // The when is exhaustive over the five resolutions, and each maps to a fixed tab position,
        // so the tab order in the layout must match: Daily selects the tab at index 2.
        val index = when (resolution) {
            AirQualityResolution.Minutely -> 0
            AirQualityResolution.Hourly -> 1
            AirQualityResolution.Daily -> 2
            AirQualityResolution.Weekly -> 3
            AirQualityResolution.Monthly -> 4
        }

        // getTabAt returns null when the layout has fewer tabs than the index.
        tabList.selectTab(tabList.getTabAt(index), true)
    }

    override fun showSensorData(
        graphData: AirQualityChartData,
        graphConfig: AirQualityChartConfig
    ) {
        val chart = binding.chart
        val chartView = chart.chart

        chart.unit.text = graphData.unit

        chart.datesScale.setSampleFormatter(graphConfig.samplesScaleFormatter)

        val datesContextFormatter = graphConfig.samplesScaleContextFormatter

        // The second date row is shown only when the config supplies a context formatter, and is
        // hidden otherwise so stale labels do not remain.
        if (datesContextFormatter != null) {
            chart.datesContextScale.setSampleFormatter(datesContextFormatter)
            chart.datesContextScale.isVisible = true
        } else {
            chart.datesContextScale.isVisible = false
        }

        chartView.data = graphData.dataSeries
        // Passing false means empty samples can still be selected.
        chartView.setSkipSelectingEmptySamples(false)
    }

    override fun setSelectedDate(date: Date) {
        val chartSeries = binding.chart.chart
        // Nothing happens if the chart has no data yet or no sample is tagged with this date; the
        // current selection stays.
        val time = chartSeries.data?.findTimeByTag(date)
        if (time != null) {
            chartSeries.selectAndScroll(time)
        }
    }

    override fun showStatisticsSheet(config: AirQualitySensorStatisticsBottomSheetScreen.Configuration) {
        // The string is the dialog tag; sheetCreator is a lambda, so the sheet is only constructed
        // when the helper invokes it.
        showDialogIfAbsentWithDefaults(
            "AirQualitySensorStatisticsBottomSheetFragment",
            false,
            sheetCreator = { AirQualitySensorStatisticsBottomSheetFragment(config) }
        )
    }

    override fun showLegend(config: LegendFragment.Configuration) {
        showDialogIfAbsentWithDefaults(
            "legend_bottom_sheet",
            false,
            sheetCreator = { LegendFragment(config) }
        )
    }

    override fun showTitle(title: String?) {
        // A null title is set as is and leaves the label without text.
        binding.chartSelectionControls.selectedDateText.text = title
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // Super runs first so appComponent is ready for the lines below.
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val deviceComponent = appComponent.deviceComponentFactory().create()
        // Uses the saved view state when there is a bundle and getSavedState yields one; otherwise
        // a default ViewState is created. A non-null value of another type would make the cast
        // throw.
        val viewState = savedInstanceState?.let { getSavedState(it) as AirQualitySensorStatisticsScreen.ViewState? }
            ?: AirQualitySensorStatisticsScreen.ViewState()

        val deviceProvider = InstallationModelManagerProvider(deviceComponent, 0)
        val appProvider = ConnectionManagerProvider(component, 1)
        // InstanceFactory wraps objects that already exist, here the fragment and the view state,
        // so they can be passed as providers.
        val fragmentInstance = InstanceFactory.create(this)
        val viewStateInstance = InstanceFactory.create(viewState)
        val appService = AppServiceFactory(component, 1)
        val appRepository = AppRepositoryFactory(component, 1)
        val sensorData = SensorDataFactory(appRepository, 0)
        val deviceService = DeviceServiceFactory(deviceComponent, 1)
        val sensorStatistics = SensorStatisticsFactory(appRepository, 0)
        val fragmentDependencyInstance = InstanceFactory.create(this)
        // DoubleCheck.provider caches the first result, so every consumer of this provider gets
        // the same instance.
        val fragmentDependency = DoubleCheck.provider(FragmentDependencyFactory(fragmentDependencyInstance, 7))
        val chartFormatter = ChartFormatterFactory(fragmentDependency, 1)
        val appResources = AppResourcesFactory(component, 0)
        // The mapper is built from resources, sensor data and the shared chart formatter provider.
        val chartDataMapper = ChartDataMapperFactory(appResources, sensorData, chartFormatter, 0)
        val legendConfiguration = LegendConfigurationFactory(appResources, 0)
        // The resolution provider is the shared singleton holder, wrapped so its value is created
        // once and reused by the value formatter.
        val resolution = DoubleCheck.provider(ResolutionFactory.InstanceHolder.INSTANCE)
        val valueFormatter = ValueFormatterFactory(appResources, resolution, 2)

        // The presenter graph is resolved immediately with get(), so every factory above is
        // consulted once here, during injection.
        presenter = DoubleCheck.provider(
            AirQualitySensorStatisticsPresenterFactory(
                deviceProvider,
                appProvider,
                fragmentInstance,
                viewStateInstance,
                appService,
                sensorData,
                deviceService,
                sensorStatistics,
                chartFormatter,
                chartDataMapper,
                legendConfiguration,
                valueFormatter
            )
        ).get()
    }

    companion object {}

    override fun setControlsEnabled(
        increaseEnabled: Boolean,
        decreaseEnabled: Boolean
    ) {
        binding.chartSelectionControls.run {
            // The presenter sends both flags at once, so a step button can be disabled at either
            // end of the available range.
            increaseDateButton.isEnabled = increaseEnabled
            decreaseDateButton.isEnabled = decreaseEnabled
        }
    }
}
