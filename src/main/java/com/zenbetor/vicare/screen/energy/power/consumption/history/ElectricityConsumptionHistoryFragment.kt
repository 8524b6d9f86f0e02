/*
 * Shows the electricity consumption history chart. After the base binding setup, it sets a minimum
 * sample width and a yearly date scale. In initPresenter it builds the presenter by hand from
 * providers over the app and installation components. The presenter then calls back through
 * ElectricityConsumptionView, for example through showBottomSheet, which opens a dialog for a
 * single data point.
 */
package com.zenbetor.vicare.screen.energy.power.consumption.history

import android.os.Bundle
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.energy.HistoryChartFragment
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.AppDependencyProvider
import unnamed.AppFactoryProvider
import unnamed.AppManagerProvider
import unnamed.DateSampleFormatter
import unnamed.ElectricityConsumptionView
import unnamed.FragmentHistoryBinding
import unnamed.HistoryScreenProvider
import unnamed.InstallationServiceProvider
import unnamed.InstallationServiceSupplier
import unnamed.RefreshablePresenter
import unnamed.ScopedProvider
import unnamed.ServiceFactoryProvider
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ElectricityConsumptionHistoryFragment :
    HistoryChartFragment<RefreshablePresenter>(), ElectricityConsumptionView {


    companion object {
        const val ZERO_INDEX = 0

    }

    override fun onBindingCreated(
        binding: FragmentHistoryBinding,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, savedInstanceState)

        // Minimum width in pixels for a single chart sample, read from a dimension resource so
        // that it follows the screen density.
        binding.chart.vsMinSampleWidth = binding.chart.resources.getDimensionPixelSize(R.dimen.advanced_reports_chart_single_sample_min_width)

        datesContextScale().run {
            this.timePeriod = TimePeriod.Years
            val calendar = Calendar.getInstance()
            val locale = Locale.getDefault()
            this.formatter = DateSampleFormatter().apply {
                // Pattern Y prints the week-based year. Because the format shares the default
                // calendar, that calendar's week rules decide which year a week near the turn of
                // the year is labelled with.
                dateFormat = SimpleDateFormat("Y", locale).also { it.calendar = calendar }
            }
            visibility = View.VISIBLE
        }

        // A click on the total legend's info icon is passed to the presenter's refresh().
        legendTotal.onInfoIconClickListener = { presenter.refresh() }
    }

    override fun initPresenter(savedInstanceState: Bundle?) {
        super.initPresenter(savedInstanceState)
        val screenProvider = appComponent().sessionGatewayLifecycle.requireInstallationComponent()
        val savedViewState = restoreViewState(savedInstanceState)
        // The consumption type argument is required. Without it the else branch throws before any
        // presenter is assigned.
        val consumptionType = arguments?.getParcelable<Configuration.EnergyConsumptionType>("energyConsumptionType")
        if(consumptionType != null){
            // Wires the presenter by hand: the fragment is passed as the view, the consumption
            // type is wrapped in a config provider, and the restored view state is passed last.
            // DoubleCheck.provider caches what it creates, and get() returns that instance.
            presenter = ConsumptionHistoryTag().let { tag -> appComponent().let { appComponent -> HistoryScreenProvider(AppDependencyProvider(screenComponent, 5), InstallationServiceProvider(screenProvider, 2), AppManagerProvider(appComponent, 7), InstallationServiceSupplier(screenProvider, 6), ServiceFactoryProvider(AppFactoryProvider(appComponent, 6), 1), InstanceFactory.create(this), DoubleCheck.provider(ConsumptionHistoryConfigProvider(tag, InstanceFactory.create(consumptionType))), InstanceFactory.create(savedViewState)) } }
                .let { DoubleCheck.provider(it) }
                .get() as RefreshablePresenter
        } else {
            throw IllegalArgumentException("Required value was null.")
        }
    }

    override fun showBottomSheet(data: AnalysisData) {
        showDialogIfAbsentWithDefaults("ElectricityConsumptionBottomSheetFragment") { createInstance(data) }
    }
}
