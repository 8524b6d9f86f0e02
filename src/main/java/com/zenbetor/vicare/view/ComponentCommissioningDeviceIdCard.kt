/*
 * A card that shows a device EUID and an installation code as two text values. The init block
 * inflates straight into this card and checks that all four title and value children exist. Only
 * the two value views are kept in the binding. It then sets the radius and elevation, takes the
 * background from the theme's colorSurface, and clears the foreground color and tint lists.
 * Assigning euid or installationCode stores the value and writes it to the matching text view.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import unnamed.ComponentCommissioningDeviceIdCardBinding
import unnamed.Errors

class ComponentCommissioningDeviceIdCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MaterialCardView(
  context,
  attrs,
  defStyleAttr
) {

  private val binding: ComponentCommissioningDeviceIdCardBinding
  /**
   * The initializer sets the backing field without running the setter, so the view keeps the
   * layout's text until the first assignment.
   */
  var euid: String? = ""
    set(value) {
      field = value
      (binding.euidValue as TextView).text = value
    }
  var installationCode: String? = ""
    set(value) {
      field = value
      (binding.installationCodeValue as TextView).text = value
    }

  init {
    // Passing this as the parent attaches the children directly to the card, so the lookups search
    // this view and the binding root is this.
    LayoutInflater.from(context).inflate(R.layout.component_commissioning_device_id_card, this)
    // The title views are only checked for presence; the looked-up results are discarded.
    ViewBindings.findChildViewById(this, R.id.euidTitle) as TextView? ?: missingView(this, R.id.euidTitle)
    val euidValue = ViewBindings.findChildViewById(this, R.id.euidValue) as TextView? ?: missingView(this, R.id.euidValue)
    ViewBindings.findChildViewById(this, R.id.installationCodeTitle) as TextView?
      ?: missingView(this, R.id.installationCodeTitle)
    val installationCodeValue = ViewBindings.findChildViewById(this, R.id.installationCodeValue) as TextView?
      ?: missingView(this, R.id.installationCodeValue)
    binding = ComponentCommissioningDeviceIdCardBinding(this, euidValue, installationCodeValue, 0)

    radius = resources.getDimension(R.dimen.commissioning_device_id_card_radius)
    cardElevation = resources.getDimension(R.dimen.elevation_card)
    val surfaceColor = TypedValue()
    // Resolved with references followed, so data holds the color int passed to
    // setCardBackgroundColor.
    context.theme.resolveAttribute(R.attr.colorSurface, surfaceColor, true)
    setCardBackgroundColor(surfaceColor.data)
    // Passing null to these four setters removes any card foreground color and background or
    // foreground tint list.
    setCardForegroundColor(null)
    setBackgroundTintList(null)
    setForegroundTintList(null)
  }

  // Generated-binding style failure when a required child view is absent from the layout
  private fun missingView(view: View, id: Int): Nothing {
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    throw NullPointerException()
  }
}
