package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import com.zenbetor.vicare.mobile.AppResources

/**
 *This view is a extended form of TemperatureView There is some slight changes in setTemperatureRange method, a little difference in binding value layout
 */

class GaugeTemperatureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TemperatureView(context, attrs, defStyleAttr) {

    override val valueViewLayout: Int = AppResources.Layout.gaugeTemperatureValue

    override fun setTemperatureRange(
        minValue: Float, maxValue: Float, step: Float, listener: TemperatureView.TemperatureChangeListener?
    ) {
        super.setTemperatureRange(minValue, maxValue, step, listener)
        // Called after super so the 0.5 middle-item ratio is the last value applied to the picker.
        binding.temperaturePicker.setSelectorMiddleItemRatio(0.5f)
    }
}
