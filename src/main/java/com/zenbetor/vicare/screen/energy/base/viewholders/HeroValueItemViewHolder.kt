/*
 * Fills a hero value view from a HeroValueItem: title, subtitle, an optional description, and a
 * value string that may be formatted and parsed as HTML.
 */
package com.zenbetor.vicare.screen.energy.base.viewholders

import android.text.Html
import android.view.View
import unnamed.HeroValueItem
import unnamed.HeroValueItemBinding
import unnamed.BaseViewHolder

internal class HeroValueItemViewHolder(view: View) : BaseViewHolder<HeroValueItem>(view) {

    val binding by lazy { HeroValueItemBinding.bind(itemView) }

    private fun formatText(item: HeroValueItem): CharSequence {
        // A format resource of 0 means the raw value is shown; otherwise the value fills that
        // resource's placeholder.
        val text = if (item.valueFormatRes == 0) {
            item.value
        } else {
            itemView.context.getString(item.valueFormatRes, item.value)
        }
        return if (item.isHtml) {
            Html.fromHtml(text)
        } else {
            text
        }
    }

    override fun bind(item: HeroValueItem) {
        binding.heroValue.setTitle(item.title)
        binding.heroValue.setSubtitle(item.subtitle)
        // A null description hides the description field.
        item.description?.let {
            binding.heroValue.setDescription(it)
        } ?: binding.heroValue.hideDescription()
        formatText(item)?.let {
            binding.heroValue.setValueText(it)
        } ?: binding.heroValue.hideValueText()
    }
}
