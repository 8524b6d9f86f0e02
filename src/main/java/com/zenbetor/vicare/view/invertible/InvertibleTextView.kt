package com.zenbetor.vicare.view.invertible

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.annotation.ColorInt
import com.zenbetor.vicare.mobile.R

/**
 * Custom [AppCompatTextView] with support for [Invertible] colors
 */
class InvertibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyle), Invertible {

    /**
     * Used for storing current state.
     */
    private var inverted = false

    /**
     * Default text color of the underlying TextView.
     */
    @ColorInt
    private val defaultTextColor = currentTextColor

    /**
     * Text color to be used when [inverted] is enabled.
     */
    @ColorInt
    private var invertedTextColor = ContextCompat.getColor(context, R.color.invertedColor)

    /**
     * Returns the current text color.
     */
    private val textColor get() = if (inverted) {
        invertedTextColor
    } else {
        // Colour captured once at construction. Later setTextColor calls made elsewhere are
        // overwritten whenever setInverted is called.
        defaultTextColor
    }

    /**
     * Runs after defaultTextColor is captured, so that value reflects the colour set by the
     * superclass from XML and style.
     */
    init {
        readAttributes(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.InvertibleView).apply {
            try {
                // Keeps the colour resource default when the attribute is not set.
                invertedTextColor = getColor(R.styleable.InvertibleView_invertedColor, invertedTextColor)
            } finally {
                recycle()
            }
        }
    }

    private fun applyTextColor() {
        setTextColor(textColor)
    }

    override fun setInverted(inverted: Boolean) {
        this.inverted = inverted
        applyTextColor()
    }
}
