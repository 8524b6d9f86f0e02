/*
 * Shows one Float of a ValuePicker as plain text. bind writes the value's toString() into a child
 * text view, which is looked up on first use and then reused.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenbetor.vicare.R

class FloatValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ValuePicker.ValueView<Float> {

    private val valueView: TextView by lazy { findViewById<TextView>(R.id.valueTextView) }

    override fun bind(data: Float) {
        valueView.text = data.toString()
    }
}
