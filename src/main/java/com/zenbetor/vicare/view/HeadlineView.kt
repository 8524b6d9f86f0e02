/*
 * Shows a single styled title inside a frame. The constructor inflates a layout whose root is the
 * title TextView, then applies title text, caps, color, padding and background from XML
 * attributes. Padding calls on this view go to the title, so the frame keeps no padding of its
 * own.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import unnamed.TwoTextViewHolder
import unnamed.setVisible

class HeadlineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout root is inflated unattached, added as the only child and held as both text views
     * of the holder. A root that is not a TextView fails the cast.
     */
    private val binding: TwoTextViewHolder = run {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_headline, this, false)
        addView(rootView)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        TwoTextViewHolder(rootView as TextView, rootView)
    }

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HeadlineView,
            0,
            0
        )

        val backgroundAttributes = context.theme.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.background),
            0,
            0
        )

        // Styleable values are read by index. Caps default to on, and the color falls back to the
        // theme's textColorSecondary.
        try {
            val title = attributes.getString(6)
            val allCaps = attributes.getBoolean(7, true)
            val fallbackColor = TypedValue().apply {
                context.theme.resolveAttribute(android.R.attr.textColorSecondary, this, true)
            }
            val titleTextColor = attributes.getColor(
                8,
                fallbackColor.data
            )
            val padding = attributes.getDimensionPixelSize(1, 0)
            val background = backgroundAttributes.getDrawable(0)

            setTitle(title)
            setTitleAllCaps(allCaps)
            setTitleTextColor(titleTextColor)
            // A zero padding attribute counts as unset, so each side takes its own attribute or
            // keeps the title's current padding. For example, giving only a start value of 8px
            // yields 8px at the start and the layout's own padding on the other sides.
            if (padding != 0) {
                setPadding(padding)
            } else {
                // start, top, end and bottom padding, each falling back to the title's own
                setPadding(
                    attributes.getDimensionPixelSize(
                        4,
                        binding.secondaryText.paddingStart
                    ),
                    attributes.getDimensionPixelSize(
                        5,
                        binding.secondaryText.paddingTop
                    ),
                    attributes.getDimensionPixelSize(
                        3,
                        binding.secondaryText.paddingEnd
                    ),
                    attributes.getDimensionPixelSize(
                        2,
                        binding.secondaryText.paddingBottom
                    )
                )
            }

            // Without an android:background value, the theme's colorBackground is used as a solid
            // color.
            if (background != null) {
                setBackground(background)
            } else {
                setBackgroundColor(
                    TypedValue().also { value ->
                        context.theme.resolveAttribute(
                            android.R.attr.colorBackground,
                            value,
                            true
                        )
                    }.data
                )
            }
        } finally {
            // Both arrays are recycled even when reading throws.
            attributes.recycle()
            backgroundAttributes.recycle()
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.secondaryText.setPadding(left, top, right, bottom)
    }

    fun setPadding(padding: Int) {
        binding.secondaryText.setPadding(padding, padding, padding, padding)
    }

    fun setTitle(title: String?) {
        binding.secondaryText.text = title
    }

    fun setTitle(@StringRes resInt: Int) {
        binding.secondaryText.setText(resInt)
    }

    fun setTitleAllCaps(allCaps: Boolean) {
        binding.secondaryText.isAllCaps = allCaps
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        binding.secondaryText.setTextColor(color)
    }

    fun show() {
        binding.secondaryText.setVisible(true)
    }

}
