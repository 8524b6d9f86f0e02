/*
 * Shows a number as whole-integer text in its single TextView child. After the usual
 * RelativeLayout pass it re-centers that child itself. The widget and its text also get linked
 * transition names.
 */
package com.zenbetor.vicare.view.integervalueview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.ValuePicker

/**
 * Widget for rendering [Integer] number type values.
 */
class IntegerValueWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = Style.DEFAULT_STYLE,
) : RelativeLayout(context, attributeSet, defaultStyle), ValuePicker.ValueView<Number> {

    private val textInteger by lazy { findViewById<TextView>(R.id.text) }

    override fun bind(value: Number) {
        // Going through Float then Int truncates toward zero, so 3.9 shows "3" and -2.7 shows
        // "-2"; large Long values can lose precision in the Float step.
        textInteger.text = value.toFloat().toInt().toString()
    }

    fun getTransitionViews(): List<View> = listOf(textInteger)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Any other child count throws IllegalArgumentException during layout.
        require(childCount == 1) { "Layout must have exactly one child view: $childCount!=1" }
        val child = getChildAt(0)
        val childWidth = child.width
        val childHeight = child.height
        // Offsets are relative to this view: width 300 and child 100 give left 100, right 200; an
        // odd leftover pixel is dropped by the integer division.
        val horizontalPadding = ((right - left) - childWidth) / 2
        val verticalPadding = ((bottom - top) - childHeight) / 2
        child.layout(
            horizontalPadding,
            verticalPadding,
            horizontalPadding + childWidth,
            verticalPadding + childHeight
        )
    }

    fun setTransitionsNames(baseName: String?) {
        ViewCompat.setTransitionName(this, baseName)
        // The text view's name is baseName followed by "textInteger"; a null baseName clears both
        // names.
        textInteger.transitionName = baseName?.plus(key_textInteger)
    }

    private companion object Style {
        @StyleRes
        val DEFAULT_STYLE: Int = 0

        const val key_textInteger = "textInteger"
    }
}
