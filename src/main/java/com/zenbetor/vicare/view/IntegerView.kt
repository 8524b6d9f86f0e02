/*
 * Shows a value like TemperatureView, using an integer layout and giving accessibility services
 * the value as a whole number.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import com.zenbetor.vicare.mobile.AppResources

class IntegerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TemperatureView(context, attrs, defStyleAttr) {
    override val valueViewLayout = AppResources.Layout.view_integer_value
    override fun setValueDescription(value: Float) {
        // toInt truncates toward zero, so 21.7 is announced as "21" and -3.9 as "-3".
        contentDescription = value.toInt().toString()
    }
}
