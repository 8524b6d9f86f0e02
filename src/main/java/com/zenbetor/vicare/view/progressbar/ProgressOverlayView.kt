/*
 * An overlay that shows a progress animation with a status text that is visible only when set. The
 * init block reads an optional status string from the XML attributes and passes it to setStatus,
 * so a layout without that attribute starts with the status hidden.
 */
package com.zenbetor.vicare.view.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import unnamed.ViewProgressOverlayBinding

/**
 * Overlay progress animation over some view, with an optional status text.
 */
class ProgressOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = Style.DEFAULT_STYLE,
) : FrameLayout(context, attributeSet, defaultStyle) {

    private val binding: ViewProgressOverlayBinding =
        ViewProgressOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after the binding property is set up, because initializers run in declaration order;
     * setStatus depends on that binding.
     */
    init {
        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ProgressOverlayView,
        )

        // Index 0 is the first attribute of the ProgressOverlayView styleable; getString returns
        // null when it is not set.
        val statusText = attributes.getString(0)
        attributes.recycle()
        setStatus(statusText)
    }

    public fun setStatus(newStatus: String?) {
        with(binding) {
            status.apply {
                text = newStatus
                visibility = if (newStatus != null) VISIBLE else GONE
            }
        }
    }

    /**
     * A non-null id is resolved through context.getString; null clears the text and hides the
     * status.
     */
    public fun setStatus(@StringRes newStatusResource: Int?) {
        with(binding) {
            status.apply {
                text = newStatusResource?.let { context.getString(it) }
                visibility = if (newStatusResource != null) VISIBLE else GONE
            }
        }
    }

    private object Style {
        val DEFAULT_STYLE = 0
    }
}
