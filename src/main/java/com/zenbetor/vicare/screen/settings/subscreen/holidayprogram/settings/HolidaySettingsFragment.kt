/*
 * Renders a holiday program settings screen for a presenter and sends user actions back to it:
 * date taps, button clicks, toolbar navigation and dates returned from a date picker. The
 * presenter drives the screen through the view setters, and this class only updates widgets.
 * Hosting in a DialogActivity changes two behaviours: onBindingCreated switches closeAction so
 * shouldCloseAfterCorrectSchedule reports true, and back handling is left to the activity. The
 * override confirmation returns through onDialogResult by its tag, while the date error dialog is
 * kept in a field so onPause can dismiss it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings

import accessibility.AccessibilityHelper
import unnamed.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.dialog.activity.DialogActivity
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import unnamed.HolidaySettingsFragmentBinding
import com.zenbetor.vicare.util.systemui.SystemUiController
import java.util.Date
import java.util.TimeZone

/**
 * Abstract base class for the holiday program settings fragments.
 */
internal abstract class HolidaySettingsFragment :
    BaseFragment2<HolidaySettingsContract.Presenter, HolidaySettingsFragmentBinding>(),
    HolidaySettingsContract.ShortcutView, AlertDialogFragment.AlertDialogDismissListener {

    /**
     * Only the exact value "CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE" makes
     * shouldCloseAfterCorrectSchedule return true; this default and any other string keep the
     * fragment open.
     */
    private var closeAction: String = "DO_NOT_CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE"
    /**
     * Set only by showEndDateBeforeStartDateError and cleared on pause.
     */
    private var errorDialog: DialogFragment? = null

    override val needsSystemUiController: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards the dates picked in the date picker to the presenter
        setFragmentResultListener("DatePickerFragmentRequestKey") { requestKey, result ->
            val startDate = result
                .get("StartDateKey") as? Date
            // Each key is checked on its own, so a result may carry either date, both or neither;
            // missing or non-Date values are skipped, and when both are present the start date is
            // passed before the end date.
            if (null != startDate) {
                presenter.onStartDateSelected(startDate)
            }
            val endDate = result
                .get("EndDateKey") as? Date
            if (null != endDate) {
                presenter.onEndDateSelected(endDate)
            }
        }
    }

    override fun onPause() {
        // The error dialog is closed before the fragment pauses, and the reference is dropped so
        // later calls do not dismiss a stale dialog.
        dismissErrorDialog()
        super.onPause()
    }

    override fun onDialogResult(tag: String?) {
        // Only the override confirmation is acted on; results from any other tag, such as the date
        // error dialog's OK, are ignored.
        if (TAG_OVERRIDE == tag) {
            requirePresenter().onOverrideConfirmed()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HolidaySettingsFragmentBinding =
        HolidaySettingsFragmentBinding.inflate(inflater, container, false)

    override fun onBindingCreated(binding: HolidaySettingsFragmentBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        setupListeners()
        // This runs each time the binding is created, so inside a DialogActivity the fragment
        // closes after a correct schedule, whatever setCloseAction set before.
        if (activity is DialogActivity) {
            setCloseAction("CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE")
        }
        setupAccessibility()
    }

    override fun setupSystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        systemUiController.setStatusBarColor(R.color.status_bar_background)
        insetsController.setBottomView(requireView())
    }

    override fun setTitle(@StringRes resId: Int) {
        binding.title.setText(resId)
    }

    override fun setPrimaryButtonText(@StringRes resId: Int) {
        binding.primaryButton.setText(resId)
    }

    override fun setAlternativeButtonText(resId: Int) {
        binding.alternativeButton.setText(resId)
    }

    override fun setHeaderTitle(@StringRes resId: Int) {
        binding.header.setTitle(resId)
    }

    override fun setStartDateTitle(@StringRes resId: Int) {
        binding.dateBegin.setTitle(resId)
    }

    override fun setEndDateTitle(@StringRes resId: Int) {
        binding.dateEnd.setTitle(resId)
    }

    override fun setEndDate(date: Date) {
        // The setter on HolidayProgramDateSelection re-renders the date text right away.
        binding.dateEnd.date = date
    }

    override fun setStartDate(date: Date) {
        binding.dateBegin.date = date
    }

    /**
     * Both fields get the same zone, so start and end are shown against the same calendar days.
     */
    override fun setTimeZone(timeZone: TimeZone) {
        binding.dateBegin.setTimeZone(timeZone)
        binding.dateEnd.setTimeZone(timeZone)
    }

    override fun setPrimaryButtonEnabled(enabled: Boolean) {
        binding.primaryButton.isEnabled = enabled
    }

    override fun setPrimaryButtonSelected(selected: Boolean) {
        binding.primaryButton.isSelected = selected
    }

    /**
     * The two buttons are mutually exclusive; showing one always hides the other with GONE.
     */
    override fun showPrimaryButton() {
        binding.primaryButton.visibility = View.VISIBLE
        binding.alternativeButton.visibility = View.GONE
    }

    override fun showAlternativeButton() {
        binding.alternativeButton.visibility = View.VISIBLE
        binding.primaryButton.visibility = View.GONE
    }

    override fun showDescription(text: String) {
        binding.description.text = text
        // 0 is View.VISIBLE.
        binding.description.setVisibility(0)
    }

    override fun hideDescriptionIcon() {
        binding.description.setIconVisibility(View.INVISIBLE)
    }

    override fun showOverrideHolidayDialog(@StringRes resId: Int) {
        val fragment = AlertDialogFragment.newInstance(
            getString(R.string.holiday_program_dialog_title),
            getString(resId),
            getString(R.string.holiday_program_override_confirm),
            getString(R.string.cancel)
        )
        // The target is set so the dialog's confirm button can reach this fragment's onDialogResult.
        fragment.setTargetFragment(this, 0)
        fragment.showDialog(parentFragmentManager, TAG_OVERRIDE)
    }

    override fun showEndDateBeforeStartDateError() {
        // Requested as non-cancelable, so it closes through its OK button; the returned dialog is
        // kept so onPause can close it.
        errorDialog = showDialogIfAbsent(TAG_OVERRIDE_DATE_FAILURE, cancelable = false) {
            AlertDialogFragment.newInstance(
                getString(R.string.holiday_program_dialog_title),
                getString(R.string.holiday_program_error_end_date_before_start_date),
                getString(R.string.ok),
                null
            )
        }
    }

    override fun showSummary(date: String) {
        binding.summary.setTitle(date)
        binding.summary.setVisibility(0)
    }

    /**
     * The captions are shown only while the dates can be edited, so a disabled field loses its
     * caption as well.
     */
    override fun setDatesEnabled(enabled: Boolean) {
        binding.dateBegin.isEnabled = enabled
        binding.dateEnd.isEnabled = enabled

        binding.dateBegin.setCaptionVisible(enabled)
        binding.dateEnd.setCaptionVisible(enabled)
    }

    override fun showTimeDescription(text: String) {
        binding.timeDescription.text = text
        binding.timeDescription.setVisibility(0)
    }

    fun setCloseAction(closeAfterHolidayIsScheduled: String) {
        closeAction = closeAfterHolidayIsScheduled
    }

    override fun shouldCloseAfterCorrectSchedule(): Boolean {
        return closeAction == "CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE"
    }

    override fun hideTimeDescription() {
        binding.timeDescription.visibility = View.GONE
    }

    override fun hideSummary() {
        binding.summary.visibility = View.GONE
    }

    /**
     * Returns false when the hosting dialog activity has already handled the back press.
     */
    override fun handleBackPressed(): Boolean {
        // Returning false stops the toolbar listener from also calling presenter.onBackClicked
        // when the dialog activity has already handled back; in any other host, true passes back
        // handling to the presenter.
        return if (requireActivity() is DialogActivity) {
            requireActivity().onBackPressed()
            false
        } else {
            true
        }
    }

    private fun setupListeners() {
        setupToolbarNavigation()
        setupDateFields()
        setupButtons()
    }

    private fun setupToolbarNavigation() {
        binding.toolbar.setNavigationOnClickListener {
            // Toolbar navigation goes through the same host check as the back press, so the two
            // stay consistent.
            if (handleBackPressed()) {
                presenter.onBackClicked()
            }
        }
    }

    private fun setupDateFields() {
        binding.dateBegin.setOnClickListener { presenter.onStartDateClicked() }
        binding.dateEnd.setOnClickListener { presenter.onEndDateClicked() }
    }

    private fun setupButtons() {
        binding.primaryButton.setOnClickListener { presenter.onPrimaryButtonClicked() }
        binding.alternativeButton.setOnClickListener { presenter.onAlternativeButtonClicked() }
    }

    private fun dismissErrorDialog() {
        // Safe to call when no error dialog exists; the field is cleared either way.
        errorDialog?.dismiss()
        errorDialog = null
    }

    /**
     * Subclasses that override this must call super, or the edit-date action labels on both date
     * fields are lost.
     */
    @CallSuper
    protected open fun setupAccessibility() {
        // 16 is the click accessibility action
        AccessibilityHelper.setActionLabel(
            binding.dateBegin,
            16,
            getString(R.string.accessibility_action_edit_start_date)
        )
        AccessibilityHelper.setActionLabel(
            binding.dateEnd,
            16,
            getString(R.string.accessibility_action_edit_end_date)
        )
    }

    companion object {

        /**
         * The same tag is passed to showDialog and checked in onDialogResult, so changing one
         * without the other stops the override confirmation from reaching the presenter.
         */
        private const val TAG_OVERRIDE = "OverrideHolidayDialog"
        private const val TAG_OVERRIDE_DATE_FAILURE = "ErrorDateDialog"
    }
}
