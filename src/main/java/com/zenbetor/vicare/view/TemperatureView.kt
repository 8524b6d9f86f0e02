/*
 * Wraps a stepped temperature picker with increase and decrease arrows, a value view that takes
 * over when there is no value, and an icon. setTemperatureRange stores the stepping and the change
 * listener and configures the picker. The value setters then convert with that stepping, so they
 * rely on it having run first; until then the stepping stays 0. Every change of value, enabled
 * state or arrow listener ends in updateArrowsVisibility, which either drives the built-in arrows
 * or hands the decision to an outside listener.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zenbetor.vicare.mobile.AppResources
import unnamed.TemperatureConverter
import unnamed.TemperatureMatcher
import unnamed.TemperatureViewBinding

open class TemperatureView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning a listener re-runs the arrow check at once, so the new listener gets the current
     * state and the built-in arrows are hidden. Assigning null gives control back to the built-in
     * arrows.
     */
    open var onArrowsVisibilityChangedListener: ArrowsVisibilityChangedListener? = null
        set(listener) {
            field = listener

            updateArrowsVisibility()
        }

    open val valueViewLayout: Int = AppResources.Layout.temperatureValue

    protected val binding: TemperatureViewBinding

    private var listener: TemperatureChangeListener? = null
    /**
     * Used for every conversion between temperatures and picker values; it is 0 until
     * setTemperatureRange sets it.
     */
    private var temperatureStepping: Float = 0.toFloat()

    init {
        binding = TemperatureViewBinding.inflate(LayoutInflater.from(context), this)

        // Arrow clicks go through onIncrease and onDecrease, so the change listener hears about
        // them as well as the picker.
        binding.increaseImage.setOnClickListener { onIncrease() }
        binding.decreaseImage.setOnClickListener { onDecrease() }
    }

    //region ui

    private fun setArrowsVisible(isUp: Boolean, isDown: Boolean) {
        // INVISIBLE rather than GONE keeps each arrow's space, so the layout does not shift when
        // one direction becomes unavailable.
        binding.increaseImage.visibility = if (isUp) View.VISIBLE else View.INVISIBLE
        binding.decreaseImage.visibility = if (isDown) View.VISIBLE else View.INVISIBLE
    }

    private fun notifyArrowsVisibilityChanged(canUp: Boolean, canDown: Boolean) {
        // With an outside listener, only that listener learns canUp and canDown, and the built-in
        // arrows are always hidden. Without one, the flags are applied to the built-in arrows
        // directly.
        onArrowsVisibilityChangedListener?.let {
            it.onArrowsVisibilityChanged(canUp, canDown)

            // arrow visibility is being managed by outside listener
            setArrowsVisible(false, false)
        } ?: setArrowsVisible(canUp, canDown)
    }

    protected open fun setValueDescription(valuePickerValue: Float) {
        contentDescription = valuePickerValue.toString() + resources.getString(AppResources.StringIds.temperatureDescription)
    }

    private fun resetValueView() = binding.temperatureView.root.showPlaceholder()

    private fun isSameValue(value: Float?, it: Float) = it == value

    private fun setIconVisible(isVisible: Boolean) {
        binding.icon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setPickerVisible(isVisible: Boolean) {
        binding.temperaturePicker.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    val pickerValue: Float?
        get() = binding.temperaturePicker.currentValue

    open fun setTemperatureRange(min: Float,
                                 max: Float,
                                 temperatureStepping: Float,
                                 listener: TemperatureChangeListener?) {
        this.temperatureStepping = temperatureStepping
        this.listener = listener

        val lowerTemperatureBound = TemperatureConverter.convertTargetMinTemperature(min, temperatureStepping)
        val upperTemperatureBound = TemperatureConverter.convertTargetMaxTemperature(max, temperatureStepping)

        binding.temperaturePicker.setValueViewResource(valueViewLayout)
        binding.temperaturePicker.setClipToOvalEnabled(true)
        binding.temperaturePicker.setRange(lowerTemperatureBound.toFloat(),
                upperTemperatureBound.toFloat(),
                temperatureStepping,
                TemperatureMatcher(temperatureStepping))

        // This replaces any earlier picker callback. The arrows are refreshed on every change, but
        // the listener hears only about user-made changes whose picker value converts to a
        // non-null temperature, so values set from code are not reported back.
        binding.temperaturePicker.setOnValueChangedListener { _, value, fromUser ->
            updateArrowsVisibility()

            val pickerTemperature = TemperatureConverter.fromPickerValue(value, temperatureStepping)
            pickerTemperature?.let {
                listener?.takeIf { fromUser }?.onTemperatureChanged(it)
            }
        }

        updateArrowsVisibility()
    }

    private fun updateArrowsVisibility() {
        var canIncrease = false
        var canDecrease = false

        // A hidden picker, which means no value, or a disabled view reports both directions as
        // unavailable.
        if (binding.temperaturePicker.visibility == View.VISIBLE) {
            canIncrease = isEnabled && binding.temperaturePicker.canIncrease()
            canDecrease = isEnabled && binding.temperaturePicker.canDecrease()
        }

        notifyArrowsVisibilityChanged(canIncrease, canDecrease)
    }

    //endregion ui

    //region actions

    fun onIncrease() {
        // The listener is told before the picker moves; a null listener only skips the
        // notification.
        listener?.onIncrease()

        binding.temperaturePicker.increase()
    }

    fun onDecrease() {
        listener?.onDecrease()

        binding.temperaturePicker.decrease()
    }

    /**
     * Drops a press the picker has not acted on yet (a pending long press), so nothing fires after
     * the screen has paused.
     */
    fun cancelPending() {
        binding.temperaturePicker.cancelPendingPress()
    }

    /**
     * Clears both the listener used by the arrow actions and the picker's value callback; a later
     * setTemperatureRange installs them again.
     */
    fun clearValueChangedListener() {
        this.listener = null
        binding.temperaturePicker.setOnValueChangedListener(null)
    }

    fun reset() {
        // Both arrows are reported unavailable first; the next setValue call with a convertible
        // value shows the picker again.
        notifyArrowsVisibilityChanged(false, false)
        setPickerVisible(false)
        resetValueView()
        setIconVisible(false)
    }

    fun setValueAnimated(_value: Float?) {
        setIconVisible(false)
        val visibleValue = TemperatureConverter.toPickerValue(_value, temperatureStepping)
        if (visibleValue != null) {
            binding.temperaturePicker.visibility = View.VISIBLE
            if (_value != null) {
                // For a non-null value, the range is narrowed to that single value with step 1 and
                // an exact-equality matcher, replacing the range from setTemperatureRange.
                binding.temperaturePicker.setRange(_value, _value, 1.0f) {
                    isSameValue(_value, it)
                }
            }
            binding.temperaturePicker.setCurrentValue(visibleValue)

            val textView = binding.temperatureView.root
            textView.visibility = View.GONE

            setValueDescription(visibleValue)
        } else {
            binding.temperaturePicker.visibility = View.GONE

            val textView = binding.temperatureView.root
            textView.visibility = View.VISIBLE
            binding.temperatureView.root.bind(null)
        }

        binding.temperatureView.root.invalidate()

        updateArrowsVisibility()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Mirrors the state onto the picker; the arrow check reads isEnabled, so disabling makes
        // both arrows unavailable.
        binding.temperaturePicker.isEnabled = enabled

        updateArrowsVisibility()
    }

    fun setValueInstantly(_value: Float?) {
        setIconVisible(false)
        val visibleValue = TemperatureConverter.toPickerValue(_value, temperatureStepping)
        if (visibleValue != null) {
            binding.temperaturePicker.visibility = View.VISIBLE
            // Running animations are stopped before the value is set; unlike setValueAnimated,
            // this keeps the range from setTemperatureRange.
            binding.temperaturePicker.stopAnimations()
            binding.temperaturePicker.setCurrentValue(visibleValue)

            val textView = binding.temperatureView.root
            textView.visibility = View.GONE

            setValueDescription(visibleValue)
        } else {
            binding.temperaturePicker.visibility = View.GONE

            val textView = binding.temperatureView.root
            textView.visibility = View.VISIBLE
            binding.temperatureView.root.bind(null)
        }

        updateArrowsVisibility()
    }

    //endregion actions

    //region interfaces

    interface TemperatureChangeListener {
        fun onTemperatureChanged(temperature: Float)

        fun onIncrease()

        fun onDecrease()
    }

    /**
     * Receives both arrow states each time they are recomputed; while it is set, the view's own
     * arrows stay hidden.
     */
    fun interface ArrowsVisibilityChangedListener {
        fun onArrowsVisibilityChanged(isIncreaseArrowVisible: Boolean, isDecreaseArrowVisible: Boolean)
    }

    //endregion interfaces
}
