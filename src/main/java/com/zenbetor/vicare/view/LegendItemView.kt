/*
 * Inflates one legend row made of a bullet image and an HtmlTextView title, checks that both
 * exist, and fills the title from XML attributes.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

internal class LegendItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_temperature_control_legend, this)
        run {
            var missingId = R.id.bullet
            if (ViewBindings.findChildViewById<ImageView>(this, R.id.bullet) != null) {
                missingId = R.id.title
                val title: HtmlTextView? = ViewBindings.findChildViewById(this, R.id.title)
                if (title != null) {
                    // Plain text at index 1 is set first and HTML at index 0 second, so when both
                    // are given the HTML replaces the plain text.
                    val attributes = context.obtainStyledAttributes(attrs, R.styleable.LegendItemView, 0, 0)
                    attributes.getString(1)?.let(title::setText)
                    attributes.getString(0)?.let(title::setHtmlText)
                    attributes.recycle()
                    return@run
                }
            }
            // Reached only when a child is missing; missingId names the first one not found.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

}
