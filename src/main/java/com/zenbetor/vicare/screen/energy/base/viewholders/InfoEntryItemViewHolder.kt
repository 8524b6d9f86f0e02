/*
 * Binds an info entry row inside a card group: the card's corner shape and the content's vertical
 * padding both follow the item's position, so adjacent rows read as one card.
 */
package com.zenbetor.vicare.screen.energy.base.viewholders

import android.view.View
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.energy.base.items.Position
import unnamed.CardShapeFactory
import unnamed.InfoEntryItem
import unnamed.InfoEntryItemBinding
import unnamed.BaseViewHolder

internal class InfoEntryItemViewHolder(view: View) : BaseViewHolder<InfoEntryItem>(view) {

    val binding by lazy { InfoEntryItemBinding.bind(itemView) }

    // Entries at the outer edge of a card group get the larger padding
    private fun getBottomPadding(item: InfoEntryItem): Int {
        val padding = when (item.position) {
            Position.Detached,
            Position.Bottom -> AppResources.Dimen.cardOuterPadding
            else -> AppResources.Dimen.cardInnerPadding
        }
        return itemView.context.resources.getDimension(padding).toInt()
    }

    /**
     * Mirrors getBottomPadding: Top and Detached get outer padding above, so a Top row is outer
     * above and inner below, a Bottom row the reverse, a Detached row outer on both sides, and any
     * other position inner on both.
     */
    private fun getTopPadding(item: InfoEntryItem): Int {
        val padding = when (item.position) {
            Position.Top,
            Position.Detached -> AppResources.Dimen.cardOuterPadding
            else -> AppResources.Dimen.cardInnerPadding
        }
        return itemView.context.resources.getDimension(padding).toInt()
    }

    override fun bind(item: InfoEntryItem) {
        val position = item.position
        binding.card.shapeAppearanceModel = CardShapeFactory.createCardShape(position, itemView.context)

        binding.title.setText(item.labelId)
        binding.description.text = item.value
        with(binding.content) {
            // Left and right padding keep the values set in the layout.
            setPadding(paddingLeft, getTopPadding(item), paddingRight, getBottomPadding(item))
        }

        // An icon resource of 0 hides the icon.
        binding.icon.visibility = if (item.iconResource != 0) View.VISIBLE else View.GONE
        binding.icon.setImageResource(item.iconResource)
    }
}
