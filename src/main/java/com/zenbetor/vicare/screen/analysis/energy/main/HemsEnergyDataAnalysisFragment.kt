/*
 * Hosts the HEMS energy analysis screen as a fragment. The factory stores the top-spacing flag in
 * the arguments bundle, and injectDependencies reads that flag back and hands it, with the screen
 * and activity components, to the Dagger builder before injecting this instance. The view
 * callbacks open bottom sheets for autarky, self-consumption and date selection, each under its
 * own tag and request code. Screen tracking runs whenever the fragment becomes visible again.
 */
package com.zenbetor.vicare.screen.analysis.energy.main

import android.os.Bundle
import com.zenbetor.vicare.mobile.main.MainComponent
import com.zenbetor.vicare.screen.analysis.AnalysisFragment
import com.zenbetor.vicare.screen.analysis.bottomsheet.analysis.date.DatePickerBottomSheetFragment
import com.zenbetor.vicare.screen.analysis.energy.bottomsheet.autarky.AutarkyDetailsBottomSheetFactory
import com.zenbetor.vicare.screen.analysis.energy.bottomsheet.selfconsumption.SelfConsumptionDetailsBottomSheetFactory
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import datepicker.DatePickerConfig
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking as DatePickerConfig
import unnamed.EnergyAnalysisView
import unnamed.HemsEnergyDataAnalysisView

class HemsEnergyDataAnalysisFragment : AnalysisFragment<EnergyAnalysisView>(), HemsEnergyDataAnalysisView {

    companion object {
        @JvmStatic
        fun newInstance(topLargeSpace: Boolean) = HemsEnergyDataAnalysisFragment().also {
            // The bundle has to be set first, because requireArguments throws when the fragment
            // has no arguments.
            it.arguments = Bundle()
            it.requireArguments().putBoolean("TOP_LARGE_SPACE", topLargeSpace)
        }
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // Works only for instances built through newInstance, since it reads the same
        // "TOP_LARGE_SPACE" key back from the arguments.
        DaggerAnalysisComponent.builder().appSessionComponent(screenComponent).mainComponent(activityComponent(MainComponent::class.java)).fragment(this).topLargeSpace(requireArguments().getBoolean("TOP_LARGE_SPACE")).build().inject(this)
    }

    override fun showAutarkyDetails() {
        showDialogIfAbsent("AutarkyAnalysisDetailsBottomSheetFragment", 10002) { AutarkyDetailsBottomSheetFactory.newInstance() }
    }

    override fun showDatePicker(constraints: TimeConstraints?) {
        showDialogIfAbsent("AnalysisDateBottomSheet", 10001) {
            // The constraints are forwarded unchanged and may be null.
            DatePickerBottomSheetFragment.newInstance(DatePickerConfig("hems_energy_date_dialog", null, "hems_energy_date_dialog_set", "hems_energy_date_dialog_cancel"), constraints, screenId)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the switch to visible records a screen view, so hiding the fragment sends nothing.
        if (!hidden) {
            trackScreen("hems_energy")
        }
    }

    override fun showSelfConsumptionDetails() {
        showDialogIfAbsent("SelfConsumptionAnalysisDetailsBottomSheetFragment", 10003) { SelfConsumptionDetailsBottomSheetFactory.newInstance() }
    }

    override val screenId = "HemsEnergyDataAnalysisFragment"
}
