/*
 * Fragment for the block picker in create mode. During dependency injection it reads the
 * DailyBlockScheduleParams from the "PARAMS" argument. It reuses the saved ViewState or builds a
 * new one from those params, then gets a scoped presenter built from this fragment, a component
 * value, the params and the state. Its later hooks label the picker button with the save-new-phase
 * string and set the toolbar title.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.create

import android.os.Bundle
import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleParams
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleScreen
import unnamed.AbstractBlockPickerFragment
import unnamed.Checks
import unnamed.ErrorReporter
import unnamed.ComponentValueProvider
import unnamed.FragmentBlockPickerBinding
import unnamed.InstanceFactory
import unnamed.ScheduleEditListener
import unnamed.ScopedProvider2
import unnamed.ServiceProviderFactory4
import unnamed.ViewLabelHelper

class NewDailyBlockScheduleFragment : AbstractBlockPickerFragment<ScheduleEditListener>() {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The arguments must carry a parcelable under "PARAMS". If it is missing, no presenter is
        // built and ErrorReporter.fail is called instead.
        val parcelable = requireArgs().getParcelable<Parcelable>("PARAMS")
        if (parcelable != null) {
            val scheduleTrackingParams = parcelable as DailyBlockScheduleParams
            val provider = screenComponent
            // A ViewState from the saved bundle takes priority, so a recreated fragment reuses it.
            // With no bundle, or when getSavedState yields null, a fresh ViewState is built from
            // the params.
            val state = savedInstanceState?.let { getSavedState(it) as DailyBlockScheduleScreen.ViewState? }
                ?: DailyBlockScheduleScreen.ViewState(scheduleTrackingParams)
            presenter = ScopedProvider2.scopedOf(
                ServiceProviderFactory4(
                    InstanceFactory.of(this),
                    ComponentValueProvider(provider, 13),
                    InstanceFactory.of(scheduleTrackingParams),
                    InstanceFactory.of(state),
                    1
                )
            ).get() as ScheduleEditListener
            // Returning here keeps the failure call below for the missing-argument path only.
            return
        }
        ErrorReporter.fail("Required value was null.")
    }

    override fun configureAccessibility() {
        val pickerBinding = binding
        super.configureAccessibility()
        val label = getString(R.string.accessibility_action_save_new_time_phase)
        ViewLabelHelper.setAccessibilityLabel(pickerBinding.button, label)
    }

    override fun setupBindingViews(binding: FragmentBlockPickerBinding, savedInstanceState: Bundle?) {
        super.setupBindingViews(binding, savedInstanceState)
        // This runs after super.setupBindingViews, so it replaces any title the base setup may
        // have set.
        this.binding.toolbar.title = this.getString(R.string.daily_schedule_new_time_phase)
    }
}
