/*
 * Shows a disclaimer row in a list by putting the item's label resource into the disclaimer text
 * view.
 */
package com.zenbetor.vicare.screen.energy.base.viewholders

import android.view.View
import unnamed.DisclaimerItem
import unnamed.DisclaimerItemBinding
import unnamed.BaseViewHolder

internal class DisclaimerItemViewHolder(view: View) : BaseViewHolder<DisclaimerItem>(view) {

    val binding by lazy { DisclaimerItemBinding.bind(itemView) }

    override fun bind(item: DisclaimerItem) {
        binding.disclaimerText.setText(item.label)
    }
}
