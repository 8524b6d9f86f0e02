/*
 * An expandable time field for a schedule block. Collapsed, it shows a label and the formatted
 * time, with an animated strike-through line behind the value; expanded, it shows a
 * SteppingTimePicker. Each property setter stores its value and, if the expanded holder exists,
 * forwards it to the picker. checkExpandedViewHolder assigns every property to itself, so a newly
 * inflated picker receives all of them. Changes to time and bottomTimeConstraint also re-evaluate
 * the strike-through from the picker's isWithinRange result.
 */
package com.zenbetor.vicare.view.schedule.details.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.SteppingTimePicker
import com.zenbetor.viconnect.logic.installation.value.Time
import unnamed.AnimatedLevelDrawable
import unnamed.ExpandableLayout
import androidx.viewbinding.ViewBinding
import unnamed.ScheduleBlockTimeCollapsedBinding
import unnamed.ScheduleBlockTimeExpandedBinding
import unnamed.capitalizeFirst
import androidx.viewbinding.ViewBindings
import unnamed.DateFormats.Companion.formatTime

class ScheduleBlockTimePicker @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExpandableLayout<ExpandableLayout.ViewHolder<out ViewBinding>, ExpandableLayout.ViewHolder<out ViewBinding>>(context, attrs, defStyleAttr) {
    
    /**
     * Casts on every access, so it needs the collapsed holder made by inflateCollapsedViewHolder;
     * setting label or time before that holder exists fails.
     */
    private val collapsedBinding
        get() = (collapsedViewHolder as CollapsedViewHolder).binding
    
    /**
     * Forwarded only when the picker exists; a later checkExpandedViewHolder assigns it again.
     */
    var onTimeChangeListener: SteppingTimePicker.TimeChangeListener? = null
            set(value) {
                field = value
                (optionalExpandedViewHolder as ExpandedViewHolder?)?.steppingTimePicker ?.onTimeChangeListener = value
            }
    
    /**
     * Forwarded to the picker's useTwentyFiveHoursTime once it exists.
     */
    var useTwentyFiveHours = false
        set(value) {
            field = value
            (optionalExpandedViewHolder as ExpandedViewHolder?)?.run {
                steppingTimePicker.useTwentyFiveHoursTime = value
            }
        }
    
    var midnightAs24HourIn12HTime = false
            set(value) {
                field = value
                (optionalExpandedViewHolder as ExpandedViewHolder?)?.run {
                    steppingTimePicker.midnightAs24HourIn12HTime = value
                }
            }
    
    /**
     * After the value is forwarded, the strike-through is re-evaluated, because it is recomputed
     * on every constraint change.
     */
    var bottomTimeConstraint: Time? = null
            set(value) {
                field = value
                (optionalExpandedViewHolder as ExpandedViewHolder?)?.run {
                    steppingTimePicker.bottomTimeConstraint = value
                }
                updateStrikeThrough()
            }
    
    /**
     * Both the collapsed name and the expanded name get the value with its first letter
     * capitalized.
     */
    var label = ""
            set(value) {
                field = value
                collapsedBinding.run {
                    textName.text = value.capitalizeFirst()
                }
                (optionalExpandedViewHolder as ExpandedViewHolder?)?.run {
                    binding.textEditName.text = value.capitalizeFirst()
                }
            }
    
    /**
     * The collapsed text uses formatTime, while the picker gets hours and minutes as separate
     * fields. Time.ZERO is used until a time is assigned.
     */
    var time = Time.ZERO
            set(value) {
                field = value
                collapsedBinding.run {
                    textValue.text = formatTime(value).text
                }
                (optionalExpandedViewHolder as ExpandedViewHolder?)?.run {
                    steppingTimePicker.run {
                        hour = value.hours
                        minute = value.minutes
                    }
                }
                updateStrikeThrough()
            }
    
    /**
     * The minute step for the picker, with a default of 1.
     */
    var pickerStepping = 1
            set(value) {
                field = value
                (optionalExpandedViewHolder as ExpandedViewHolder?)?.run {
                    steppingTimePicker.minuteStepping = value
                }
            }
    
    /**
     * Reads the picker's current hour and minute when expanded, so it can differ from time;
     * otherwise it returns the stored time.
     */
    val actualSelectedTime: Time get() {
        var selectedTime = time
        (optionalExpandedViewHolder as ExpandedViewHolder?)?.run {
            selectedTime = Time(steppingTimePicker.hour, steppingTimePicker.minute)
        }
        return selectedTime
    }
    
