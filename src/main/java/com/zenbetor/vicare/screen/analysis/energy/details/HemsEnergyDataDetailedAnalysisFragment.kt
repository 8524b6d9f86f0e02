/*
 * Runs the detailed energy analysis screen on top of AnalysisFragment. After injection it sets the
 * toolbar title, makes the navigation icon go back, and sets the status and navigation bar colours
 * from theme attributes. When the presenter asks for a date, it opens a date picker bottom sheet.
 * That sheet gets fixed analytics names, the presenter's time constraints and this screen's name.
 */
package com.zenbetor.vicare.screen.analysis.energy.details

import android.os.Bundle
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.main.MainComponent
import com.zenbetor.vicare.screen.analysis.AnalysisFragment
import com.zenbetor.vicare.screen.analysis.bottomsheet.analysis.date.DatePickerBottomSheetFragment
import com.zenbetor.vicare.util.extension.showDialog
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import unnamed.HemsEnergyDataDetailedAnalysisBinding
import datepicker.DatePickerConfig
import kotlin.jvm.JvmStatic
import com.zenbetor.vicare.util.systemui.SystemUiController

class HemsEnergyDataDetailedAnalysisFragment :
    AnalysisFragment<HemsEnergyDataDetailedAnalysisContract.Presenter>(),
    HemsEnergyDataDetailedAnalysisContract.View {

    override val canNavigateBack = true

    /**
     * The simple class name doubles as the screen identifier handed to the date picker in
     * showDatePicker.
     */
    override fun screenName() = HemsEnergyDataDetailedAnalysisFragment::class.java.simpleName

    override fun injectDependencies() {
        super.injectDependencies()

        // screenComponent and the activity's MainComponent must both be present when injection
        // runs, as the builder takes both before build.
        DaggerHemsEnergyDataDetailedAnalysisComponent.builder()
            .appSessionComponent(screenComponent)
            .mainComponent(getActivityComponent(MainComponent::class.java))
            .view(this)
            .build()
            .inject(this)
    }

    override fun onBindingCreated(binding: HemsEnergyDataDetailedAnalysisBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        setToolbarTitle(R.string.hems_energy_details_title)

        // A tap on the toolbar navigation icon leaves the screen through the navigator rather than
        // the fragment's own back handling.
        requireBinding().toolbar.run {
            setNavigationOnClickListener { navigator().navigateBack() }
        }
    }

    override fun setupSystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        // Status bar colour is resolved from a theme attribute, while the navigation bar follows
        // the window background attribute.
        systemUiController.setStatusBarColorAttr(R.attr.colorStatusBar)
        systemUiController.setNavigationBarColorAttr(android.R.attr.colorBackground)
    }

    override fun showDatePicker(constraints: TimeConstraints?) {
        // The lambda only builds the sheet; the tag and request code go to showDialog. Constraints
        // are forwarded unchanged, including null.
        showDialog("AnalysisDateBottomSheet", 10001) {
            DatePickerBottomSheetFragment.newInstance(
                DatePickerConfig(
                    analyticsPrefix = "hems_energy_date_dialog",
                    analyticsSelectedName = "hems_energy_details_date_dialog_set",
                    analyticsCanceledName = "hems_energy_details_date_dialog_cancel"
                ),
                constraints,
                screenName()
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = HemsEnergyDataDetailedAnalysisFragment()
    }
}
