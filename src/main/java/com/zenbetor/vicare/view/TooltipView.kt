/*
 * Shows a tooltip row with an icon and a text, inflated from view_tooltip and reached through
 * binding. Each property setter stores its value and pushes it straight into the bound view, so an
 * assignment at any time updates the display. The init block reads the Tooltip styled attributes
 * once and sends every value through these setters. For that reason, binding must be assigned
 * before the attribute block runs.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenbetor.vicare.R
import unnamed.ResourceIds
import unnamed.TooltipItemBinding

class TooltipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: TooltipItemBinding

    var iconVisibility: Int = View.VISIBLE
        set(value) {
            field = value
            binding.icon.visibility = value
        }

    var text: String? = ""
        set(value) {
            field = value
            binding.textTooltip.text = value
        }

    var spannableText: CharSequence = ""
        set(value) {
            field = value
            binding.textTooltip.setText(value, TextView.BufferType.SPANNABLE)
        }

    var htmlText: String? = ""
        set(value) {
            field = value
            // A null value leaves the shown text as it is. Because init assigns htmlText after
            // text, a non-null html attribute replaces the plain text.
            value?.let { binding.textTooltip.setHtmlText(it) }
        }

    var singleLine: Boolean = true
        set(value) {
            field = value
            binding.textTooltip.isSingleLine = value
        }

    var padding: Int = 0
        set(value) {
            field = value
            // Applies the same value to all four sides of the inflated root.
            binding.rootView.setPadding(value, value, value, value)
        }

    var textColor: Int = 0
        set(value) {
            field = value
            binding.textTooltip.setTextColor(value)
        }

    var iconColor: Int = 0
        set(value) {
            field = value
            binding.icon.imageTintList = ColorStateList.valueOf(value)
        }

    init {
        val defaultMargin = context.resources.getDimensionPixelSize(R.dimen.margin_2x)
        val tv1 = TypedValue()
        context.theme.resolveAttribute(android.R.attr.textColorSecondary, tv1, true)
        val textColorSecondary = tv1.data
        val tv2 = TypedValue()
        context.theme.resolveAttribute(android.R.attr.textColorSecondary, tv2, true)
        val tintColor = tv2.data
        // attachToRoot is false, so the view is added once by the addView call below before it is
        // bound.
        val view = LayoutInflater.from(context).inflate(R.layout.view_tooltip, this, false)
        addView(view)
        binding = TooltipItemBinding.bind(view)

        with(getContext().obtainStyledAttributes(attrs, ResourceIds.Tooltip)) {
            try {
                padding = getDimensionPixelSize(2, defaultMargin)
                text = getString(5)
                htmlText = getString(0)

                singleLine = getBoolean(4, true)
                textColor = getColor(6, textColorSecondary)
                iconColor = getColor(6, tintColor)
                // The attribute at index 3 defaults to true. Only an explicit false hides the
                // icon, and GONE means it takes no space.
                iconVisibility = if (!getBoolean(3, true)) GONE else VISIBLE
            } finally {
                // Runs in finally, so the array is released even if one of the getters throws.
                recycle()
            }

        }
    }
}
