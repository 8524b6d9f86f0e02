/*
 * Provides a base expandable view for editing one schedule block: a collapsed row with an arrow,
 * and an expanded form with start and end time pickers, a mode picker and a delete button.
 * setSchedule stores the block, schedule type and level locator, and updatePickers pushes them
 * into the expanded pickers whenever an expanded view holder exists. Picker listeners read the
 * edited values back and send them through updatePickers again. While expanded,
 * actualScheduleBlock and isValid read from the pickers; otherwise they fall back to the stored
 * block, which edits never overwrite. Subclasses supply the concrete collapsed and expanded view
 * holders.
 */
package com.zenbetor.vicare.view.schedule.details.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.service.resource.level.list.LevelListLocator
import com.zenbetor.vicare.service.resource.level.list.UnknownLevelListLocator
import com.zenbetor.vicare.view.ModePicker
import com.zenbetor.vicare.view.SteppingTimePicker
import com.zenbetor.vicare.view.expandable.ExpandableWidget
import com.zenbetor.vicare.view.expandable.ExpandableWidgetBase
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType

abstract class AbstractScheduleBlockWidget<CollapsedVH : AbstractScheduleBlockWidget.CollapsedViewHolder<*>, ExpandedVH : AbstractScheduleBlockWidget.ExpandedViewHolder<*>>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ExpandableWidgetBase<CollapsedVH, ExpandedVH>(context, attrs, defStyleAttr),
    ScheduleBlockCallback {

    /**
     * The collapsed holder only has to expose the arrow that the expand and collapse animations
     * rotate.
     */
    abstract class CollapsedViewHolder<B : ViewBinding>(binding: B) :
        ExpandableWidget.ExpandableViewHolder<B>(binding) {
        abstract val arrowImageView: ImageView

        fun setArrowResource(@DrawableRes arrowResource: Int) {
            arrowImageView.setImageResource(arrowResource)
        }
    }

    /**
     * The init block below reads the abstract picker and button properties during base
     * construction. Overrides must therefore return working views at that point, for example
     * through getters on the binding; values stored in subclass fields are not yet set here.
     */
    abstract class ExpandedViewHolder<B : ViewBinding>(
        binding: B,
        private val callback: ScheduleBlockCallback
    ) : ExpandableWidget.ExpandableViewHolder<B>(binding) {
        abstract val modeContainer: View
        abstract val deleteButton: Button
        abstract val startTimePicker: ScheduleBlockTimePicker
        abstract val endTimePicker: ScheduleBlockTimePicker
        abstract val modePicker: ScheduleBlockModePicker

        /**
         * All three pickers join the shared MaxOneExpanded group, so opening one closes the
         * others. The start and end pickers differ only in their label and in the two boolean
         * flags, which are false for start and true for end.
         */
        init {
            deleteButton.setOnClickListener { onDeleteClicked(it) }

            startTimePicker.apply {
                addToGroup(callback.group)
                label = rootView.resources.getString(R.string.common_from)
                midnightAs24HourIn12HTime = false
                useTwentyFiveHours = false
                collapseListener = callback.collapseListener
            }
            endTimePicker.apply {
                addToGroup(callback.group)
                label = rootView.resources.getString(R.string.common_to)
                midnightAs24HourIn12HTime = true
                useTwentyFiveHours = true
                collapseListener = callback.collapseListener
            }
            modePicker.apply {
                addToGroup(callback.group)
                collapseListener = callback.collapseListener
            }
        }

        /**
         * Does nothing when no delete listener is set.
         */
        private fun onDeleteClicked(view: View) {
            callback.onDeleteListener?.onDelete()
        }
    }

    /**
     * Returning false marks the block invalid. A null validator counts as valid in isValid.
     */
    fun interface CollapseValidator {
        fun validate(start: Time, end: Time, level: ScheduleLevel): Boolean
    }

    interface OnDeleteListener {
        fun onDelete()
    }

    /**
     * These colours are resolved lazily from the context on first use by collapseListener.
     */
    private val colorGrey by lazy { ContextCompat.getColor(context, R.color.grey) }
    private val colorTransparent by lazy { ContextCompat.getColor(context, android.R.color.transparent) }

    /**
     * Setting this to false hides the arrow and collapses the widget. isExpandable mirrors this
     * flag.
     */
    var isEditable = true
        set(value) {
            field = value
            updateEditableVisibility()
        }

    override val group = ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.MaxOneExpanded)

    /**
     * Each picker's background turns transparent while it is expanded and grey once it collapses.
     */
    override val collapseListener = object : ExpandableWidget.Callback {
        override fun onExpanded(expandableWidget: ExpandableWidget<*, *>) {
            expandableWidget.setBackgroundColor(colorTransparent)
        }

        override fun onCollapsed(expandableWidget: ExpandableWidget<*, *>) {
            expandableWidget.setBackgroundColor(colorGrey)
        }
    }

    override var onDeleteListener: OnDeleteListener? = null

    private var collapseValidator: CollapseValidator? = null
    /**
     * These defaults hold until setSchedule is called.
     */
    private var scheduleBlock: ScheduleBlock = ScheduleBlock.EMPTY
    private var scheduleType: ScheduleType = ScheduleType.UNKNOWN
    private var levelListLocator: LevelListLocator = UnknownLevelListLocator()

    /**
     * While expanded, the block is built from the pickers, with the mode falling back to the
     * stored level when nothing is selected. When collapsed, the stored block is returned
     * unchanged.
     */
    val actualScheduleBlock: ScheduleBlock
        get() = getOptionalExpandedViewHolder()?.run {
            val start = startTimePicker.actualSelectedTime
            val end = endTimePicker.actualSelectedTime
            val level = modePicker.selectedMode ?: scheduleBlock.level
            ScheduleBlock(start, end, level)
        } ?: scheduleBlock

    /**
     * When the start moves past the end, the end is pushed to start plus the type's resolution.
     * For example, start 10:00, end 09:30 and a resolution of 30 give an end of 10:30. The stored
     * scheduleBlock is left untouched.
     */
    private val startTimeListener = object : SteppingTimePicker.OnTimeChangeListener {
        override fun onPickerOpened(picker: SteppingTimePicker) {
            /* NOP */
        }
        override fun onTimeChanged(picker: SteppingTimePicker, oldHour: Int, newHour: Int) {
            val expandedViewHolder = requireExpandedViewHolder()

            val start = expandedViewHolder.startTimePicker.actualSelectedTime
            val end = expandedViewHolder.endTimePicker.actualSelectedTime.let {
                if (it.isBefore(start)) {
                    Time.addMinutes(start, scheduleType.minutesResolution)
                } else {
                    it
                }
            }
            val level = expandedViewHolder.modePicker.selectedMode ?: scheduleBlock.level

            updatePickers(scheduleType, levelListLocator, start, end, level)
        }
    }

    /**
     * The end is not adjusted here. updatePickers sets bottomTimeConstraint to the current start
     * again.
     */
    private val endTimeListener = object : SteppingTimePicker.OnTimeChangeListener {
        override fun onPickerOpened(picker: SteppingTimePicker) {
            /* NOP */
        }
        override fun onTimeChanged(picker: SteppingTimePicker, oldHour: Int, newHour: Int) {
            val expandedViewHolder = requireExpandedViewHolder()

            val start = expandedViewHolder.startTimePicker.actualSelectedTime
            val end = expandedViewHolder.endTimePicker.actualSelectedTime
            val level = expandedViewHolder.modePicker.selectedMode ?: scheduleBlock.level

            updatePickers(scheduleType, levelListLocator, start, end, level)
        }
    }

    /**
     * Only changes with isFromUser true are handled; any change reported as not from the user is
     * dropped.
     */
    private val modeChangeListener = ModePicker.OnModeChangeListener<ScheduleLevel> { _, level, isFromUser ->
        if (isFromUser) {
            val expandedViewHolder = requireExpandedViewHolder()

            val start = expandedViewHolder.startTimePicker.actualSelectedTime
            val end = expandedViewHolder.endTimePicker.actualSelectedTime

            updatePickers(scheduleType, levelListLocator, start, end, level)
        }
    }

    /**
     * Removes the first occurrence of the default level from the supported levels. For example,
     * supported [A, B, C] with default A gives [B, C]. If the default is not listed, the list is
     * unchanged.
     */
    private fun getSelectableLevels(scheduleType: ScheduleType): MutableList<ScheduleLevel> {
        return scheduleType.supportedLevels.toMutableList().apply {
            remove(scheduleType.defaultLevel)
        }
    }

    /**
     * Requires the collapsed view holder to exist already.
     */
    private fun updateEditableVisibility() {
        collapsedViewHolder.arrowImageView.visibility = if (isEditable) View.VISIBLE else View.GONE

        if (!isEditable) {
            collapse()
        }
    }

    /**
     * Reapplies the stored schedule to a freshly populated expanded holder. Overrides must call
     * super.
     */
    @CallSuper
    override fun populateExpandedViewHolder(expandedViewHolder: ExpandedVH) {
        setSchedule(scheduleBlock, scheduleType, levelListLocator)

        updateEditableVisibility()
    }

    /**
     * While the widget is collapsed, this only stores the values. populateExpandedViewHolder and
     * attachExpandedListeners apply them to the pickers later.
     */
    fun setSchedule(scheduleBlock: ScheduleBlock, scheduleType: ScheduleType, levelLocator: LevelListLocator) {
        this.scheduleBlock = scheduleBlock
        this.scheduleType = scheduleType
        this.levelListLocator = levelLocator

        val start = scheduleBlock.start
        val end = scheduleBlock.end
        val level = scheduleBlock.level

        updatePickers(scheduleType, levelLocator, start, end, level)
    }

    /**
     * Does nothing without an expanded holder. Setting the end picker's bottom constraint to start
     * keeps the end from being chosen earlier than the start. The mode picker and its container
     * are shown only when more than one selectable level remains.
     */
    protected open fun updatePickers(scheduleType: ScheduleType, levelLocator: LevelListLocator, start: Time, end: Time, level: ScheduleLevel) {
        getOptionalExpandedViewHolder()?.apply {
            val levels = getSelectableLevels(scheduleType)

            val shouldShowMode = levels.size > 1

            startTimePicker.apply {
                time = start
                pickerStepping = scheduleType.minutesResolution
            }

            endTimePicker.apply {
                time = end
                pickerStepping = scheduleType.minutesResolution
                bottomTimeConstraint = start
            }

            modePicker.apply {
                modes = levels
                setSelectedLevel(level, levelLocator)
                visibility = if (shouldShowMode) View.VISIBLE else View.GONE
            }

            modeContainer.visibility = if (shouldShowMode) View.VISIBLE else View.GONE
        }
    }

    /**
     * Validates the picker values while expanded, and the stored block otherwise. The comparison
     * with false makes a null validator yield true.
     */
    override val isValid: Boolean
        get() {
            return getOptionalExpandedViewHolder()?.run {
                val level = modePicker.selectedMode ?: scheduleBlock.level
                val start = startTimePicker.actualSelectedTime
                val end = endTimePicker.actualSelectedTime
                collapseValidator?.run { validate(start, end, level) } != false
            } ?: run {
                val level = scheduleBlock.level
                val start = scheduleBlock.start
                val end = scheduleBlock.end
                collapseValidator?.validate(start, end, level) != false
            }
        }

    override val isExpandable: Boolean
        get() = isEditable

    /**
     * If the current values fail validation, the pickers are reset to the stored block before the
     * expand state changes, which discards the invalid edits.
     */
    override fun setExpanded(isExpanded: Boolean) {
        if (!isValid) {
            updatePickers(scheduleType, levelListLocator, scheduleBlock.start, scheduleBlock.end, scheduleBlock.level)
        }

        applyExpanded(isExpanded)
    }

    /**
     * Adds the arrow rotation on top of the base expand animation.
     */
    override fun createExpandAnimator(collapsedViewHolder: CollapsedVH, expandedViewHolder: ExpandedVH?): Animator {
        return super.createExpandAnimator(collapsedViewHolder, expandedViewHolder)
            .addExpandArrowAnimation(collapsedViewHolder.arrowImageView)
    }

    override fun createCollapseAnimator(collapsedViewHolder: CollapsedVH, expandedViewHolder: ExpandedVH): Animator {
        return super.createCollapseAnimator(collapsedViewHolder, expandedViewHolder)
            .addCollapseArrowAnimation(collapsedViewHolder.arrowImageView)
    }

    /**
     * Resets the arrow rotation when a collapse begins, and onCollapseEnd below finishes it once
     * the collapse ends.
     */
    override fun onCollapseStart(collapsedViewHolder: CollapsedVH, expandedViewHolder: ExpandedVH?) {
        super.onCollapseStart(collapsedViewHolder, expandedViewHolder)
        collapsedViewHolder.arrowImageView.resetArrowRotation()
    }

    override fun onCollapseEnd(collapsedViewHolder: CollapsedVH, expandedViewHolder: ExpandedVH) {
        super.onCollapseEnd(collapsedViewHolder, expandedViewHolder)
        collapsedViewHolder.arrowImageView.finishArrowRotation()
    }

    /**
     * Requires the expanded holder to exist. The pickers are released and their listeners cleared,
     * so later picker events no longer reach this widget.
     */
    override fun releaseExpandedListeners() {
        super.releaseExpandedListeners()

        requireExpandedViewHolder().apply {
            startTimePicker.release()
            endTimePicker.release()
            modePicker.release()
            startTimePicker.onTimeChangeListener = null
            endTimePicker.onTimeChangeListener = null
            modePicker.onModeChangeListener = null
        }
    }

    /**
     * Listeners are attached before the pickers are refreshed from the stored block. Any edits not
     * read through actualScheduleBlock before a reattach are overwritten.
     */
    override fun attachExpandedListeners() {
        super.attachExpandedListeners()

        requireExpandedViewHolder().apply {
            startTimePicker.onTimeChangeListener = startTimeListener
            endTimePicker.onTimeChangeListener = endTimeListener
            modePicker.onModeChangeListener = modeChangeListener
        }

        updatePickers(
            scheduleType, levelListLocator,
            scheduleBlock.start, scheduleBlock.end, scheduleBlock.level
        )
    }

    /**
     * Collapses on detach through applyExpanded directly, skipping the validation reset done in
     * setExpanded.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        applyExpanded(false)
    }

    fun setArrowImage(@DrawableRes arrowResource: Int) {
        collapsedViewHolder.setArrowResource(arrowResource)
    }

    /**
     * Passing null removes validation, so every block counts as valid.
     */
    fun setCollapseValidator(collapseValidator: CollapseValidator?) {
        this.collapseValidator = collapseValidator
    }
}
