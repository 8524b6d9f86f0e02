/*
 * Shows a list of SettingItem rows in a RecyclerView, using one of four holder kinds for each
 * item. getItemViewType turns each item's viewType() into its enum ordinal. onCreateViewHolder
 * maps that ordinal back to a ViewType and builds the matching view. onBindViewHolder then passes
 * the item at that position to the holder's bind. Setting and Footer holders also receive the
 * adapter's getItem lookup and the click listener.
 */
package com.zenbetor.vicare.screen.settings.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.TooltipView
import unnamed.FooterBinding
import settingitem.SettingItem

class SettingsAdapter(
    private val itemListener: OnItemClickListener
) : ListAdapter<SettingItem, SettingsViewHolder<SettingItem>>(
    object : DiffUtil.ItemCallback<SettingItem>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean =
            oldItem == newItem

        /**
         * Both callbacks compare with equals. So when an item's fields change, DiffUtil treats it
         * as a different item and removes the old row and inserts a new one, rather than rebinding
         * the row in place.
         */
        override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean =
            oldItem == newItem
    }
) {
    // viewType comes from getItemViewType, so it indexes ViewType.values() directly; a value
    // outside 0 to 3 would throw.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingsViewHolder<SettingItem> =
        when (ViewType.values()[viewType]) {
            ViewType.Section -> SettingsViewHolder.Section(
                HeadlineView(parent.context).apply { setFullWidthLayoutParams(this) }
            )
            ViewType.Setting -> SettingsViewHolder.Setting(
                MenuItemView(parent.context).apply { setFullWidthLayoutParams(this) },
                ::getItem,
                itemListener
            )
            ViewType.Tooltip -> SettingsViewHolder.Tooltip(
                TooltipView(parent.context).apply { setFullWidthLayoutParams(this) }
            )
            // Only the footer is inflated from XML. Passing parent with attachToRoot false gives
            // it layout params from the layout file without adding it to the list itself.
            ViewType.Footer -> SettingsViewHolder.Footer(
                FooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ::getItem,
                itemListener
            )
        }

    override fun onBindViewHolder(
        holder: SettingsViewHolder<SettingItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType().ordinal

    // Views built in code carry no layout params, so each one gets the full row width and its own
    // content height.
    private fun setFullWidthLayoutParams(view: View) {
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    enum class ViewType {
        Section,
        Setting,
        Tooltip,
        Footer
    }

    interface OnItemClickListener {
        fun onItemClick(item: SettingItem)
    }
}
