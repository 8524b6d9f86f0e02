/*
 * Provides the expandable schedule row used to create a new point: the base widget builds a
 * collapsed and an expanded view holder through the two factory overrides, and each one inflates
 * its layout straight into the given parent. The expanded holder receives the widget itself as its
 * AddPointCallback. A tap on its add button therefore reads the widget's onAddListener at click
 * time and calls onAdd. A listener set or replaced after inflation is still the one that fires,
 * and with none set the tap does nothing.
 */
package com.zenbetor.vicare.view.schedule.details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.zenbetor.vicare.view.ScheduleLevelPicker
import com.zenbetor.vicare.view.SteppingTimePicker
import unnamed.AddSchedulePointCollapsedBinding
import unnamed.AddSchedulePointExpandedBinding

/**
 * Widget for adding a schedule point to a schedule.
 */
class AddSchedulePointWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SchedulePointWidget<AddSchedulePointWidget.AddSchedulePointCollapsedViewHolder, AddSchedulePointWidget.AddSchedulePointExpandedViewHolder>(
    context, attrs, defStyleAttr
), AddPointCallback {

    /**
     * Read on every add tap rather than captured, so it can be assigned at any time; null makes
     * the add button inert.
     */
    override var onAddListener: OnAddListener? = null

    override fun createCollapsedViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): AddSchedulePointCollapsedViewHolder =
        AddSchedulePointCollapsedViewHolder(
            AddSchedulePointCollapsedBinding.inflate(
                layoutInflater,
                parent,
                true
            )
        )

    /**
     * Passes this widget as the callback so the holder reaches onAddListener through the
     * AddPointCallback interface.
     */
    override fun createExpandedViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): AddSchedulePointExpandedViewHolder =
        AddSchedulePointExpandedViewHolder(
            AddSchedulePointExpandedBinding.inflate(
                layoutInflater,
                parent,
                true
            ), this
        )

    class AddSchedulePointCollapsedViewHolder(binding: AddSchedulePointCollapsedBinding) :
        SchedulePointWidget.ExpandableCollapsedViewHolder<AddSchedulePointCollapsedBinding>(binding) {
        override fun getArrow(): ImageView = binding.imageArrow
    }

    /**
     * Keeps the callback as its own property, besides handing it to the base holder, so
     * onAddClicked can read its listener.
     */
    class AddSchedulePointExpandedViewHolder(
        binding: AddSchedulePointExpandedBinding,
        private val callback: AddPointCallback
    ) : SchedulePointWidget.ExpandableExpandedViewHolder<AddSchedulePointExpandedBinding>(binding, callback) {

        override fun getLevelPicker(): ScheduleLevelPicker = binding.scheduleLevelPicker

        override fun getTimePicker(): SteppingTimePicker = binding.steppingTimePicker

        override fun getDeleteButton(): Button = binding.buttonDelete

        init {
            binding.buttonAdd.setOnClickListener(View.OnClickListener(this::onAddClicked))
        }

        private fun onAddClicked(v: View) {
            callback.onAddListener?.onAdd()
        }
    }

    interface OnAddListener {
        fun onAdd()
    }
}
