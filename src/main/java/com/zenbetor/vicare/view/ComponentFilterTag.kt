/*
 * Provides a checkable filter chip with an optional icon, a title and a numeric value. Its
 * background drawable follows the checked state, and its accessibility description is rebuilt from
 * the title, the value and the checked flag. The init block inflates and binds the chip, then
 * applies the title, icon and icon tint from styled attributes. The FilterTagContentDescription
 * holder mirrors what is shown. setFilterTitle, setFilterValue and setChecked each update their
 * views and this holder, then call updateContentDescription. toggle goes through the isChecked
 * setter, so it follows the same path as setChecked.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import unnamed.Errors
import unnamed.ItemDescriptionImageTitleBinding
import unnamed.StyleableAttrs
import unnamed.ViewGroupChildIterator

class ComponentFilterTag @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(
  context,
  attrs,
  defStyleAttr
), Checkable {

  /**
   * Starts false, so the init block applies the unselected background.
   */
  internal var checked: Boolean = false
  private val binding: ItemDescriptionImageTitleBinding
  /**
   * Mutated in place by the setters; updateContentDescription reads only this holder, not the
   * views.
   */
  private var contentDescription: FilterTagContentDescription =
    FilterTagContentDescription(null, null, false)

  init {
    val v =
      LayoutInflater.from(context).inflate(R.layout.view_filter_chip, this, false)
    addView(v)
    val icon = ViewBindings.findChildViewById(v, R.id.filter_icon) as ImageView? ?: missingView(v, R.id.filter_icon)
    val title = ViewBindings.findChildViewById(v, R.id.filter_title) as TextView? ?: missingView(v, R.id.filter_title)
    val value = ViewBindings.findChildViewById(v, R.id.filter_value) as TextView? ?: missingView(v, R.id.filter_value)
    val layout = v as LinearLayout
    binding = ItemDescriptionImageTitleBinding(layout, icon, title, value, layout)

    val arr = context.theme.obtainStyledAttributes(
      attrs,
      StyleableAttrs.ComponentFilterTag, defStyleAttr, 0
    )
    // Index 2 is the title, 0 the icon resource and 1 a color resource for the icon tint; the
    // array is recycled in finally.
    try {
      if (arr.hasValue(2)) {
        val title = arr.getString(2)
        binding.descriptionView.text = title
        contentDescription.title = title
      }

      // The icon is shown only when its attribute is present; otherwise it is removed from the
      // layout with GONE.
      if (arr.hasValue(0)) {
        binding.imageView.visibility = View.VISIBLE
        binding.imageView.setImageResource(
          arr.getResourceId(
            0,
            0
          )
        )
      } else {
        binding.imageView.visibility = View.GONE
      }

      if (arr.hasValue(1)) {
        // The color resource id is turned into a color int and wrapped as a single-color tint
        // list.
        binding.imageView.imageTintList = ColorStateList.valueOf(
          context.getColor(
            arr.getResourceId(
              1,
              0
            )
          )
        )
      }
    } finally {
      arr.recycle()
    }

    (binding.root as LinearLayout).setBackgroundResource(if (checked) R.drawable.background_filter_chip_selected else R.drawable.background_filter_chip)
  }

  // Generated-binding style failure when a required child view is absent from the layout
  private fun missingView(view: View, id: Int): Nothing {
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    throw NullPointerException()
  }

  /**
   * Reapplies the checked or unchecked background on every invalidate, so redraw requests keep the
   * drawable in step with checked.
   */
  override fun invalidate() {
    super.invalidate()
    (binding.root as LinearLayout).setBackgroundResource(if (checked) R.drawable.background_filter_chip_selected else R.drawable.background_filter_chip)
  }

  override fun isChecked(): Boolean {
    return checked
  }

  override fun setChecked(checked: Boolean) {
    this.checked = checked
    contentDescription.isChecked = checked
    (binding.root as LinearLayout).setBackgroundResource(if (checked) R.drawable.background_filter_chip_selected else R.drawable.background_filter_chip)
    updateContentDescription()
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Each child yielded by the iterator is drawn at full opacity when enabled and at 0.3 when
    // disabled.
    ViewGroupChildIterator(this).forEach {
      it.alpha = if (enabled) {
        1.0f
      } else {
        0.3f
      }
    }
  }

  fun setFilterTitle(title: String) {
    binding.descriptionView.text = title
    contentDescription.title = title
    updateContentDescription()
  }

  /**
   * Example: 3 shows "3" and adds a "3" line to the description; -1 hides the value view and
   * leaves filterValue null, so no value line is added.
   */
  fun setFilterValue(selected: Int) {
    binding.titleView.text = "$selected"
    binding.titleView.visibility = if (selected < 0) View.GONE else View.VISIBLE
    val filterValue = if (selected >= 0) "$selected" else null
    contentDescription.filterValue = filterValue
    updateContentDescription()
  }

  override fun toggle() {
    isChecked = !isChecked
  }

  /**
   * Example: title "Type", value "2" and checked give "Type\n2\n" followed by the common_active
   * string; a null title contributes an empty first line.
   */
  private fun updateContentDescription() {
    val descr = StringBuilder()
    descr.append(contentDescription.title ?: "")
    val filterValue = contentDescription.filterValue
    if (filterValue != null) {
      descr.append("\n")
      descr.append(filterValue)
    }
    if (contentDescription.isChecked) {
      descr.append("\n")
      descr.append(context.getString(R.string.common_active))
    }
    setContentDescription(descr.toString())
  }

  /**
   * A data class with var properties, so the setters change a single shared instance in place.
   */
  data class FilterTagContentDescription(
    var title: String?,
    var filterValue: String?,
    var isChecked: Boolean
  )

}
