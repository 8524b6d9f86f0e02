/*
 * Shows a label next to a colored pill. The label comes from styled attribute 0 or from setLabel.
 * setPill sets the pill's text and its colors together, from a PillColor that supplies theme
 * attribute ids for the text and the background.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import unnamed.Errors
import unnamed.LabelValueItemBinding
import unnamed.StyleableAttrs

class ComponentLabelPill @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  private val binding: LabelValueItemBinding

  init {
    val v = LayoutInflater.from(context).inflate(R.layout.component_label_pill, this, false)
    addView(v)
    val label = ViewBindings.findChildViewById(v, R.id.label) as TextView? ?: missingView(v, R.id.label)
    val pill = ViewBindings.findChildViewById(v, R.id.pill) as TextView? ?: missingView(v, R.id.pill)
    // The inflated root is cast to LinearLayout, so the layout's root must be of that type.
    binding = LabelValueItemBinding(v as LinearLayout, label, pill, 0)

    val arr = context.obtainStyledAttributes(attrs, StyleableAttrs.ComponentLabelPill, 0, 0)
    setLabel(arr.getString(0))
    arr.recycle()
  }

  // Generated-binding style failure when a required child view is absent from the layout
  private fun missingView(view: View, id: Int): Nothing {
    // Declared to return Nothing, so a missing child always ends construction with an exception.
    Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
    throw NullPointerException()
  }

  fun setPill(text: String?, color: PillColor) {
    (binding.value as TextView).run {
      setText(text)

      val textColor = TypedValue()
      // Inside run, this is the pill TextView, so the qualifier picks this view's context; the
      // attribute is resolved with references followed and its data used as the color int.
      this@ComponentLabelPill.context.theme.resolveAttribute(color.textColor, textColor, true)
      setTextColor(textColor.data)
      val backgroundTint = TypedValue()
      this@ComponentLabelPill.context.theme.resolveAttribute(color.backgroundColor, backgroundTint, true)
      // Applied as a tint rather than a new background, so the pill's background drawable shape is
      // kept and only its color changes.
      backgroundTintList = ColorStateList.valueOf(backgroundTint.data)
    }
  }

  fun setLabel(text: CharSequence?) {
    binding.label.text = text
  }
}
