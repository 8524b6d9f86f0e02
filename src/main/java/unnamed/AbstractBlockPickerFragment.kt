/*
 * Lets the user edit one time block of a daily schedule: a start time, an end time and a level.
 * inflateBinding inflates the layout and binds its child views by hand. setupBindingViews then
 * wires the pickers and buttons so each user change goes to the presenter (times, level) or to the
 * controller (add, delete). The presenter sends state back through the ScheduleEditView methods,
 * chiefly updateSchedule, which refills every picker. The result is posted to the activity's
 * fragment manager under a fixed request key.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.ScheduleLevelPicker
import com.zenbetor.vicare.view.SteppingTimePicker
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleResult
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import java.util.Objects

abstract class AbstractBlockPickerFragment<P : ScheduleEditListener> : BindingFragment4<P, FragmentBlockPickerBinding>(), ScheduleEditView, AlertResultCallbacks {
	companion object {
		const val DEF_REQUEST_CODE: Int = 0
	}

	override fun isSelectable(): Boolean = true

	/**
	 * Each start-picker change is wrapped in a Time and sent to the presenter's setFromTime; the
	 * selection-started event is ignored.
	 */
	private val startTimeListener = object : SteppingTimePicker.TimeChangeListener {
		override fun onTimeSelectionStarted(ctx: SteppingTimePicker) {}
		override fun onTimeChanged(ctx: SteppingTimePicker, hour: Int, minute: Int) {
			getPresenter().setFromTime(Time(hour, minute))
		}
	}
	/**
	 * Mirrors the start listener but feeds setToTime, so the presenter holds both ends of the
	 * block.
	 */
	private val endTimeListener = object : SteppingTimePicker.TimeChangeListener {
		override fun onTimeSelectionStarted(ctx: SteppingTimePicker) {}
		override fun onTimeChanged(ctx: SteppingTimePicker, hour: Int, minute: Int) {
			getPresenter().setToTime(Time(hour, minute))
		}
	}
	/**
	 * Sends every level chosen on the level picker straight to the presenter.
	 */
	private val levelChangeListener = { level: ScheduleLevel ->
		getPresenter().setLevel(level)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered in onCreate under the same "IncorrectTimeDialog" tag that showDialog and
		// hideDialog use, so that alert reports back to this fragment.
		AlertResultCallbacks.registerAlertResults(this, this, listOf("IncorrectTimeDialog"))
	}

	override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): FragmentBlockPickerBinding {
		// attachToRoot is false, so container only supplies layout parameters and the binding owns
		// the returned root.
		val rootView = inflater.inflate(R.layout.fragment_schedule_block_picker, container, false)
		// Binds the required child views, reporting the first one that is missing.
		var missingId = R.id.appBar
		if (ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBar) != null) {
			missingId = R.id.buttonAdd
			val buttonAdd = ViewBindings.findChildViewById<Button>(rootView, R.id.buttonAdd)
			if (buttonAdd != null) {
				missingId = R.id.buttonDelete
				val buttonDelete = ViewBindings.findChildViewById<Button>(rootView, R.id.buttonDelete)
				if (buttonDelete != null) {
					missingId = R.id.buttonsLayout
					if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.buttonsLayout) != null) {
						missingId = R.id.endPhraseHeader
						val endPhraseHeaderView = ViewBindings.findChildViewById<View>(rootView, R.id.endPhraseHeader)
						if (endPhraseHeaderView != null) {
							// Header views are included layouts wrapped in ScheduleHeaderBinding,
							// which exposes the label and divider used later.
							val endPhraseHeader = ScheduleHeaderBinding.bind(endPhraseHeaderView)
							missingId = R.id.endTimePicker
							val endTimePicker = ViewBindings.findChildViewById<SteppingTimePicker>(rootView, R.id.endTimePicker)
							if (endTimePicker != null) {
								missingId = R.id.levelHeader
								val levelHeaderView = ViewBindings.findChildViewById<View>(rootView, R.id.levelHeader)
								if (levelHeaderView != null) {
									val levelHeader = ScheduleHeaderBinding.bind(levelHeaderView)
									missingId = R.id.modePicker
									val modePicker = ViewBindings.findChildViewById<ScheduleLevelPicker>(rootView, R.id.modePicker)
									if (modePicker != null) {
										missingId = R.id.modePickerContainer
										val modePickerContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.modePickerContainer)
										if (modePickerContainer != null) {
											missingId = R.id.scrollView
											if (ViewBindings.findChildViewById<ScrollView>(rootView, R.id.scrollView) != null) {
												missingId = R.id.startPhraseHeader
												val startPhraseHeaderView = ViewBindings.findChildViewById<View>(rootView, R.id.startPhraseHeader)
												if (startPhraseHeaderView != null) {
													val startPhraseHeader = ScheduleHeaderBinding.bind(startPhraseHeaderView)
													missingId = R.id.startTimePicker
													val startTimePicker = ViewBindings.findChildViewById<SteppingTimePicker>(rootView, R.id.startTimePicker)
													if (startTimePicker != null) {
														missingId = R.id.toolbar
														val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
														if (toolbar != null) {
															// The layout root must be a ConstraintLayout, or
															// this cast throws ClassCastException.
															return FragmentBlockPickerBinding(
																rootView as ConstraintLayout,
																buttonAdd,
																buttonDelete,
																endPhraseHeader,
																endTimePicker,
																levelHeader,
																modePicker,
																modePickerContainer,
																startPhraseHeader,
																startTimePicker,
																toolbar
															)
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; getResourceName turns the id into a
		// readable resource name for the message.
		throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
	}

	override fun setupBindingViews(binding: FragmentBlockPickerBinding, savedInstanceState: Bundle?) {
		this.binding.toolbar.bindNavigationClick(this)
		this.binding.levelHeader.label.text = getString((R.string.daily_schedule_select_level))

		this.binding.startTimePicker.apply {
			// These two flags are the only setup that differs between the pickers: the start
			// picker has both off and the end picker below has both on.
			midnightAs24HourIn12HTime = false
			useTwentyFiveHoursTime = false
			onTimeChangeListener = startTimeListener
		}
		this.binding.endTimePicker.apply {
			midnightAs24HourIn12HTime = true
			useTwentyFiveHoursTime = true
			onTimeChangeListener = endTimeListener
		}

		this.binding.modePicker.setOnValueChangedListener(levelChangeListener)

		// Add and delete go to the controller, not the presenter.
		this.binding.buttonAdd.setOnClickListener({ view ->
			getController().addBlock()
		})
		this.binding.buttonDelete.setOnClickListener({ view ->
			getController().remove()
		})

		// Runs last, after all listeners are set; it is open so subclasses can change the
		// accessibility setup.
		configureAccessibility()
	}

	open fun configureAccessibility() {
		// All three section labels are marked as headings for screen readers, and the delete
		// button gets a spoken label of its own.
		ViewCompat.setAccessibilityHeading(getBinding().startPhraseHeader.label, true)
		ViewCompat.setAccessibilityHeading(getBinding().endPhraseHeader.label, true)
		ViewCompat.setAccessibilityHeading(getBinding().levelHeader.label, true)

		ViewLabelHelper.setAccessibilityLabel(getBinding().buttonDelete, getString(R.string.accessibility_action_remove_time_phase))
	}

	override fun setSelectedWeekDay(weekDay: WeekDay) {
		// The title shows the weekday name formatted with the current resources.
		binding.toolbar.setTitle(DateFormats.getWeekDayName(weekDay, getResources()))
	}

	override fun setTitle(titleRes: Int) {
		binding.toolbar.setTitle(titleRes)
	}

	override fun showBlockCount(blockCountsRes: Int) {
		binding.startPhraseHeader.label.setText(getString(blockCountsRes))
	}

	override fun setSlotIndex(index: Int) {
		binding.endPhraseHeader.label.setText(getString(index))
	}

	override fun setAllDay(allDay: Boolean) {
		binding.buttonDelete.isVisible = allDay
	}

	override fun setSaveEnabled(save: Boolean) {
		binding.buttonAdd.isEnabled = save
	}

	override fun showHint(levelHintRes: Int) {
		binding.buttonAdd.setText(levelHintRes)
	}

	override fun setSpinnerIndex(spinnerIndexRes: Int) {
		binding.buttonDelete.setText(spinnerIndexRes)
	}

	override fun showLevel(levelLabel: LevelLocator) {
		binding.toolbar.setTitle(levelLabel.levelLabel(getResources()))
	}

	override fun showMessage(messageRes: Int) {
		binding.levelHeader.label.setText(messageRes)
	}

	override fun showError(message: String) {
		closeScreen()
	}

	/**
	 * Called by the presenter to push its whole state. Each call rewrites both time pickers,
	 * rebuilds the level formatter and sets the visibility of the level section.
	 */
	override fun updateSchedule(
		startTime: Time,
		endTime: Time,
		minuteStepping: Int,
		currentLevel: ScheduleLevel,
		levels: List<ScheduleLevel>?,
		levelLocators: ScheduleLocators,
		showSchedulePicker: Boolean
	) {
		binding.startTimePicker.apply {
			hour = startTime.hours
			minute = startTime.minutes
			// Both pickers share one minute step, so start and end move in the same increments.
			this.minuteStepping = minuteStepping
		}
		binding.endTimePicker.apply {
			hour = endTime.hours
			minute = endTime.minutes
			this.minuteStepping = minuteStepping
			// The start time becomes the end picker's lower bound; for a start of 06:30, the end
			// picker is limited from 06:30 upward.
			bottomTimeConstraint = startTime
		}

		binding.modePicker.apply {
			// The formatter is rebuilt on every call from the current resources and levelLocators.
			// requireNonNull throws if getResources() returns null.
			val resourceLevelFormatter = ScheduleLevelPicker.LevelFormatter.ResourceLevelFormatter(Objects.requireNonNull(getResources()), levelLocators)
			setFormatter(resourceLevelFormatter)
			// Screen readers hear the same text the picker displays for each level.
			setContentDescriptionProvider { level -> resourceLevelFormatter.format(level) }

			// The list is reassigned only when it differs by equals, so an unchanged level list
			// does not reset the picker. setCurrentValue still selects currentLevel in both cases,
			// and levels may be null.
			if (values != levels) {
				values = levels
			}
			setCurrentValue(currentLevel)
		}

		// The picker container and the header divider are hidden or shown together.
		binding.modePickerContainer.isVisible = showSchedulePicker
		binding.levelHeader.divider.isVisible = showSchedulePicker
	}

	/**
	 * Closes the incorrect-time alert that showDialog opened, if it is showing.
	 */
	override fun hideDialog() {
		dismissDialog("IncorrectTimeDialog", false)
	}

	override fun showDialog() {
		// Opens the alert under the tag that onCreate registered and hideDialog dismisses; its
		// action calls the controller's start.
		showAlert("IncorrectTimeDialog") {
			getController().start()
		}
	}

	override fun applyResult(result: DailyBlockScheduleResult) {
		// Posted on the activity's fragment manager, so a listener on that request key anywhere
		// under the activity receives it. bundleOf throws IllegalArgumentException if the result
		// type cannot be stored in a Bundle.
		requireActivity().getSupportFragmentManager().setFragmentResult("DailyBlockScheduleFragmentRequestKey", bundleOf("DailyBlockScheduleFragmentRequestData" to result))
	}

}
