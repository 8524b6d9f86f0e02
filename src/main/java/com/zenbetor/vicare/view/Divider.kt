/*
 * Draws a divider whose look comes from one of ten Style presets, each pairing a background
 * drawable with a view alpha. Every constructor reads the preset from XML through applyStyle, and
 * onMeasure gives the view a fixed small height whenever the parent only caps its height.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import unnamed.ResourceIds

class Divider : View {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyle(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        applyStyle(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        applyStyle(context, attrs)
    }

    constructor(context: Context) : super(context) {
        applyStyle(context, null)
    }

    fun applyStyle(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, ResourceIds.dividerStyleable).let { array ->
            try {
                // The XML integer is used as an ordinal into Style.entries, so reordering the enum
                // changes what layouts get; a missing attribute gives 0, which is Gray, and a
                // number outside 0 to 9 throws.
                val style =
                    Style.entries[array.getInteger(0, 0)]
                setStyle(style)
            } finally {
                // Runs even when the ordinal lookup throws, so the TypedArray is always returned.
                array.recycle()
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An AT_MOST height, as with wrap_content, is pinned to the small divider dimension, while
        // the width follows the usual default rule.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            val measuredWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            val measuredHeight = resources.getDimensionPixelSize(R.dimen.divider_height_small)

            setMeasuredDimension(measuredWidth, measuredHeight)
            return
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }



    /**
     * Sets drawables used by the divider from the style set.
     *
     * @param style Divider style from Style enum class.
     */
    fun setStyle(style: Style) {
        setBackgroundResource(style.drawableId)
        // Alpha fades the whole view, so the half-alpha presets draw their drawable at 50%
        // opacity.
        alpha = style.alpha
    }

    enum class Style(@DrawableRes val drawableId: Int, val alpha: Float) {
        Gray(R.drawable.item_divider, 1f),
        GrayAlpha(R.drawable.item_divider, 0.5f),
        White(R.drawable.item_divider_white, 1f),
        WhiteAlpha(R.drawable.item_divider_white, 0.5f),
        Dark(R.drawable.item_divider_dark, 0.5f),
        ColorBackground(R.drawable.item_divider_color_background, 1f),
        ColorBackgroundLight(R.drawable.item_divider_color_background_light, 1f),
        ColorBackgroundVariant(R.drawable.item_divider_color_background_variant, 1f),
        ColorDeviceInstruction(
            R.drawable.item_divider_color_background_device_instruction,
            1f
        ),
        ColorBase60base50(R.drawable.item_divider_base60_base50, 1f);
    }
}
