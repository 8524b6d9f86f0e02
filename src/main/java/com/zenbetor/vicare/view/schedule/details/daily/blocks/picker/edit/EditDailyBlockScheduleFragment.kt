/*
 * Fragment for the block picker in edit mode, which adds a delete confirmation to the shared
 * picker. Injection reads "PARAMS", the "dayOfWeek" serializable and the "scheduledLevelAsTitle"
 * flag from the arguments, reuses or builds the ViewState, and gets a scoped presenter built from
 * them together with this fragment. When onValuesChanged is given two string resource ids, it
 * opens an alert under DELETE_TAG. onCreate registers this fragment for results with that tag, and
 * those results are passed on to the presenter's onConfirm or onDismiss.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.edit

import android.os.Bundle
import android.os.Parcelable
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleParams
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleScreen
import unnamed.AbstractBlockPickerFragment
import unnamed.Checks
import unnamed.ErrorReporter
import unnamed.ConfirmDialogView
import unnamed.ConnectionServiceFactory
import unnamed.InstanceFactory
import unnamed.IntPairListener
import unnamed.ScopedProvider2
import unnamed.ViewLabelHelper
import unnamed.ViewModelFactory3
import unnamed.showDialogIfAbsent

class EditDailyBlockScheduleFragment : AbstractBlockPickerFragment<ConfirmDialogView>(), IntPairListener {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val parcelable = requireArgs().getParcelable<Parcelable>("PARAMS")
        if (parcelable != null) {
            val scheduleTrackingParams = parcelable as DailyBlockScheduleParams
            val provider = screenComponent
            // The same "PARAMS" argument is read a second time. The first copy seeds the ViewState
            // and this copy is handed to the presenter factory.
            val trackingParcelable = requireArgs().getParcelable<Parcelable>("PARAMS")
            if (trackingParcelable != null) {
                val presenterParams = trackingParcelable as DailyBlockScheduleParams
                // getSerializable gives null when "dayOfWeek" is absent, and the cast to the
                // non-null WeekDay then throws.
                val dayOfWeek = requireArgs().getSerializable("dayOfWeek") as WeekDay
                // getBoolean falls back to false when the key is missing.
                val scheduledLevelAsTitle = requireArgs().getBoolean("scheduledLevelAsTitle")
                val state = savedInstanceState?.let { getSavedState(it) as DailyBlockScheduleScreen.ViewState? }
                    ?: DailyBlockScheduleScreen.ViewState(scheduleTrackingParams)
                presenter = ScopedProvider2.scopedOf(
                    ViewModelFactory3(
                        InstanceFactory.of(this),
                        ConnectionServiceFactory(provider, 6),
                        InstanceFactory.of(presenterParams),
                        InstanceFactory.of(state),
                        InstanceFactory.of(dayOfWeek),
                        InstanceFactory.of(scheduledLevelAsTitle)
                    )
                ).get() as ConfirmDialogView
                return
            }
            ErrorReporter.fail("Required value was null.")
            return
        }
        // This is reached only when the first "PARAMS" read returns null.
        ErrorReporter.fail("Required value was null.")
    }

    override fun onValuesChanged(firstValue: Int, secondValue: Int) {
        // Both incoming ints are resolved with getString, so they must be string resource ids. The
        // third and fourth texts are the delete and cancel labels.
        val params = AlertDialogFragmentParams(
            getString(firstValue),
            getString(secondValue),
            getString(R.string.common_delete),
            getString(R.string.common_CancelButtonTitle)
        )
        showDialogIfAbsent(DELETE_TAG) { AlertDialogFragment.newInstance(params) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only DELETE_TAG is listed, which is the tag that onAlertAction and onAlertDismiss test
        // for.
        AlertResultCallbacks.attach(this, this, listOf(DELETE_TAG))
    }

    override fun onAlertAction(tag: String) {
        // An action on the delete alert confirms through the presenter. Any other tag restarts the
        // presenter through startPresenter.
        if (DELETE_TAG == tag) {
            presenter.onConfirm()
        } else {
            startPresenter()
        }
    }

    override fun onAlertDismiss(tag: String) {
        // Dismissals under any other tag are ignored.
        if (DELETE_TAG == tag) {
            presenter.onDismiss()
        }
    }

    override fun configureAccessibility() {
        val pickerBinding = binding
        super.configureAccessibility()
        val label = getString(R.string.accessibility_action_save_time_phase_settings)
        ViewLabelHelper.setAccessibilityLabel(pickerBinding.button, label)
    }

    companion object {
        private const val DELETE_TAG = "DeleteDialog"
        const val REQUEST_CODE = 0
    }
}
