/*
 * Inflates a layout holding a slider between a decrease icon and an increase icon, and fails
 * construction if any of the three child views is absent. The three views are wrapped in a
 * ValueViewBinding, and the slider's change listener and both icons' click listeners are built
 * from that binding or from this view. setMaxLevel and setValue write the slider's upper bound and
 * current value, converting integer levels to floats.
 */
package com.zenbetor.vicare.view.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.slider.Slider
import com.zenbetor.vicare.R
import unnamed.BindingClickListener
import unnamed.CommonHelpers2
import unnamed.SliderValueListener
import unnamed.ValueViewBinding
import unnamed.ViewClickListener

class SliderWithButtons @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val DEFAULT_STYLE = 0
    }

    private val binding: ValueViewBinding

    private var valueChangeListener: OnValueChangeListener? = null

    init {
        // Passing this as the root attaches the layout's children directly to this
        // ConstraintLayout, so the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.view_slider_with_buttons, this)

        //FindViewByID
        val decreaseIcon = ViewBindings.findChildViewById(this, R.id.decreaseIcon) as ImageView?
        val increaseIcon = ViewBindings.findChildViewById(this, R.id.increaseIcon) as ImageView?
        val slider = ViewBindings.findChildViewById(this, R.id.valueSelectionSlider) as Slider?
        if (decreaseIcon === null || increaseIcon === null || slider === null) {
            // Reports the first absent view in the order decrease, increase, slider; for example,
            // if only the slider is missing, both earlier checks pass and valueSelectionSlider is
            // named.
            val missingId =
                    if (decreaseIcon === null)
                        R.id.decreaseIcon
                    else
                        if (increaseIcon === null)
                            R.id.increaseIcon
                        else
                            R.id.valueSelectionSlider
            CommonHelpers2.throwNullPointer("Missing required view with ID: " +
                    resources.getResourceName(missingId));
            // The explicit throw ends the branch, so the compiler treats all three views as
            // non-null from here on.
            throw NullPointerException()
        }


        // binding must exist before the listeners that take it as an argument are created.
        binding = ValueViewBinding(this, decreaseIcon, increaseIcon, slider)
        slider.addOnChangeListener(SliderValueListener(this))

        decreaseIcon.setOnClickListener(ViewClickListener(binding, 21))
        increaseIcon.setOnClickListener(BindingClickListener(binding, 21))
    }

    /**
     * The slider's bound is a float, so a level of 5 becomes 5.0f.
     */
    fun setMaxLevel(maxLevel: Int) {
        (binding.valueSlider as Slider).valueTo = maxLevel.toFloat()
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        valueChangeListener = listener
    }

    fun setValue(level: Int) {
        (binding.valueSlider as Slider).value = level.toFloat()
    }

    /**
     * Callback interface that receives a level as an integer.
     */
    interface OnValueChangeListener {
        fun onValueChanged(level: Int)
    }
}
