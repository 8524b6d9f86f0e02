/*
 * Shows a user's email and name in a material card inflated from view_user_card. Init first checks
 * the required children and builds the binding, then styles the card with a radius, an elevation
 * and the theme's surface color. setEmail and setName each hide their text view when given null or
 * empty text and show it otherwise, so a missing field takes no space in the card.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import unnamed.ErrorBinding
import unnamed.ErrorReporter

class UserCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialCardView(context, attrs, defStyleAttr) {

    @JvmField
    val binding: ErrorBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_card, this)
        binding = run {
            // missingId advances with each successful lookup, so on failure it names the first
            // child that was not found.
            var missingId = R.id.email
            val email = ViewBindings.findChildViewById(this, R.id.email) as TextView?
            if (email != null) {
                missingId = R.id.image
                // The image is only checked for presence and is not stored in the binding.
                if (ViewBindings.findChildViewById(this, R.id.image) as ImageView? != null) {
                    missingId = R.id.name
                    val name = ViewBindings.findChildViewById(this, R.id.name) as TextView?
                    if (name != null) {
                        return@run ErrorBinding(this, email, name, 2)
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: " + resources.getResourceName(missingId))
            // Throwing after the report stops construction, so the view never exists without a
            // binding.
            throw NullPointerException()
        }
        radius = resources.getDimension(R.dimen.content_radius)
        cardElevation = resources.getDimension(R.dimen.elevation_card)
        val typedValue = TypedValue()
        // Resolved from the current theme, so the card background follows whatever surface color
        // the theme defines.
        context.theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
        setCardBackgroundColor(typedValue.data)
    }

    fun setEmail(text: CharSequence?) {
        // Null or empty text gives GONE rather than an empty visible line; any other text makes
        // the view visible again.
        with(binding.firstView as TextView) {
            if (text.isNullOrEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                this.text = text
            }
        }
    }

    fun setName(text: CharSequence?) {
        with(binding.secondView as TextView) {
            if (text.isNullOrEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                this.text = text
            }
        }
    }
}
