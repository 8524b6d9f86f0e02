/*
 * Shows the thermal analysis screen and opens its bottom sheets when the presenter asks for them.
 * newInstance stores the TOP_LARGE_SPACE flag in the arguments, and injectDependencies reads it
 * back while building the Dagger component, so both must use the same key. The date picker, energy
 * consumption, thermal output and efficiency sheets each go through showDialogIfAbsent with their
 * own tag and number. Screen tracking fires each time the fragment changes from hidden to shown.
 */
package com.zenbetor.vicare.screen.analysis.thermal

import android.os.Bundle
import com.zenbetor.vicare.mobile.main.MainComponent
import com.zenbetor.vicare.screen.analysis.AnalysisFragment
import com.zenbetor.vicare.screen.analysis.bottomsheet.analysis.date.DatePickerBottomSheetFragment
import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.efficiency.EfficiencyAnalysisDetailsBottomSheetFragment
import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.energyconsumption.EnergyConsumptionBottomSheetFragment
import com.zenbetor.vicare.screen.analysis.thermal.bottomsheet.thermal.ThermalOutputAnalysisBottomSheetFragment
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.util.Optional
import org.threeten.bp.Instant
import datepicker.DatePickerConfig

class ThermalAnalysisFragment : AnalysisFragment<ThermalAnalysisContract.Presenter>(),
        ThermalAnalysisContract.View {

    /**
     * Runs the base injection first, then builds this screen's component. requireArguments throws
     * if the fragment has no arguments bundle, so create it through newInstance, not the bare
     * constructor.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        DaggerThermalAnalysisComponent.builder()
                .appSessionComponent(screenComponent)
                .mainComponent(getActivityComponent(MainComponent::class.java))
                .fragment(this)
                .topLargeSpace(requireArguments().getBoolean("TOP_LARGE_SPACE"))
                .build()
                .inject(this)
    }

    override fun showDatePicker(constraints: TimeConstraints?) {
        // The tag and number 10001 differ from those of the other sheets (10002 to 10004), which
        // keeps each sheet's entry separate.
        showDialogIfAbsent("AnalysisDateBottomSheet", 10001) {
            DatePickerConfig("hems_energy_date_dialog", setEvent = "analysis_thermal_date_dialog_set",
                    cancelEvent = "analysis_thermal_date_dialog_cancel").let {
                DatePickerBottomSheetFragment.newInstance(
                        it,
                        constraints,
                        screenName()
                )
            }
        }
    }

    override fun showEnergyConsumptionBS(selectedTimestamp: Optional<Instant>) {
        showDialogIfAbsent("EnergyConsumptionBottomSheetFragment", 10003) {
            // An empty Optional is passed on as null, so the sheet opens with no selected
            // timestamp.
            EnergyConsumptionBottomSheetFragment.newInstance(selectedTimestamp.orElse(null))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tracks only when the fragment becomes visible; becoming hidden sends nothing.
        if (!hidden) {
            trackScreen("analysis_thermal")
        }
    }

    override fun showThermalOutputBS(selectedTimestamp: Optional<Instant>) {
        showDialogIfAbsent("ThermalOutputAnalysisBottomSheetFragment", 10002) {
            ThermalOutputAnalysisBottomSheetFragment.newInstance(selectedTimestamp.orElse(null))
        }
    }

    override fun showEfficiencyBS() {
        showDialogIfAbsent("EfficiencyAnalysisDetailsBottomSheetFragment", 10004) {
            EfficiencyAnalysisDetailsBottomSheetFragment.newInstance()
        }
    }

    override fun screenName() = "ThermalAnalysisFragment"

    companion object {

        /**
         * Writes the same "TOP_LARGE_SPACE" key that injectDependencies reads.
         */
        @JvmStatic
        fun newInstance(topLargeSpace: Boolean): ThermalAnalysisFragment =
                ThermalAnalysisFragment().also { it.arguments = Bundle().apply { putBoolean("TOP_LARGE_SPACE", topLargeSpace) } }
    }
}
