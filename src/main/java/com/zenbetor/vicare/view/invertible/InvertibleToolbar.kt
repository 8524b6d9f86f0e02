/*
 * Toolbar that recolors its title, subtitle and navigation icon between a default text color and
 * an inverted color whenever setInverted is called. The default starts as the theme's
 * textColorPrimary and is replaced by the Toolbar titleTextColor attribute when that is set. The
 * inverted color starts from the invertedColor resource and can be replaced by the invertedColor
 * attribute. Construction also sets title centering from an attribute, defaulting to true.
 */
package com.zenbetor.vicare.view.invertible

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.annotation.ColorInt
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.mobile.R

/**
 * Custom [MaterialToolbar] with support for [Invertible] colors
 */
class InvertibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyle), Invertible {

    /**
     * Used for storing current state.
     */
    private var inverted = false

    /**
     * Default text color of the underlying Toolbar.
     */
    private var defaultTextColor = run {
        // Resolves the theme attribute, following references, and keeps the raw data field as the
        // color int.
        TypedValue().run {
            context.theme.resolveAttribute(android.R.attr.textColorPrimary, this, true)
            data
        }
    }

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
        defaultTextColor
    }

    init {
        readAttributes(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.InvertibleView).apply {
            try {
                invertedTextColor = getColor(R.styleable.InvertibleView_invertedColor, invertedTextColor)
                // Centered unless the layout sets titleCentered to false.
                isTitleCentered =
                    getBoolean(R.styleable.InvertibleView_titleCentered, true)
            } finally {
                recycle()
            }
        }

        // Second typed array reads the standard Toolbar styleable from the same attrs.
        context.obtainStyledAttributes(attrs, R.styleable.Toolbar).apply {
            // Without this check the theme-derived default would still be kept, but the check
            // makes that explicit and skips the lookup.
            if (hasValue(R.styleable.Toolbar_titleTextColor)) {
                defaultTextColor = getColor(R.styleable.Toolbar_titleTextColor, defaultTextColor)
            }
            recycle()
        }
    }

    private fun applyTint() {
        // mutate gives this icon its own drawable state, so the tint does not spread to other
        // users of the same drawable.
        navigationIcon?.mutate()?.setTintList(ColorStateList.valueOf(textColor))
        setTitleTextColor(textColor)
        setSubtitleTextColor(textColor)
    }

    /**
     * Each call reapplies all three colors, even if the flag is unchanged.
     */
    override fun setInverted(inverted: Boolean) {
        this.inverted = inverted
        applyTint()
    }
}
