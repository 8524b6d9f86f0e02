/*
 * Image view that switches its tint between a stored default tint list and one inverted color
 * whenever setInverted is called. The inverted color starts from the invertedColor resource and
 * can be replaced by the invertedColor XML attribute during construction. defaultTint holds the
 * imageTintList the view had when its initializer ran.
 */
package com.zenbetor.vicare.view.invertible

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.annotation.ColorInt
import com.zenbetor.vicare.mobile.R

/**
 * Custom [AppCompatImageView] with support for [Invertible] colors
 */
class InvertibleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), Invertible {

    /**
     * Used for storing current state.
     */
    private var inverted = false

    /**
     * Tint color to be used when [inverted] is enabled.
     */
    @ColorInt
    var invertedTint = ContextCompat.getColor(context, R.color.invertedColor)

    /**
     * Storage for default tint of the underlying ImageView.
     */
    var defaultTint = imageTintList

    /**
     * Runs after the field initializers, so the resource color is already in invertedTint and
     * serves as the fallback when the attribute is absent.
     */
    init {
        readAttributes(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.InvertibleView).apply {
            try {
                invertedTint = getColor(R.styleable.InvertibleView_invertedColor, invertedTint)
            } finally {
                recycle()
            }
        }
    }

    private fun applyTint() {
        imageTintList = tintColorList
    }

    /**
     * Can be null when not inverted and defaultTint is null.
     */
    val tintColorList: ColorStateList?
        get() = if (inverted) {
            ColorStateList.valueOf(invertedTint)
        } else {
            defaultTint
        }

    /**
     * Each call reapplies the tint, even if the flag is unchanged.
     */
    override fun setInverted(inverted: Boolean) {
        this.inverted = inverted
        applyTint()
    }
}
