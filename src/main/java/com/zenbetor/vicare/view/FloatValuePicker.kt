/*
 * Wraps a FloatPicker with increase and decrease arrows and a dashes placeholder, and binds the
 * required children of the inflated layout in init. A PickerAdapter supplies the picker's value
 * views, value list and content descriptions, and its ValuePickerListener hears arrow taps and
 * value changes. Changes to the adapter, the shown value, the dashes, the enabled state or the
 * picker's value each end in updateArrows. That method either shows the built-in arrows itself or,
 * when an ArrowsVisibilityListener is set, reports the state to it and hides them.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import unnamed.FloatValuePickerBinding
import unnamed.KeyMapper

internal class FloatValuePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: FloatValuePickerBinding

    /**
     * Setting a non-null adapter reconfigures the picker from it and refreshes the arrows. Setting
     * null only clears the field and leaves the picker's earlier factory, values and listener in
     * place.
     */
    var adapter: PickerAdapter? = null
        set(value) {
            field = value
            if (value == null) return

            with(binding.floatPicker) {
                setValueViewFactory(value.createValueViewFactory())
                setValues(value.createValues())
                setContentDescriptionProvider(value.createContentDescriptionProvider())
                // The listener reads the adapter field when it fires, so it forwards to whichever
                // adapter is current at that moment. It recomputes the arrows after each change
                // because the index may now sit at an end.
                setOnValueChangedListener(
                    ValuePicker.OnValueChangedListener { _, value, _ ->
                        // The picker reports the value second and the settled flag third; a null value is not forwarded.
                        if (value != null) this@FloatValuePicker.adapter?.getArrowsListener()?.onValueChanged(value)
                        this@FloatValuePicker.updateArrows()
                    }
                )
            }

            updateArrows()
        }

    /**
     * Assigning a listener moves arrow display to it at once, since updateArrows then reports to
     * it and hides the built-in arrows.
     */
    var onArrowsVisibilityChangedListener: ArrowsVisibilityListener? = null
        set(value) {
            field = value
            updateArrows()
        }

    val pickerValue: Float?
        get() = with(binding) { floatPicker.currentValue }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_details_temperature, this)
        // Each required child is looked up in turn, and missingId tracks the one being checked, so
        // the exception names the first ID not found. lightGuideContainer must exist but is not
        // kept in the binding.
        binding = run {
            var missingId = R.id.dashesView
            val dashesView: AppCompatTextView? = ViewBindings.findChildViewById(this, R.id.dashesView)
            if (dashesView != null) {
                missingId = R.id.decreaseImage
                val decreaseImage: ImageView? = ViewBindings.findChildViewById(this, R.id.decreaseImage)
                if (decreaseImage != null) {
                    missingId = R.id.floatPicker
                    val floatPicker: FloatPicker? = ViewBindings.findChildViewById(this, R.id.floatPicker)
                    if (floatPicker != null) {
                        missingId = R.id.increaseImage
                        val increaseImage: ImageView? = ViewBindings.findChildViewById(this, R.id.increaseImage)
                        if (increaseImage != null) {
                            missingId = R.id.lightGuideContainer
                            if (ViewBindings.findChildViewById<FrameLayout>(this, R.id.lightGuideContainer) != null) {
                                return@run FloatValuePickerBinding(
                                    this,
                                    dashesView,
                                    decreaseImage,
                                    floatPicker,
                                    increaseImage
                                )
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }

        // Arrow taps go through increase and decrease, so the adapter's listener is told of them
        // too.
        with(binding) {
            increaseImage.setOnClickListener { increase() }
            decreaseImage.setOnClickListener { decrease() }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each arrow's space in the layout.
     */
    fun setArrowsVisibility(increaseVisible: Boolean, decreaseVisible: Boolean) {
        with(binding) {
            increaseImage.visibility = if (increaseVisible) View.VISIBLE else View.INVISIBLE
            decreaseImage.visibility = if (decreaseVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * The listener is told of the request even when the picker cannot move. A step happens below
     * the last index, or at it when wrapping is on and there are at least two values; with
     * maxIndex 0 and wrapping on, it never moves.
     */
    fun increase() {
        adapter?.getArrowsListener()?.onIncreaseRequested()
        with(binding.floatPicker) {
            if (currentIndex < maxIndex || (maxIndex > 0 && wrapSelectorWheel)) {
                changeValueByOne(true)
            }
        }
    }

    /**
     * Mirror of increase: steps down above index 0, or from index 0 when wrapping is on and
     * maxIndex is above 0.
     */
    fun decrease() {
        adapter?.getArrowsListener()?.onDecreaseRequested()
        with(binding.floatPicker) {
            if (currentIndex > 0 || (maxIndex > 0 && wrapSelectorWheel)) {
                changeValueByOne(false)
            }
        }
    }

    /**
     * The picker is hidden with GONE, so the following updateArrows reports both directions as
     * unavailable.
     */
    fun showDashes() {
        with(binding) {
            floatPicker.visibility = View.GONE
            dashesView.visibility = View.VISIBLE
            dashesView.text = "\u2010\u2010"
        }

        updateArrows()
    }

    /**
     * Needs both an adapter and a value, otherwise it falls back to showDashes. Animations are
     * stopped before jumping to the value. The content description comes from the adapter's mapper
     * and is empty when it gives none.
     */
    fun showValue(value: Float?) {
        if (adapter != null && value != null) {
            binding.floatPicker.apply {
                visibility = View.VISIBLE
                stopAnimations()
                setCurrentValue(value)
                invalidate()
            }
            with(binding.dashesView) {
                visibility = View.GONE
            }
            contentDescription = adapter?.createContentDescriptionProvider()?.keyOf(value).orEmpty()
            updateArrows()
        } else {
            showDashes()
        }
    }

    /**
     * Uses the same bounds as increase and decrease, and also requires this view to be enabled and
     * the picker visible. For example, currentIndex 0, maxIndex 4, no wrapping and enabled give
     * canDecrease false and canIncrease true.
     */
    fun updateArrows() {
        val picker = binding.floatPicker

        val (canDecrease, canIncrease) = if (picker.isVisible) {
            (isEnabled && (picker.currentIndex > 0 || (picker.maxIndex > 0 && picker.wrapSelectorWheel))) to
                    (isEnabled && (picker.currentIndex < picker.maxIndex || (picker.maxIndex > 0 && picker.wrapSelectorWheel)))
        } else {
            false to false
        }

        // let returns Unit when a listener exists, so the elvis branch draws the built-in arrows
        // only when there is none. The arguments are swapped to match setArrowsVisibility's
        // increase-first order.
        onArrowsVisibilityChangedListener?.let { listener ->
            listener.onArrowsVisibilityChanged(canDecrease, canIncrease)
            setArrowsVisibility(false, false)
        } ?: setArrowsVisibility(canIncrease, canDecrease)
    }

    /**
     * Runs the action once this view is attached to a window, at once when it already is.
     */
    fun runOnAttach(action: Runnable) = doOnAttach { action.run() }

    /**
     * Keeps the picker's enabled flag in step, then recomputes the arrows because updateArrows
     * checks isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.floatPicker.isEnabled = enabled
        updateArrows()
    }

    /**
     * Its create methods run each time a non-null adapter is assigned, and
     * createContentDescriptionProvider runs again on every showValue with a value.
     */
    interface PickerAdapter {
        fun createValueViewFactory(): ValuePicker.ValueViewFactory<Float>
        fun createContentDescriptionProvider(): KeyMapper<Float>?
        fun createValues(): ArrayList<Float>
        fun getArrowsListener(): ValuePickerListener?
    }

    interface ValuePickerListener {
        fun onIncreaseRequested()
        fun onDecreaseRequested()
        fun onValueChanged(value: Float)
        fun onValueSelected(value: Float)

        /**
         * Builds a FloatPickerCallbacks from four lambdas, each defaulting to a no-op so callers
         * pass only the events they need.
         */
        object AdapterFactory {
            fun createAdapter(
                onIncrease: () -> Unit = {},
                onDecrease: () -> Unit = {},
                onValueChanged: (Float) -> Unit = {},
                onValueSelected: (Float) -> Unit = {}
            ): FloatPickerCallbacks {
                return FloatPickerCallbacks(
                    onIncrease,
                    onDecrease,
                    onValueChanged,
                    onValueSelected
                )
            }
        }
    }

    /**
     * Receives arrow availability in decrease-then-increase order; while it is set, the built-in
     * arrow images stay hidden.
     */
    internal interface ArrowsVisibilityListener {
        fun onArrowsVisibilityChanged(canDecrease: Boolean, canIncrease: Boolean)
    }
}
