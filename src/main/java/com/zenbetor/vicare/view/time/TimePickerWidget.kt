/*
 * Hosts a stepping time picker inside a constraint layout and passes time changes between it and a
 * presenter. The init block gets the presenter from a scoped provider, inflates the expanded
 * picker layout, attaches it, and wraps the root and picker in a SwitchableViewBinding. Changes
 * the user makes travel from the picker listener to presenter.onTimeChanged. The presenter pushes
 * values back through setTimeAndSteps, which reaches the picker through the binding's
 * secondaryView.
 */
package com.zenbetor.vicare.view.time

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.SteppingTimePicker
import unnamed.DependencyProvider10
import unnamed.InstanceFactory
import unnamed.ItemSourceProvider
import unnamed.ScopedProvider2
import unnamed.SwitchableViewBinding
import unnamed.TimePickerPresenter
import unnamed.TimePickerView

class TimePickerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TimePickerView {

    private lateinit var binding: SwitchableViewBinding
    lateinit var presenter: TimePickerPresenter

    init {
        (getContext().applicationContext as ItemSourceProvider).source
        presenter = ScopedProvider2.scopedOf(DependencyProvider10(InstanceFactory.of(this), 9))
            .get() as TimePickerPresenter

        val inflater = LayoutInflater.from(getContext())
        // With attachToRoot set to false, inflate returns the inflated root rather than this
        // layout, so it is added explicitly below and the FrameLayout cast can apply to it.
        val view = inflater.inflate(R.layout.widget_time_picker_expanded, this, false)

        addView(view)

        val source: View = view
        val picker = ViewBindings.findChildViewById(source, R.id.steppingTimePicker) as SteppingTimePicker?
        if (picker == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.steppingTimePicker)}")
        }
        binding = SwitchableViewBinding(
            source as FrameLayout,
            /* secondaryView = */ picker,
            1
        )

        picker.onTimeChangeListener = object : SteppingTimePicker.TimeChangeListener {
            // The start of a selection is ignored, and only onTimeChanged values reach the
            // presenter.
            override fun onTimeSelectionStarted(picker: SteppingTimePicker) {}

            override fun onTimeChanged(picker: SteppingTimePicker, hour: Int, minute: Int) {
                presenter.onTimeChanged(hour, minute)
            }
        }
    }

    /**
     * Shows the given time and sets the stepping of the minute and hour values.
     */
    override fun setTimeAndSteps(hour: Int, minute: Int, minuteStepping: Int, hourStepping: Int) {
        // secondaryView holds the picker stored in init, so this cast holds as long as the binding
        // is built there.
        with(binding.secondaryView as SteppingTimePicker) {
            this.hour = hour
            this.minute = minute
            this.minuteStepping = minuteStepping
            this.hourStepping = hourStepping
        }
    }
}
