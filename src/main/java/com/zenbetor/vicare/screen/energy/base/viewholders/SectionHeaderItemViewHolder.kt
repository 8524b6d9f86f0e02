package com.zenbetor.vicare.screen.energy.base.viewholders

import android.view.View
import energyitems.CardShapes
import energyitems.SectionHeaderItem
import unnamed.SectionHeaderItemBinding
import unnamed.BaseViewHolder

internal class SectionHeaderItemViewHolder(view: View) : BaseViewHolder<SectionHeaderItem>(view) {

    val binding by lazy { SectionHeaderItemBinding.bind(itemView) }

    override fun bind(item: SectionHeaderItem) {
        binding.title.text = item.title
        // The card corners follow the header's position, like the info entries that use the same
        // shape call.
        binding.card.shapeAppearanceModel = CardShapes.createShapeAppearance(item.position, itemView.context)
    }
}
