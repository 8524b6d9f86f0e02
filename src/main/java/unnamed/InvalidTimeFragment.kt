/*
 * Shows a time picker step of the schedule assistant. It builds its presenter from the activity's
 * ScheduleAssistantModule and the TimeSet argument, checks the inflated layout by hand, and
 * forwards picker changes and Next clicks to the presenter. The presenter answers through the
 * ScheduleLevelView methods, which set the picker's bound, step and shown time, fill the texts and
 * raise the exit dialog. injectDependencies must have set presenter before any bound listener
 * fires.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.SteppingTimePicker
import com.zenbetor.viconnect.logic.installation.value.Time
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class InvalidTimeFragment : BindingFragment<TimeSettingBinding>(), ScheduleLevelView {

    override fun isSelectable(): Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val assistantModule = findActivityComponent(ScheduleAssistantModule::class.java)
        // The TimeSet comes serialized under arg_time_set; a missing entry fails the non-null
        // cast.
        val timeSet = requireArguments().getSerializable("arg_time_set") as TimeSet
        // The fragment itself and timeSet go in as fixed instances beside providers taken from the
        // module; get() runs at once and the result is cast to InstallationTimeListener.
        presenter = DoubleCheck.provider(
            TimeSettingPresenterProvider(
                ModuleProvider(assistantModule, 1),
                ServiceFactory(assistantModule, 2),
                InstanceFactory.create(this),
                ProviderSupplier(assistantModule, 2),
                ComponentProvider7(assistantModule, 3),
                ComponentAccessor(assistantModule, 4),
                InstanceFactory.create(timeSet),
                DependencyProvider(assistantModule, 5)
            )
        ).get() as InstallationTimeListener
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TimeSettingBinding {
        // attachToRoot is false, so root is not added to container here.
        val root = inflater.inflate(R.layout.fragment_assistant_time_setting, container, false)
        // id of the first required view that is missing from the layout
        var missingId = R.id.appBar
        // Each step sets missingId to the view it is about to look up, so a failed lookup throws
        // with that view's name; appBar and timePickerContainer are checked but not kept in the
        // binding.
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.buttonNext
            val buttonNext = ViewBindings.findChildViewById(root, R.id.buttonNext) as Button?
            if (buttonNext != null) {
                missingId = R.id.pickerTime
                val pickerTime = ViewBindings.findChildViewById(root, R.id.pickerTime) as SteppingTimePicker?
                if (pickerTime != null) {
                    missingId = R.id.textInfo
                    val textInfo = ViewBindings.findChildViewById(root, R.id.textInfo) as HtmlTextView?
                    if (textInfo != null) {
                        missingId = R.id.textInfoInvisible
                        val textInfoInvisible =
                            ViewBindings.findChildViewById(root, R.id.textInfoInvisible) as HtmlTextView?
                        if (textInfoInvisible != null) {
                            missingId = R.id.textOperatingProgram
                            val textOperatingProgram =
                                ViewBindings.findChildViewById(root, R.id.textOperatingProgram) as TextView?
                            if (textOperatingProgram != null) {
                                missingId = R.id.timePickerContainer
                                if ((ViewBindings.findChildViewById(root, R.id.timePickerContainer) as RelativeLayout?) != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                                    if (toolbar != null) {
                                        // root is cast to RelativeLayout, so the layout's top view
                                        // must be one.
                                        return TimeSettingBinding(
                                            root as RelativeLayout, buttonNext, pickerTime, textInfo,
                                            textInfoInvisible, textOperatingProgram, toolbar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the id into a readable name for
        // the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun bindViews(binding: TimeSettingBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)
        binding.pickerTime.apply {
            useTwentyFiveHoursTime = true
            // Every time change goes to the presenter as a start time, while Next later sends the
            // picker's current time separately.
            setOnTimeChangeListener { startTime ->
                presenter.onValidStartTimeSet(startTime)
            }
        }
        binding.buttonNext.setOnClickListener {
            presenter.onNextClicked(binding.pickerTime.getTime())
        }
    }

    override fun onPause() {
        // The dialog opened by closeDialog is dismissed on every pause, before the base onPause
        // runs.
        dismissDialog(ALERT_DIALOG_TAG, false)
        super.onPause()
    }

    /**
     * The title goes into textInfo as HTML, not into the toolbar.
     */
    override fun setTitle(title: String) {
        binding.textInfo.setHtmlText(title)
    }

    /**
     * startTime becomes the picker's lower bound rather than its shown time; null is handed on
     * unchanged.
     */
    override fun setStartTime(startTime: Time?) {
        binding.pickerTime.bottomTimeConstraint = startTime
    }

    /**
     * The end time, not the start, sets the hour and minute the picker shows.
     */
    override fun setEndTime(endTime: Time) {
        binding.pickerTime.hour = endTime.hours
        binding.pickerTime.minute = endTime.minutes
    }

    override fun showStep(step: Int) {
        binding.pickerTime.minuteStepping = step
    }

    override fun showLevelLocator(levelLocator: LevelLocator) {
        binding.textOperatingProgram.text = levelLocator.getDisplayName(resources)
    }

    /**
     * Errors go into textInfoInvisible as HTML, and the message may be null.
     */
    override fun showError(message: String?) {
        binding.textInfoInvisible.setHtmlText(message)
    }

    /**
     * Shows an OK dialog under ALERT_DIALOG_TAG only when none with that tag exists; OK calls
     * presenter.onExitDialog.
     */
    override fun closeDialog() {
        showDialogIfAbsent(ALERT_DIALOG_TAG) {
            AlertDialogBuilder()
                .message(R.string.ESH_INSTALLATIONASSISTANT_ERROR_TIMEPICKER_DIALOG_TITLE)
                .positiveButton(R.string.DLG_OK) { presenter.onExitDialog() }
                .build()
        }
    }

    /**
     * Reports changes whenever the picker's time lies within its range.
     */
    override fun hasChanges(): Boolean = binding.pickerTime.isWithinRange()

    companion object {
        private const val ALERT_DIALOG_TAG: String = "InvalidTimeFragment"
    }
}
