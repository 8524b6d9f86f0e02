/*
 * A Groupie item that shows one savings tip in the monetization card layout. bind fills in the
 * title, description and icon, shows the read-more text only when a callback exists, and makes the
 * whole card call that callback. isSameAs treats any two of these items as the same row.
 * hasSameContentAs compares only the tips, so diffing redraws a changed tip in place.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View

import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.savings.tip.SavingsTipItem

class SavingsTipListItem(
    val item: SavingsTipItem,
    val onMoreClicked: ((SavingsTipItem) -> Unit)?,
) : BindableItem<MonetizationCardViewHolder>() {

    override fun getLayout(): Int = R.layout.component_monetization_card

    override fun isSameAs(other: Item<*>): Boolean =
        other is SavingsTipListItem

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is SavingsTipListItem && other.item == item

    override fun initializeViewBinding(view: View): MonetizationCardViewHolder =
        MonetizationCardViewHolder.bind(view)

    override fun bind(viewBinding: MonetizationCardViewHolder, position: Int) {
        viewBinding.card.apply {
            val iconId = item.icon
            viewBinding.title.text = item.title
            viewBinding.description.text = item.description
            viewBinding.icon.setImageResource(iconId)

            with(viewBinding.readMore) {
                // INVISIBLE keeps the text's space, so the layout does not shift when there is no
                // callback.
                visibility = if (onMoreClicked == null) View.INVISIBLE else View.VISIBLE
                TextViewExtensions.underlineText(this)
            }

            // Recycled views could keep an earlier item's listener, so it is cleared before being
            // set again.
            setOnClickListener(null)
            onMoreClicked?.let { more -> setOnClickListener { more(item) } }

            doOnApplyWindowInsets { pCard, pInsets, _ ->
                pCard.setMarginEnd(pInsets)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsTipListItem) return false

        if (item != other.item) return false
        // Equality also compares the callback by its own equals, which hasSameContentAs ignores,
        // so two separately created lambdas make otherwise equal items unequal.
        if (onMoreClicked != other.onMoreClicked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        // A null callback adds 0 to the hash.
        result = 31 * result + (onMoreClicked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SavingsTipListItem(item=$item, onMoreClicked=$onMoreClicked)"
    }
}
