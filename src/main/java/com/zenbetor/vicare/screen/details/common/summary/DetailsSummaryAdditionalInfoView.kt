/*
 * Renders one additional-information row. showInfo makes the row visible, fills the indicator icon
 * and main text, and uses null checks to show or hide the optional value, sub-text and info icon.
 * Background and text colours come from resource ids, with fallbacks when an id is null. The
 * background the layout had when it was inflated is saved in onFinishInflate, so a later call
 * without a colour can put it back. Because showInfo uses binding, it must run after inflation has
 * finished.
 */
package com.zenbetor.vicare.screen.details.common.summary

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
import unnamed.AdditionalInfoBinding

class DetailsSummaryAdditionalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: AdditionalInfoBinding
    /**
     * Holds the background the layout had right after inflation; showInfo reassigns it whenever
     * backgroundColorId is null.
     */
    private var defaultBackground: Drawable? = null

    fun showInfo(
        @DrawableRes indicatorIconResId: Int?,
        text: String,
        valueText: String?,
        subText: String?,
        showInfoIcon: Boolean,
        @ColorRes backgroundColorId: Int?,
        @ColorRes textColorId: Int?,
        infoClickListener: View.OnClickListener?
    ) {
        binding.rootView.visibility = VISIBLE
        binding.infoIndicatorIcon.visibility = VISIBLE
        binding.infoIndicatorIcon.setImageResource(indicatorIconResId!!)
        binding.infoText.text = text

        if (valueText != null) {
            binding.infoValueText.visibility = VISIBLE
            binding.infoValueText.text = valueText
        } else {
            binding.infoValueText.visibility = GONE
        }

        if (subText != null) {
            binding.infoSubText.visibility = VISIBLE
            binding.infoSubText.text = subText
        } else {
            binding.infoSubText.visibility = GONE
        }

        binding.infoIcon.visibility = if (showInfoIcon) VISIBLE else GONE

        binding.viewAdditionalInfo.run {

            // A non-null id gives a flat colour; a null id restores the saved drawable rather than
            // leaving the previous call's colour in place.
            if (backgroundColorId != null) {
                setBackgroundColor(resources.getColor(backgroundColorId, null))
            } else {
                background = defaultBackground
            }

            // Without a text colour, the main text, value and both icons use the standby colour
            // and the sub-text uses the separate standby sub-text colour; with a text colour,
            // every text and icon share that single colour.
            val colorId = textColorId ?: R.color.level_standby_text
            val color = resources.getColor(colorId, null)
            val tint = ColorStateList.valueOf(color)

            binding.infoText.setTextColor(color)
            binding.infoValueText.setTextColor(color)
            binding.infoSubText.setTextColor(
                if (textColorId == null) resources.getColor(
                    R.color.level_standby_subtext,
                    null
                ) else color
            )
            binding.infoIndicatorIcon.imageTintList = tint
            binding.infoIcon.imageTintList = tint
        }
        // A null listener replaces any handler set by an earlier call.
        binding.rootView.setOnClickListener(infoClickListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AdditionalInfoBinding.bind(this)
        // Read immediately after bind, before any showInfo call can change the background.
        defaultBackground = binding.viewAdditionalInfo.background
    }
}
