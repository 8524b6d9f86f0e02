/*
 * Binds a section header: its label text, plus a card shape chosen from the item's position by the
 * same shape factory the info entry rows use.
 */
package com.zenbetor.vicare.screen.energy.base.viewholders

import android.view.View
import unnamed.CardShapeFactory
import unnamed.SectionHeaderItem2
import unnamed.SectionHeaderItemBinding
import unnamed.BaseViewHolder

internal class SectionHeaderItemViewHolder(view: View) : BaseViewHolder<SectionHeaderItem2>(view) {

    val binding by lazy { SectionHeaderItemBinding.bind(itemView) }

    override fun bind(item: SectionHeaderItem2) {
        binding.title.setText(item.label)
        binding.card.shapeAppearanceModel = CardShapeFactory.createCardShape(item.position, itemView.context)
    }
}
