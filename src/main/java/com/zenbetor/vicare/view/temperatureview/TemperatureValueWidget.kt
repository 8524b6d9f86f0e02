/*
 * Shows a nullable temperature as text joined from an integer part, an optional fraction part and
 * a degree-sign unit. bind passes the value to showValue, which splits it with one fraction digit,
 * stores each part and rebuilds the text. A failed split shows a dashed placeholder with no unit.
 */
package com.zenbetor.vicare.view.temperatureview

import android.content.Context
import android.os.Trace
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.view.ValuePicker
import androidx.core.view.ViewCompat

class TemperatureValueWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle), ValuePicker.ValueView<Float?> {

    private var integerPart = ""
    private var fractionPart = ""
    /**
     * Starts as the degree sign; showPlaceholder empties it and showValue restores it.
     */
    private var tempUnit = context.getString(R.string.international_degree_sign)

    override fun bind(value: Float?) {
        showValue(value)
    }

    private fun updateText() {
        // Every part change goes through here, so the shown text always reflects all three fields
        // at once.
        text = "$integerPart$fractionPart$tempUnit"
    }

    /**
     * Leaves only the dashes shown; the unit stays empty until a later showValue call.
     */
    fun showPlaceholder() {
        integerPart = "‐‐"
        updateText()
        fractionPart = ""
        updateText()
        tempUnit = ""
        updateText()
    }

    internal fun showValue(value: Float?) {
        val decomposedValue = FloatFormatter.formatDecomposed(value, NumberRounder.OneFractionDigit)
        // No decomposition means nothing to show, so the placeholder replaces any earlier reading.
        if (decomposedValue == null) {
            showPlaceholder()
            return
        }
        visibility = VISIBLE
        integerPart = decomposedValue.integerPart
        updateText()
        decomposedValue.fractionPart.let {
            if (it != null) {
                fractionPart = it
                updateText()
            } else {
                fractionPart = ""
                updateText()
            }
        }
        // Restored on each value because an earlier placeholder may have emptied it.
        tempUnit = context.getString(R.string.international_degree_sign)
        updateText()
    }

    fun getTransitionViews(): List<View> {
        return listOf(this)
    }

    // As a root view with text colors, fade the text color instead of the whole view
    override fun setAlpha(alpha: Float) {
        if ((rootView == null || rootView == this) && textColors != null) {
            // Scales the text color's alpha, so alpha 0.5 gives 127 out of 255 while the
            // background stays opaque.
            setTextColor(textColors.withAlpha((alpha * 255f).toInt()))
        } else {
            super.setAlpha(alpha)
        }

    }

    fun setTransitionsNames(baseName: String) {
        ViewCompat.setTransitionName(this, baseName)
    }
}
