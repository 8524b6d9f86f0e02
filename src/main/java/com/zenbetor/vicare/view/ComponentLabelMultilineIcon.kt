/*
 * Shows a title, two descriptions and an optional clickable icon card, hiding each part that has
 * no content so the layout collapses around it. The init block inflates the layout, binds five
 * children and feeds styled attributes through the public setters: index 3 is the title, 0 the
 * first description, 2 the second description and 1 the icon. The three text setters share one
 * rule: null or empty text sets the view GONE, and anything else makes it VISIBLE with that text.
 * An icon id of 0 hides the icon card.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import unnamed.ComponentLabelMultilineIconBinding
import unnamed.Errors
import unnamed.StyleableAttrs

class ComponentLabelMultilineIcon @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  private val binding: ComponentLabelMultilineIconBinding

  init {
    val v =
      LayoutInflater.from(context).inflate(R.layout.component_label_multiline_icon, this, false)
    addView(v)
    val firstDescription = ViewBindings.findChildViewById(v, R.id.firstDescription) as TextView?
      ?: missingView(v, R.id.firstDescription)
    // The icon is the card wrapper, and iconImage is the image inside it; visibility and clicks
    // apply to the wrapper.
    val icon = ViewBindings.findChildViewById(v, R.id.icon) as MaterialCardView? ?: missingView(v, R.id.icon)
    val iconImage = ViewBindings.findChildViewById(v, R.id.iconImage) as ImageView? ?: missingView(v, R.id.iconImage)
    val secondDescription = ViewBindings.findChildViewById(v, R.id.secondDescription) as TextView?
      ?: missingView(v, R.id.secondDescription)
    val title = ViewBindings.findChildViewById(v, R.id.title) as TextView? ?: missingView(v, R.id.title)
    binding = ComponentLabelMultilineIconBinding(
      v as ConstraintLayout, firstDescription, icon, iconImage, secondDescription, title
    )
    val arr = context.obtainStyledAttributes(attrs, StyleableAttrs.ComponentLabelMultilineIcon, 0, 0)
    // Missing attributes give null for text and 0 for the icon, so those parts start hidden.
    setTitle(arr.getString(3))
    setFirstDescription(arr.getString(0))
    setSecondDescription(arr.getString(2))
    setIcon(arr.getResourceId(1, 0))
    arr.recycle()
  }

  // Generated-binding style failure when a required child view is absent from the layout
  private fun missingView(view: View, id: Int): Nothing {
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    throw NullPointerException()
  }

  fun setFirstDescription(text: CharSequence?) {
    binding.firstDescription.run {
      // Hiding only changes visibility, and the previous text stays in the view.
      if (text == null || text.isEmpty()) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
        this.text = text
      }
    }
  }

  fun setIcon(@DrawableRes imageId: Int) {
    // 0 is the "no resource" id; getResourceId in the init block returns it when the icon
    // attribute is absent.
    if (imageId == 0) {
      (binding.icon as MaterialCardView).visibility = View.GONE
    } else {
      (binding.iconImage as ImageView).setImageResource(imageId)
      (binding.icon as MaterialCardView).visibility = View.VISIBLE
    }
  }

  /**
   * The listener is set on the card wrapper, so clicks reach it only while the icon card is shown.
   */
  fun setIconListener(listener: View.OnClickListener) {
    (binding.icon as MaterialCardView).setOnClickListener(listener)
  }

  fun setSecondDescription(text: CharSequence?) {
    binding.secondDescription.run {
      if (text == null || text.isEmpty()) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
        this.text = text
      }
    }
  }

  fun setTitle(text: CharSequence?) {
    (binding.title as TextView).run {
      if (text == null || text.isEmpty()) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
        this.text = text
      }
    }
  }
}
