/*
 * Binds a pill-style list row: a label, an optional subtitle, a primary value, an optional
 * secondary value and a colored pill. bind fills the views of the PillLabelViewHolder that
 * initializeViewBinding creates. isSameAs and hasSameContentAs let callers tell whether two items
 * are the same entry and whether its contents changed.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R

@Deprecated("")
class PillLabelItem(val item: PillViewModel) : ListItem() {
    override val layoutRes: Int
        get() = R.layout.view_pill_label_item

    override fun bind(binding: ItemBinding, position: Int) {
        // The binding must be the PillLabelViewHolder from initializeViewBinding; any other type
        // fails the cast.
        val viewHolder = binding as PillLabelViewHolder
        viewHolder.apply {
            labelText.text = item.label

            // Every bind sets each optional view's visibility both ways, so nothing left by an
            // earlier bind survives.
            if (item.subtitle != null) {
                subtitleText.apply {
                    text = item.subtitle
                    visibility = View.VISIBLE
                }
            } else {
                subtitleText.visibility = View.GONE
            }

            valueText.text = item.primaryValue

            secondaryValueText.apply {
                text = item.secondaryValue
                visibility = if (item.secondaryValue != null) View.VISIBLE else View.GONE
            }

            pillView.apply {
                val pillColor = item.pillColor
                val borderColor = item.borderColor
                // Exactly one of the two colors selects the pill: a fill color gives the solid
                // rounded background and a border color gives the dotted one. If both are set or
                // both are null, the pill is hidden.
                val info = when {
                    pillColor != null && borderColor == null -> {
                        PillData(pillColor, R.drawable.background_red_rounded)
                    }
                    pillColor == null && borderColor != null -> {
                        PillData(borderColor, R.drawable.background_red_rounded_dotted)
                    }
                    else -> null
                }

                visibility = if (info != null) {
                    val (color, drawable) = info
                    background = context.getDrawable(drawable)

                    // The color may be a color resource or a theme attribute
                    backgroundTintList = ColorStateList.valueOf(
                        try {
                            // If color is not a color resource, the lookup throws
                            // NotFoundException. The same number is then resolved as a theme
                            // attribute, and its resolved data becomes the tint.
                            context.getColor(color)
                        } catch (exception: Resources.NotFoundException) {
                            val typedValue = TypedValue()
                            context.theme.resolveAttribute(
                                color,
                                typedValue,
                                true,
                            )
                            typedValue.data
                        },
                    )

                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // This row type never uses the icons or the badge, so they are always hidden.
            leadingIcon.visibility = View.GONE
            trailingIcon.visibility = View.GONE
            badge.visibility = View.GONE

            valueText.setTextColor(
                TypedValue().let {
                    valueText.context.theme.resolveAttribute(
                        R.attr.textColorPrimaryVariant,
                        it,
                        true,
                    )
                    it.data
                },
            )
        }
    }

    override fun initializeViewBinding(view: View): ItemBinding = PillLabelViewHolder.bind(view)

    override fun hasSameContentAs(other: ListItem) = other is PillLabelItem && other.item == item

    override fun isSameAs(other: ListItem): Boolean {
        // Identity compares the stableHashCode of the view models, while content compares the view
        // models by equality.
        return other is PillLabelItem && other.item.stableHashCode() == item.stableHashCode()
    }

    data class PillData(
        @ColorRes val color: Int,
        @DrawableRes val background: Int,
    )
}
