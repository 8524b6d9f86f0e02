/*
 * Legend row view that inflates its item layout as its only child in every constructor. Its
 * setters then write into the bound indicator, label, date and value views.
 */
package com.zenbetor.vicare.screen.energy

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.zenbetor.vicare.R

import unnamed.ViewItemHistoryLegendBinding

/**
 * Single item of a chart legend with color indicator, label and value.
 */
class HistoryLegendView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    private lateinit var binding: ViewItemHistoryLegendBinding

    /**
     * Inflates with attachToRoot false and then adds the root, so calling this again would add a
     * second child and rebind to it.
     */
    fun initViews(context: Context) {
        val root = LayoutInflater.from(context).inflate(R.layout.view_item_history_legend, this, false)
        addView(root)
        binding = ViewItemHistoryLegendBinding.bind(root)
    }

    /**
     * color must be a color resource ID, resolved against the current theme; a raw ARGB value will
     * not be found as a resource.
     */
    fun setAccentColor(color: Int) = with(binding.colorIndicator) {
        isVisible = true
        imageTintList = ColorStateList.valueOf(
            resources.getColor(color, context.theme)
        )
    }

    /**
     * Hides the color indicator again, for legend items that have no series color (the total).
     * setAccentColor shows it.
     */
    fun hideAccent() {
        binding.colorIndicator.isVisible = false
    }

    fun setLabel(@StringRes label: Int) = with(binding.label) {
        setText(label)
    }

    fun setLabelDateReadAt(dateReadAt: String) = with(binding.labelDateReadAt) {
        text = dateReadAt
    }


    /**
     * Replaces any previous click listener on the info icon.
     */
    fun setOnInfoIconClickListener(listener: () -> Unit) = with(binding.infoIcon) {
        setOnClickListener {
            listener()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setValue(formattedValue: String) = with(binding) {
        value.text = formattedValue
        root.contentDescription = "${label.text}, $formattedValue"
    }
}
