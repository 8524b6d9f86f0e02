/*
 * An editable schedule block row built on ScheduleBlockWidgetBase. The collapsed row shows the
 * level's icon, color indicator, name and time range. The expanded area holds start and end time
 * pickers, a mode picker, a divider and a delete button. The two inflate overrides create the
 * holders the base class works with. updatePickers lets the base class update the pickers first,
 * then refreshes the collapsed summary and the accessibility text from one locator lookup.
 */
package com.zenbetor.vicare.view.schedule.details.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.Divider
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType
import unnamed.LayoutBinding
import unnamed.ScheduleBlockCollapsedBinding
import unnamed.ScheduleBlockExpandedBinding
import androidx.viewbinding.ViewBindings
import unnamed.DateFormats.Companion.formatTime
import unnamed.getStringSafe

class EditScheduleBlockWidget @JvmOverloads constructor(
        context: Context, 
        attrs: AttributeSet? = null, 
        defStyleAttr: Int = 0
) : ScheduleBlockWidgetBase<EditScheduleBlockWidget.CollapsedViewHolder, EditScheduleBlockWidget.ExpandedViewHolder>(context, attrs, defStyleAttr) {
    /**
     * Casts on every access, so it needs the collapsed holder to exist and to be the
     * CollapsedViewHolder made by inflateCollapsedViewHolder; any other type throws
     * ClassCastException.
     */
    private val collapsedBinding
        get() = (collapsedViewHolder as CollapsedViewHolder).binding
    
    /**
     * The color is resolved against the current theme and wrapped in a single-value
     * ColorStateList, so the tint is the same in every view state.
     */
    private fun setIndicatorColor(colorId: Int) {
        collapsedBinding.colorIndicator.imageTintList =
                ColorStateList.valueOf(resources.getColor(colorId, context.theme))
    }
    
    private fun setName(name: String) {
        collapsedBinding.textName.text = name
    }
    
    private fun setValue(value: String) {
        collapsedBinding.textValue.text = value
    }
    
    override fun inflateCollapsedViewHolder(inflater: LayoutInflater, parent: ViewGroup): CollapsedViewHolder {
        // Passing true attaches the inflated root to parent directly, unlike the expanded path,
        // which inflates detached and adds the view by hand.
        val binding = ScheduleBlockCollapsedBinding.inflate(inflater, parent, true)
        return CollapsedViewHolder(binding)
    }
    
    override fun inflateExpandedViewHolder(inflater: LayoutInflater, parent: ViewGroup): ExpandedViewHolder {
        // Inflating with attachToRoot false makes the returned view the layout's own root rather
        // than parent, so the child lookups below search only inside it.
        val view = inflater.inflate(R.layout.include_edit_schedule_block_expanded, parent, false).also {
            parent.addView(it)
        }
        // Each required child is looked up by ID, and a missing one fails at once with its
        // resource name in the message.
        val bind = ViewBindings.findChildViewById<Button>(view, R.id.buttonDelete)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.buttonDelete)))
        val bindE = ViewBindings.findChildViewById<ScheduleBlockTimePicker>(view, R.id.endTimePicker)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.endTimePicker)))
        val bindM = ViewBindings.findChildViewById<ScheduleBlockModePicker>(view, R.id.modePicker)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.modePicker)))
        val bindD = ViewBindings.findChildViewById<Divider>(view, R.id.modePickerDivider)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.modePickerDivider)))
        val bindS = ViewBindings.findChildViewById<ScheduleBlockTimePicker>(view, R.id.startTimePicker)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.startTimePicker)))
        // Assumes the expanded layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        val binding = ScheduleBlockExpandedBinding((view as LinearLayout), bind, bindE, bindM, bindD, bindS)
        return ExpandedViewHolder(binding, this)
    }
    
    override fun updatePickers(
            scheduleType: ScheduleType, 
            scheduleLocators: ScheduleLocators, 
            fromTime: Time, 
            toTime: Time, 
            mode: ScheduleLevel
    ) {
        // The base update runs first, so the pickers hold the new values before the collapsed
        // summary is redrawn.
        super.updatePickers(scheduleType, scheduleLocators, fromTime, toTime, mode)
        // One locator lookup supplies the icon, color and name, so all three always describe the
        // same level.
        val locator = scheduleLocators.locate(mode)
        val icon = locator.iconRes
        // a negative icon resource means the level has no icon
        if (icon >= 0) {
            collapsedBinding.icon.run {
                visibility = View.VISIBLE
                setImageResource(icon)
            }
        } else {
            collapsedBinding.icon.run {
                // INVISIBLE rather than GONE keeps the icon's space, so the name stays in the same
                // position whether or not the level has an icon.
                visibility = View.INVISIBLE
            }
        }
        setIndicatorColor(locator.colorRes)
        setName(locator.getName(resources))
        // Both times go through formatTime, so the visible range and the content description below
        // use the same time format.
        setValue(resources.getStringSafe(
                R.string.international_time_block, 
                formatTime(fromTime).text, 
                formatTime(toTime).text
        ))
        // Gives the whole widget one spoken description: level name plus start and end time.
        contentDescription = resources.getStringSafe(
                R.string.accessibility_contentDescription_scheduledDailyBlock,
                locator.getName(resources),
                formatTime(fromTime).text,
                formatTime(toTime).text
        )
    }
    
    class CollapsedViewHolder(
            binding: ScheduleBlockCollapsedBinding
    ) : ScheduleBlockWidgetBase.CollapsedViewHolder<ScheduleBlockCollapsedBinding>(binding) {
        override fun getArrowView(): ImageView
            {
                return binding.imageArrow
            }
    }
    
    class ExpandedViewHolder(
            binding: ScheduleBlockExpandedBinding, 
            widget: EditScheduleBlockWidget 
    ) : ScheduleBlockWidgetBase.ExpandedViewHolder<ScheduleBlockExpandedBinding>(binding, widget) {
        /**
         * These getters hand the base class the pickers and divider from the expanded binding.
         */
        override fun getEndTimePicker(): ScheduleBlockTimePicker
            {
                return binding.endTimePicker
            }
        override fun getModePicker(): ScheduleBlockModePicker
            {
                return binding.modePicker
            }
        override fun getDivider(): Divider
            {
                return binding.modePickerDivider
            }
        override fun getStartTimePicker(): ScheduleBlockTimePicker
            {
                return binding.startTimePicker
            }
    }
}
