/*
 * An expandable picker for a schedule level. Collapsed, it shows the selected level's name;
 * expanded, it shows a ScheduleLevelPicker wheel whose labels come from the locators. The mode
 * list, current mode, locators and listener are stored in fields, so they can be set before the
 * expanded holder exists. checkExpandedViewHolder then replays them into the new wheel. While
 * expanded, the wheel's own values and current value take priority over the stored fields. On
 * collapse, the wheel is asked to settle its value.
 */
package com.zenbetor.vicare.view.schedule.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.service.resource.level.list.UnknownLevelListLocator
import com.zenbetor.vicare.view.ScheduleLevelPicker
import com.zenbetor.vicare.view.ValuePicker
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import unnamed.ExpandableLayout
import androidx.viewbinding.ViewBinding
import unnamed.SchedulePickerHolder
import unnamed.ViewBindingHolder
import androidx.viewbinding.ViewBindings

class ScheduleBlockModePicker @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExpandableLayout<ExpandableLayout.ViewHolder<out ViewBinding>, ExpandableLayout.ViewHolder<out ViewBinding>>(context, attrs, defStyleAttr) {
    
    /**
     * Forwards the listener right away only if the wheel is already inflated; otherwise
     * checkExpandedViewHolder assigns it again later, which runs this setter.
     */
    var onModeChangeListener: ValuePicker.OnValueChangedListener<ScheduleLevel>? = null
            set(value) {
                field = value
                (optionalExpandedViewHolder as ExpandedViewHolder?)?.scheduleLevelPicker ?.setOnValueChangedListener(value)
            }
    
    /**
     * The last list given to setModes; this is the value source while no wheel exists.
     */
    private var modeList: List<ScheduleLevel> = emptyList()
    
    /**
     * The last mode given to applySelection; it stays EMPTY until that is called.
     */
    private var currentMode: ScheduleLevel = ScheduleLevel.EMPTY
    
    /**
     * When expanded, returns the wheel's live value, which may differ from currentMode until
     * applySelection runs; when not expanded, returns currentMode.
     */
    val selectedMode: ScheduleLevel
            get() {
                return (optionalExpandedViewHolder as ExpandedViewHolder?)?.run {
                    scheduleLevelPicker.currentValue
                } ?: currentMode
            }
    
    /**
     * Placeholder locators until applySelection supplies the real ones.
     */
    internal var locators: ScheduleLocators = UnknownLevelListLocator()
    
    /**
     * Created once by lazy; it reads locators through getLocators on every format call, so later
     * changes to locators apply without a new formatter.
     */
    private val levelLocatorFormatter by lazy {
        object : ScheduleLevelPicker.LevelFormatter {
            override fun format(level: ScheduleLevel): String = getLocators().locate(level).getLabel(resources)
            fun getLocators(): ScheduleLocators {
                return this@ScheduleBlockModePicker.locators
            }
            
            /**
             * Requires a non-empty mode list, since last() throws NoSuchElementException on an
             * empty one.
             */
            fun getMaxLevel(): ScheduleLevel {
                return getModes().last()
            }
        }
    }
    
    private val collapsedTitle: TextView
        get() = (collapsedViewHolder as CollapsedViewHolder).binding.titleView
    
    override fun inflateCollapsedViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder<out ViewBinding> {
        // Inflated detached and then added, so view is the layout root that the lookups below
        // search.
        val view = inflater.inflate(R.layout.include_schedule_block_mode_collapsed, parent, false).also {
            parent.addView(it)
        }
        val bind = ViewBindings.findChildViewById<TextView>(view, R.id.textMode)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textMode)))
        // textName is only checked for presence; the result is not kept.
        ViewBindings.findChildViewById<TextView>(view, R.id.textName)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textName)))
        val binding = ViewBindingHolder((view as RelativeLayout), bind)
        return CollapsedViewHolder(binding)
    }
    
    override fun inflateExpandedViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder<out ViewBinding> {
        val view = inflater.inflate(R.layout.include_schedule_block_mode_expanded, parent, false).also {
            parent.addView(it)
        }
        val bind = ViewBindings.findChildViewById<ScheduleLevelPicker>(view, R.id.scheduleLevelPicker)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.scheduleLevelPicker)))
        ViewBindings.findChildViewById<TextView>(view, R.id.textEditName)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textEditName)))
        val binding = SchedulePickerHolder((view as RelativeLayout), bind)
        // Sets up the new wheel: aligned to the end, middle item ratio 0.4, and each level's label
        // drawn through the shared locator formatter.
        return ExpandedViewHolder(binding).apply { 
            val levelPicker = scheduleLevelPicker
            levelPicker.gravity = Gravity.END
            levelPicker.selectorMiddleItemRatio = 0.4f
            val levelFormatter = levelLocatorFormatter
            levelPicker.formatter = levelFormatter
        }
    }
    
    /**
     * Uses the non-optional expandedViewHolder, so this assumes the expanded holder exists
     * whenever collapsing starts.
     */
    override fun notifyCollapsing() {
        super.notifyCollapsing()
        (expandedViewHolder as ExpandedViewHolder).run {
            scheduleLevelPicker.settleValue()
        }
    }
    
    /**
     * The values are pushed before the selection, so the mode being selected is already in the
     * wheel's list. The listener is assigned last so its setter forwards it to the new wheel.
     */
    override fun checkExpandedViewHolder(viewHolder: ViewHolder<out ViewBinding>) {
        viewHolder as ExpandedViewHolder
        setModes(modeList)
        applySelection(currentMode, locators)
        onModeChangeListener = onModeChangeListener
    }
    
    /**
     * Stores the mode and locators for later replay, updates the collapsed title, and moves the
     * wheel only if it is inflated.
     */
    fun applySelection(mode: ScheduleLevel, locators: ScheduleLocators) {
        currentMode = mode 
        this.locators = locators
        val scheduleLocator = locators.locate(mode)
        collapsedTitle.text = scheduleLocator.getName(resources)
        (optionalExpandedViewHolder as ExpandedViewHolder?)?.scheduleLevelPicker ?.setCurrentValue(mode)
    }
    
    /**
     * The wheel is reset only when the list differs. For example, passing [A, B] while the wheel
     * already holds [A, B] leaves the wheel untouched and only updates modeList.
     */
    fun setModes(levels: List<ScheduleLevel>) {
        modeList = levels
        val holder = optionalExpandedViewHolder as ExpandedViewHolder?
        if (holder != null && levels != getModes()) {
            holder.scheduleLevelPicker.setValues(levels)
        }
    }
    
    /**
     * Returns the wheel's values when expanded and the stored modeList otherwise.
     */
    private fun getModes(): List<ScheduleLevel> {
        return (optionalExpandedViewHolder as ExpandedViewHolder?)?.scheduleLevelPicker ?.values ?: modeList
    }
    
    class CollapsedViewHolder(
            binding: ViewBindingHolder
    ) : ViewHolder<ViewBindingHolder>(binding)
    
    class ExpandedViewHolder(
            binding: SchedulePickerHolder
    ) : ViewHolder<SchedulePickerHolder>(binding) {
        val scheduleLevelPicker: ScheduleLevelPicker
            get() = binding.scheduleLevelPicker
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
