/*
 * Row view with a title, subtitle, upper and lower values, start image and pill indicator, all
 * reached through the PillLabelViewHolder bound to the inflated layout. The text properties read
 * from and write straight to their views, so the class keeps no text state of its own. The colour
 * setters take theme attribute ids and resolve them against the view's theme at call time.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import unnamed.PillLabelViewHolder
import unnamed.ThemeUtils

class PillLabelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    
    val binding: PillLabelViewHolder

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_pill_label_item, this, false)
        addView(view)
        binding = PillLabelViewHolder.from(view)
    }

    /**
     * The getter returns the displayed text as a plain String, so any styling spans are dropped.
     */
    var title: String
        get() = binding.titleText.text.toString()
        set(title) {
            binding.titleText.text = title
        }

    var subtitle: String
        get() = binding.subtitleText.text.toString()
        set(subtitle) {
            binding.subtitleText.text = subtitle
        }

    var upperValue: String
        get() = binding.upperValueText.text.toString()
        set(value) {
            binding.upperValueText.text = value
        }

    var lowerValue: String
        get() = binding.lowerValueText.text.toString()
        set(value) {
            binding.lowerValueText.text = value
        }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden value frees its space in the layout.
     */
    fun setLowerValueVisible(visible: Boolean) {
        binding.lowerValueText.visibility = if (visible) VISIBLE else GONE
    }

    fun setStartImageVisible(visible: Boolean) {
        binding.startImageLayout.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Places the drawable on the end side of the title, which is the right in LTR and the left in
     * RTL. The zeros clear the other sides, and passing 0 as imageRes clears the end drawable too.
     */
    fun setTitleImageEnd(@DrawableRes imageRes: Int) {
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, imageRes, 0)
    }

    /**
     * The attribute must hold a colour, because typedValue.data is used raw as the tint. For
     * example, PillColor.Green.backgroundColor gives that theme's active background colour.
     */
    fun setPillIndicatorAttrColor(@AttrRes attrColor: Int) {
        val typedValue = ThemeUtils.newTypedValue(context)
        context.theme.resolveAttribute(attrColor, typedValue, true)
        binding.pillIndicator.backgroundTintList = ColorStateList.valueOf(typedValue.data)
    }

    /**
     * There is no matching hide method; the indicator stays visible until its visibility is
     * changed through binding.
     */
    fun showPillIndicator() {
        binding.pillIndicator.visibility = VISIBLE
    }

    fun setUpperValueColor(@AttrRes color: Int) {
        val typedValue = ThemeUtils.newTypedValue(context)
        context.theme.resolveAttribute(color, typedValue, true)
        binding.upperValueText.setTextColor(typedValue.data)
    }

    /**
     * Uses the same theme resolution as setUpperValueColor, but applies it to the lower value
     * text.
     */
    fun setLowerValueColor(@AttrRes color: Int) {
        val typedValue = ThemeUtils.newTypedValue(context)
        context.theme.resolveAttribute(color, typedValue, true)
        binding.lowerValueText.setTextColor(typedValue.data)
    }

    fun setImageStart(@DrawableRes imageRes: Int) {
        binding.startImage.setImageResource(imageRes)
    }

    fun showSubtitle() {
        binding.subtitleText.visibility = VISIBLE
    }
}
