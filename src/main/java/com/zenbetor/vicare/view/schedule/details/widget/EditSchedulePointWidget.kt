/*
 * Shows an existing schedule point as an expandable row: the collapsed form summarises the point,
 * and the expanded form holds the level picker, time picker and delete button. bindPoint first
 * lets the base widget bind the point. It then asks the LevelListLocator for the level's display
 * data and writes its icon, tint colour, name and the formatted time into the collapsed holder
 * through the private setters. Those setters all act on the base class's collapsedViewHolder, so
 * that holder must exist before bindPoint runs. Both holders are inflated directly into their
 * parent, and the widget itself is passed to the expanded holder as its ScheduleBlockCallback.
 */
package com.zenbetor.vicare.view.schedule.details.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.zenbetor.vicare.service.resource.level.list.LevelListLocator
import com.zenbetor.vicare.util.formatter.value.time.DateFormatting.formatTime
import com.zenbetor.vicare.view.ScheduleLevelPicker
import com.zenbetor.vicare.view.SteppingTimePicker
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType
import unnamed.EditSchedulePointCollapsedBinding
import unnamed.EditSchedulePointExpandedBinding

/**
 * Widget for viewing / editing a schedule point in a schedule.
 */
class EditSchedulePointWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SchedulePointWidget<EditSchedulePointWidget.EditSchedulePointCollapsedViewHolder, EditSchedulePointWidget.EditSchedulePointExpandedViewHolder>(
    context, attrs, defStyleAttr
) {

    /**
     * A non-negative resource id shows the icon, while any negative id, such as -1, hides it as
     * INVISIBLE so the row keeps its layout space. It returns the holder for chaining, though
     * bindPoint ignores the result.
     */
    @SuppressLint("ResourceType")
    private fun setIcon(
        @DrawableRes iconRes: Int
    ): EditSchedulePointCollapsedViewHolder {
        with(collapsedViewHolder) {
            if (iconRes >= 0) {
                getIcon().visibility = View.VISIBLE
                getIcon().setImageResource(iconRes)
            } else {
                getIcon().visibility = View.INVISIBLE
            }
            return this
        }
    }

    /**
     * Turns the colour resource into a single-colour tint for the indicator image, resolving it
     * with this widget's theme so that themed colour resources take the current theme's value.
     */
    private fun setIndicatorColor(
        @ColorRes colorRes: Int
    ) {
        with(collapsedViewHolder) {
            getColorIndicator().imageTintList =
                ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        this@EditSchedulePointWidget.getResources(),
                        colorRes,
                        this@EditSchedulePointWidget.getContext().getTheme()
                    )
                );
        }
    }

    private fun setName(name: String): Unit {
        with(collapsedViewHolder) {
            getNameView().text = name
        }
    }

    private fun setValue(value: String): Unit {
        with(collapsedViewHolder) {
            getValueView().text = value
        }
    }

    /**
     * Calls the base implementation first, then builds the collapsed summary from the level's
     * locator. The icon and tint come from the locator's resource ids, the name is resolved with
     * this widget's resources, and the time is rendered by formatTime.
     */
    override fun bindPoint(
        type: ScheduleType,
        time: Time,
        level: ScheduleLevel,
        levelLocators: LevelListLocator
    ) {
        super.bindPoint(type, time, level, levelLocators)
        val levelDisplay = levelLocators.getLocator(level);
        setIcon(levelDisplay.iconRes)
        setIndicatorColor(levelDisplay.colorRes)
        setName(levelDisplay.getName(getResources()))
        setValue(formatTime(time))
    }

    override fun createCollapsedViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): EditSchedulePointCollapsedViewHolder =
        EditSchedulePointCollapsedViewHolder(
            EditSchedulePointCollapsedBinding.inflate(
                layoutInflater,
                parent,
                true
            )
        )

    /**
     * The widget is passed as the ScheduleBlockCallback that the base expanded holder receives.
     */
    override fun createExpandedViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): EditSchedulePointExpandedViewHolder =
        EditSchedulePointExpandedViewHolder(
            EditSchedulePointExpandedBinding.inflate(
                layoutInflater,
                parent,
                true
            ),
            this
        )

    /**
     * Exposes the summary views that bindPoint fills in, plus the arrow that the base holder
     * requires.
     */
    class EditSchedulePointCollapsedViewHolder(binding: EditSchedulePointCollapsedBinding) :
        SchedulePointWidget.ExpandableCollapsedViewHolder<EditSchedulePointCollapsedBinding>(binding) {

        override fun getArrow(): ImageView = binding.imageArrow

        fun getIcon(): ImageView = binding.icon

        fun getColorIndicator(): ImageView = binding.colorIndicator

        fun getNameView(): TextView = binding.textName

        fun getValueView(): TextView = binding.textValue
    }

    class EditSchedulePointExpandedViewHolder(
        binding: EditSchedulePointExpandedBinding,
        callback: ScheduleBlockCallback
    ) : SchedulePointWidget.ExpandableExpandedViewHolder<EditSchedulePointExpandedBinding>(binding, callback) {

        override fun getLevelPicker(): ScheduleLevelPicker =
            binding.scheduleLevelPicker

        override fun getTimePicker(): SteppingTimePicker =
            binding.steppingTimePicker

        override fun getDeleteButton(): Button =
            binding.buttonDelete
    }
}