    override fun inflateCollapsedViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder<out ViewBinding> {
        // Inflated detached and then added, so view is the layout root that the lookups below
        // search.
        val view = inflater.inflate(R.layout.include_schedule_block_time_collapsed, parent, false).also {
            parent.addView(it)
        }
        val bind = ViewBindings.findChildViewById<TextView>(view, R.id.textName)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textName)))
        val bindV = ViewBindings.findChildViewById<TextView>(view, R.id.textValue)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textValue)))
        val binding = ScheduleBlockTimeCollapsedBinding((view as RelativeLayout), bind, bindV)
        return CollapsedViewHolder(binding)
    }
    
    override fun inflateExpandedViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder<out ViewBinding> {
        val view = inflater.inflate(R.layout.include_schedule_block_time_expanded, parent, false).also {
            parent.addView(it)
        }
        val bind = ViewBindings.findChildViewById<SteppingTimePicker>(view, R.id.steppingTimePicker)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.steppingTimePicker)))
        val bindT = ViewBindings.findChildViewById<TextView>(view, R.id.textEditName)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textEditName)))
        // Assumes the expanded layout's root is a RelativeLayout.
        val binding = ScheduleBlockTimeExpandedBinding((view as RelativeLayout), bind, bindT)
        return ExpandedViewHolder(binding)
    }
    
    /**
     * After the base handling, each of the three wheels (hour, minute, AM/PM) is asked to settle.
     * The non-optional expandedViewHolder must already exist.
     */
    override fun notifyCollapsing() {
        super.notifyCollapsing()
        (expandedViewHolder as ExpandedViewHolder).run {
            val timePicker = steppingTimePicker
            timePicker.hourPicker.settleValue()
            timePicker.minutePicker.settleValue()
            timePicker.amPmPicker.settleValue()
        }
    }
    
    /**
     * Each self-assignment runs its setter to push the stored value into the new picker.
     * bottomTimeConstraint and pickerStepping come before time, so time's strike-through check
     * runs with the constraint already applied; the listener is assigned last.
     */
    override fun checkExpandedViewHolder(viewHolder: ViewHolder<out ViewBinding>) {
        viewHolder as ExpandedViewHolder
        label = label
        useTwentyFiveHours = useTwentyFiveHours
        midnightAs24HourIn12HTime = midnightAs24HourIn12HTime
        bottomTimeConstraint = bottomTimeConstraint
        pickerStepping = pickerStepping
        time = time
        onTimeChangeListener = onTimeChangeListener
    }
    
    /**
     * If there is no expanded holder, the safe calls yield null, and null == true is false, so the
     * line animates to false. It animates to true only when the picker exists and reports
     * isWithinRange.
     */
    private fun updateStrikeThrough() {
        (optionalExpandedViewHolder as ExpandedViewHolder?).let { 
            if (it ?.steppingTimePicker ?.isWithinRange() == true) {
                (collapsedViewHolder as CollapsedViewHolder).run {
                    strikeThrough.animateLevel(true)
                }
            } else {
                (collapsedViewHolder as CollapsedViewHolder).run {
                    strikeThrough.animateLevel(false)
                }
            }
        }
    }
    
    class CollapsedViewHolder(
            binding: ScheduleBlockTimeCollapsedBinding
    ) : ViewHolder<ScheduleBlockTimeCollapsedBinding>(binding) {
        /**
         * Built once per holder: the line drawable is tinted with the theme's textColorSecondary,
         * given the configured animation duration, and set as the value text's background. If
         * getDrawable returns null, no tint is applied and null is passed on.
         */
        val strikeThrough = run { 
            val context = rootView.context
            AnimatedLevelDrawable(
                    context.getDrawable(R.drawable.line_horizontal_white)?.also {
                        val typedValue = TypedValue()
                        context.theme.resolveAttribute(
                                android.R.attr.textColorSecondary, typedValue, true
                        )
                        it.setTint(typedValue.data)
                    }, 
                    rootView.resources.getInteger(R.integer.config_strike_through_line_anim_duration)
            ).also {
                binding.textValue.background = it
            }
        }
    }
    
    class ExpandedViewHolder(
            binding: ScheduleBlockTimeExpandedBinding
    ) : ViewHolder<ScheduleBlockTimeExpandedBinding>(binding) {
        val steppingTimePicker: SteppingTimePicker
            get() = binding.steppingTimePicker
    }
}
