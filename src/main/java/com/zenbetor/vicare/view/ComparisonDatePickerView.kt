/*
 * Displays a titled date field that moves its title between two labels depending on whether a date
 * is set, and greys out its text and icon when disabled. The init block inflates the layout, looks
 * up the date, icon and title children and wraps them in the binding. It then reads the title and
 * disabled flag from styled attributes and applies them through the same public setters that
 * callers use. setTitle and setDate store their string and rebuild both labels from the two stored
 * fields, while setDisabled changes only colors and never touches text.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import unnamed.Errors
import unnamed.StyleableAttrs
import unnamed.ThemeAttributes
import unnamed.VscOptimizationBinding

class ComparisonDatePickerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  private val binding: VscOptimizationBinding
  private var title: String? = null
  private var date: String = ""
  private var disabled: Boolean = false

  init {
    // Inflated with attachToRoot false and then added by hand, so the inflated view itself is the
    // binding root that is cast to ConstraintLayout below.
    val v = LayoutInflater.from(context).inflate(R.layout.item_date_picker, this, false)
    addView(v)
    // Each lookup falls back to missingView, whose Nothing return type means it never returns, so
    // construction stops instead of keeping a null child.
    val dateView = ViewBindings.findChildViewById(v, R.id.date) as TextView? ?: missingView(v, R.id.date)
    val iconView = ViewBindings.findChildViewById(v, R.id.icon) as ImageView? ?: missingView(v, R.id.icon)
    val titleView = ViewBindings.findChildViewById(v, R.id.title) as TextView? ?: missingView(v, R.id.title)
    binding = VscOptimizationBinding(v as ConstraintLayout, dateView, iconView, titleView)

    val arr = context.theme.obtainStyledAttributes(
      attrs,
      StyleableAttrs.ComparisonDatePickerView, 0, 0
    )
    try {
      // Index 1 is read as the title and index 0 as the disabled flag, defaulting to false; the
      // finally block recycles the array even if a setter throws.
      val title = arr.getString(1)
      val disabled = arr.getBoolean(0, false)

      setTitle(title)
      setDisabled(disabled)
    } finally {
      arr.recycle()
    }
  }

  // Generated-binding style failure when a required child view is absent from the layout
  private fun missingView(view: View, id: Int): Nothing {
    Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
    throw NullPointerException()
  }

  private fun updateLabels() = with(binding) {
    // Example: title "From" and date "" leave the title label blank and show "From" in the date
    // label as a placeholder; after setDate("12.03.") the title label shows "From" above the date.
    if (this@ComparisonDatePickerView.date.isEmpty()) {
      titleView.text = ""
      dateView.text = this@ComparisonDatePickerView.title
    } else {
      titleView.text = this@ComparisonDatePickerView.title
      dateView.text = this@ComparisonDatePickerView.date
    }
  }

  fun setDate(date: String) {
    this.date = date
    updateLabels()
  }

  fun setDisabled(value: Boolean) {
    disabled = value

    // When enabled, the theme attribute is resolved with references followed and its data used as
    // a color int; when disabled, title, date and icon all share the fixed base_60 color.
    val textColor = if (!value) {
      val typedValue = ThemeAttributes.newTypedValue(context)
      context.theme.resolveAttribute(R.attr.textColorPrimaryVariant, typedValue, true)
      typedValue.data
    } else {
      context.getColor(R.color.base_60)
    }
    // Reads the field assigned from value above, so both branches agree; the title takes the
    // secondary color while the date text and icon tint share textColor.
    val hintColor = if (!disabled) {
      val typedValue = ThemeAttributes.newTypedValue(context)
      context.theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
      typedValue.data
    } else {
      context.getColor(R.color.base_60)
    }

    with(binding) {
      titleView.setTextColor(hintColor)
      dateView.setTextColor(textColor)
      iconView.imageTintList = ColorStateList.valueOf(textColor)
    }
  }

  fun setTitle(title: String?) {
    this.title = title
    updateLabels()
  }
}
