/*
 * Shows the holiday program settings: a start/end date range, a schedule button, an end-holiday
 * button and alert and description views, all driven by view-interface callbacks. Dates are picked
 * in bottom sheets that return a Date under a request key; the listeners registered in onCreate
 * pass that date to setDate or setEndDate. Error and override alerts use fixed tags, and
 * AlertResultCallbacks routes their dismissal to onAlertDismiss. Every setter reads binding, so
 * each one relies on the binding having been inflated.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import java.util.Date

/**
 * Holiday program settings screen. Every click is forwarded to a presenter that is cast to
 * DatePickerView each time, so any other presenter type throws ClassCastException.
 */
abstract class HolidayProgramFragment :
    BindingFragment<HolidayProgramSettingsBinding>(),
    HistoryEditView,
    AlertResultCallbacks {

    override fun isSelectable(): Boolean = true

    /**
     * Starts with the do-not-close value; isValid is true only once this is set to the exact close
     * string, and null also counts as not valid.
     */
    var scheduleResultAction: String? = "DO_NOT_CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE"

    override fun isValid(): Boolean =
        scheduleResultAction == "CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE"

    /**
     * Called once, at the end of onBindingCreated, after the click listeners are set.
     */
    open fun setAccessibilityLabels() {
        ViewLabelHelper.setAccessibilityLabel(binding.timeRangePicker.startDatePicker,
            getString(R.string.accessibility_action_edit_start_date))
        ViewLabelHelper.setAccessibilityLabel(binding.timeRangePicker.endDatePicker,
            getString(R.string.accessibility_action_edit_end_date))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for results of both alert tags, though onAlertDismiss acts only on
        // OverrideHolidayDialog.
        AlertResultCallbacks.attach(
            this,
            this,
            listOf(
                "ErrorDateDialog",
                "OverrideHolidayDialog"
            )
        )
        // The request key also serves as the bundle key; a missing or null date is ignored, so the
        // start text keeps its old value.
        setFragmentResultListener("startDateRequestKey") { _: String, result: Bundle ->
            val startDate = result.getSerializable("startDateRequestKey") as Date?

            if (startDate != null) {
                setDate(startDate)
            }
        }

        // Same pattern for the end date, which updates the end text through setEndDate.
        setFragmentResultListener("endDateRequestKey") { _: String?, result: Bundle ->
            val startDate = result.getSerializable("endDateRequestKey") as Date?

            if (startDate != null) {
                setEndDate(startDate)
            }
        }
    }

    override fun onPause() {
        // Dismisses the checking-error alert before the screen pauses; the override alert is left
        // as it is.
        dismissDialog("ErrorDateDialog", false)
        super.onPause()
    }

    /**
     * attachToParent is false because the fragment framework adds the root view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HolidayProgramSettingsBinding = HolidayProgramSettingsBinding.inflate(inflater, container, false)

    override fun onBindingCreated(newBinding: HolidayProgramSettingsBinding, savedInstanceState: Bundle?) {
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)

        // Start and end picker clicks go to the presenter as showDatePicker and dismissDatePicker;
        // the chosen dates come back through the fragment result listeners.
        binding.timeRangePicker.startDatePicker
            .setOnClickListener {
                (presenter as DatePickerView).showDatePicker()
            }

        binding.timeRangePicker.endDatePicker
            .setOnClickListener {
                (presenter as DatePickerView).dismissDatePicker()
            }

        // The range picker group is hidden on this screen each time the binding is created.
        binding.timeRangePicker.rangePickerGroup.visibility = View.GONE

        binding.buttonSchedule.setOnClickListener {
            (presenter as DatePickerView).onScheduleClicked()
        }

        binding.buttonEndHoliday.setOnClickListener {
            (presenter as DatePickerView).onUnscheduleClicked()
        }

        setAccessibilityLabels()
    }

    override fun setName(s: String?) {
        // The text stays visible until showCancel hides it.
        binding.timeDescription.apply {
            text = s
            visibility = View.VISIBLE
        }
    }

    override fun setPeriod(durationId: Int) {
        binding.buttonSchedule.setText(durationId)
    }

    override fun setSubtitle(s: String) {
        binding.alert.apply {
            // The alert keeps its current type, and the text stays visible until hideAlert.
            setContent(s, null, type)
            visibility = View.VISIBLE
        }
    }

    override fun hideAlert() {
        binding.alert.visibility = View.GONE
    }

    override fun setColor(colorId: Int) {
        // Takes a string resource id and shows it as the start label. setIcon does the same for
        // the end label.
        binding.timeRangePicker.startLabel.setText(colorId)
    }

    override fun setIcon(iconId: Int) {
        binding.timeRangePicker.endLabel.setText(iconId)
    }

    override fun setTitle(titleId: Int) {
        binding.toolbar.setTitle(titleId)
    }

    /**
     * Opens the end-date sheet, whose result arrives in the endDateRequestKey listener; the start
     * sheet uses the same dialog tag.
     */
    override fun setTimeConstraints(date: Date, timeConstraints: TimeConstraints) {
        val tracking = DatePickerTracking(
            "holiday_p_end_date",
            "holiday_p_end_date_action",
            "dialog_set",
            "dialog_cancel"
        )
        val title = getString(R.string.common_end)
        val params = AnalysisDateBottomSheetParams(
            tracking,
            date.toInstant(),
            timeConstraints,
            "endDateRequestKey",
            title
        )
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "AdvancedReportsDateBottomSheet",
            false,
            { AnalysisDateBottomSheetScreen.newInstance(params) },
            6
        )
    }

    /**
     * Start-date counterpart of setTimeConstraints, with start tracking ids and
     * startDateRequestKey.
     */
    override fun setStartConstraints(date: Date, timeConstraints: TimeConstraints) {
        val tracking = DatePickerTracking(
            "holiday_p_start_date",
            "holiday_p_start_date_action",
            "dialog_set",
            "dialog_cancel"
        )
        val title = getString(R.string.common_start)
        val params = AnalysisDateBottomSheetParams(
            tracking,
            date.toInstant(),
            timeConstraints,
            "startDateRequestKey",
            title
        )
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "AdvancedReportsDateBottomSheet",
            false,
            { AnalysisDateBottomSheetScreen.newInstance(params) },
            6
        )
    }

    override fun setChecked(checked: Boolean) {
        // Both pickers and both date texts are enabled or disabled together.
        binding.timeRangePicker.apply {
            startDatePicker.isEnabled = checked
            startDate.setEnabled(checked)
            endDatePicker.isEnabled = checked
            endDate.setEnabled(checked)
        }
    }

    /**
     * Shows an error alert under the OverrideHolidayDialog tag. Dismissing it calls
     * onOverrideConfirmed() on the presenter.
     */
    override fun setStartHour(errorMessageId: Int) {
        // The message comes from errorMessageId, and OK is the only button.
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "OverrideHolidayDialog",
            false,
            {
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        getString(R.string.common_error_title),
                        getString(errorMessageId),
                        getString(R.string.common_ok)
                    )
                )
            },
            6
        )
    }

    override fun setStartMinute(selectedDate: Int) {
        // Takes an int id and sets it as the range picker's headline title.
        binding.timeRangePicker.headline.setTitle(selectedDate)
    }

    override fun setDate(date: Date) {
        // Formatted in the device time zone with the same style as setEndDate, so both date texts
        // match.
        binding.timeRangePicker.startDate.text =
            DateFormats.formatDate(TimeConstants.deviceTimeZone, date, 3)
    }

    override fun setEndDate(date: Date) {
        binding.timeRangePicker.endDate.text =
            DateFormats.formatDate(TimeConstants.deviceTimeZone, date, 3)
    }

    override fun onAlertDismiss(tag: String) {
        // Any other tag, ErrorDateDialog included, is ignored.
        if ("OverrideHolidayDialog" == tag) {
            (presenter as DatePickerView).onOverrideConfirmed()
        }
    }

    override fun setEnabled6(enabled: Boolean) {
        // Changes only the schedule button's selected state; setVisible below changes its enabled
        // state, not its visibility.
        binding.buttonSchedule.isSelected = enabled
    }

    override fun setVisible(visible: Boolean) {
        binding.buttonSchedule.isEnabled = visible
    }

    override fun refresh() {
        // Generic checking-error alert under the ErrorDateDialog tag, which onPause dismisses.
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this, "ErrorDateDialog",
            false,
            {
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                    getString(R.string.common_error_title),
                    getString(R.string.checking_error),
                    getString(R.string.common_ok)
                    )
                )
            },
            6
        )
    }

    override fun showMessage(message: String) {
        // Stays visible until onDone hides it.
        val view: TooltipView = binding.description
        view.text = message
        view.visibility = View.VISIBLE
    }

    override fun setSelection(title: Int) {
        binding.buttonEndHoliday.setText(title)
    }

    override fun showProgress() {
        // Exactly one of the two buttons is visible after this or dismiss8 runs.
        binding.apply {
            buttonEndHoliday.visibility = View.VISIBLE
            buttonSchedule.visibility = View.GONE
        }
    }

    /**
     * Reverse of showProgress: the schedule button is shown and the end-holiday button is hidden.
     */
    override fun dismiss8() {
        binding.apply {
            buttonSchedule.visibility = View.VISIBLE
            buttonEndHoliday.visibility = View.GONE
        }
    }

    /** No date-type text to show: the description that showMessage fills is hidden. */
    override fun onDone() {
        binding.description.visibility = View.GONE
    }

    /**
     * Only the description's icon is hidden, and INVISIBLE keeps its layout space.
     */
    override fun hideKeyboard() {
        binding.description.apply {
            iconVisibility = View.INVISIBLE
        }
    }

    override fun showCancel() {
        binding.timeDescription.visibility = View.GONE
    }
}
