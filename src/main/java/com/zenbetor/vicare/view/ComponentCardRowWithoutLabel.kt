/*
 * Builds a rounded row with optional start and end images and a title, set up from XML attributes
 * or through setters. The init block inflates the row, binds its content container, both images
 * and the title, and then reads styled attributes. Index 1 gives the start drawable and index 0
 * the end drawable, each applied only when present. Index 2 gives the title, which is always
 * applied.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import unnamed.ComponentCardRowWithoutLabelBinding
import unnamed.Errors
import unnamed.StyleableAttrs
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class ComponentCardRowWithoutLabel @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : RoundedFrameLayout(context, attrs, defStyle) {

  private val binding: ComponentCardRowWithoutLabelBinding

  init {
    // The inflated root is cast to RoundedFrameLayout when the binding is built, so the layout's
    // root must be of that type or the cast throws.
    val v = LayoutInflater.from(context).inflate(R.layout.component_card_row_without_label, this, false)
    addView(v)

    val content = ViewBindings.findChildViewById(v, R.id.content) as LinearLayout? ?: missingView(v, R.id.content)
    val imageEnd = ViewBindings.findChildViewById(v, R.id.imageEnd) as ImageView? ?: missingView(v, R.id.imageEnd)
    val imageStart = ViewBindings.findChildViewById(v, R.id.imageStart) as ImageView? ?: missingView(v, R.id.imageStart)
    val title = ViewBindings.findChildViewById(v, R.id.title) as TextView? ?: missingView(v, R.id.title)
    binding = ComponentCardRowWithoutLabelBinding(v as RoundedFrameLayout, content, imageEnd, imageStart, title)

    val arr = context.obtainStyledAttributes(attrs, StyleableAttrs.ComponentCardRowWithoutLabel, 0, 0)

    // The hasValue guard keeps the layout's own image when the attribute is absent, instead of
    // passing the default id 0 to setImageResource.
    if (arr.hasValue(1)) {
      setDrawableStart(arr.getResourceId(1, 0))
    }

    if (arr.hasValue(0)) {
      setDrawableEnd(arr.getResourceId(0, 0))
    }

    // getString returns null when the attribute is missing, which clears the title text.
    setTitle(arr.getString(2))
    arr.recycle()
  }

  // Generated-binding style failure when a required child view is absent from the layout
  private fun missingView(view: View, id: Int): Nothing {
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    throw NullPointerException()
  }

  /**
   * Private, so the end image can only come from the XML attribute.
   */
  private fun setDrawableEnd(drawable: Int) {
    binding.imageEnd.setImageResource(drawable)
  }

  /**
   * The tint goes to the inner content layout, not to this view's own background.
   */
  fun setBackgroundTint(value: ColorStateList) {
    binding.content.backgroundTintList = value
  }

  fun setDrawableStart(drawableId: Int) {
    binding.imageStart.setImageResource(drawableId)
  }

  fun setTitle(value: CharSequence?) {
    binding.title.text = value
  }
}
