/*
 * Binds one titled value row in a recycled pill-label holder. Every bind resets icons, click
 * handling and margins, so a reused holder keeps nothing from an earlier item. Identity for
 * diffing comes from the item alone, while equality also compares the click lambda.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R

class SimpleValueListItem(
  val item: SimpleValueItem,
  val onClick: (SimpleValueItem) -> Unit,
) : ListItem(item.titleResAsLong) {

  override fun bind(viewHolder: ViewHolder, position: Int) {
    (viewHolder as PillLabelViewHolder).apply {
      title.setText(item.titleRes)
      value.text = item.value
      // All three icons are hidden on every bind because this row never uses them and the holder
      // may come from another item.
      iconA.isVisible = false
      iconB.isVisible = false
      iconC.isVisible = false
      when {
        // A clickable row gets the click callback, the theme's ripple as foreground and an info
        // icon at the title's end; the else branch clears all three.
        item.clickable -> {
          root.setOnClickListener { onClick(item) }
          root.foreground = with(context) {
            getDrawable(
              TypedValue()
                .apply {
                  // Passing true resolves attribute references, so resourceId holds a real
                  // drawable id.
                  theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
                }
                .resourceId
            )
          }
          title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
        }
        else -> {
          root.foreground = null
          root.setOnClickListener(null)
          title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
      }

      with(context.resources.getDimensionPixelSize(R.dimen.margin_0x_screen_horizontal)) margin@{
        with(container.layoutParams as ViewGroup.MarginLayoutParams) {
          // Only start and end margins change, both to the same dimension; top and bottom keep
          // their current values.
          setMargins(this@margin, topMargin, this@margin, bottomMargin)
        }
      }
    }
  }

  /**
   * A new lambda instance makes items unequal even with the same item, while isSameAs still
   * matches them, so such rows count as the same row with changed contents.
   */
  override fun equals(other: Any?): Boolean {
    return this === other ||
      other is SimpleValueListItem &&
      item == other.item &&
      onClick == other.onClick
  }

  override fun hashCode(): Int {
    var result = item.hashCode()
    result = 31 * result + onClick.hashCode()
    return result
  }

  override fun toString(): String {
    return "SimpleValueListItem(item=$item, onClick=$onClick)"
  }

  override fun getLayoutId(): Int = R.layout.view_pill_label_item

  override fun isSameAs(other: ListItem): Boolean {
    return other is SimpleValueListItem &&
      this.item == other.item
  }

  override fun createHolder(view: View): ViewHolder = PillLabelViewHolder.create(view)
}
