package com.zenbetor.vicare.listitem.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenbetor.vicare.R
import unnamed.BadgeViewHolder
import unnamed.HeadingItemViewHolder
import unnamed.HtmlTextViewHolder2
import unnamed.ListItemModel
import unnamed.ListItemViewHolder
import unnamed.RootViewHolder7
import unnamed.SummaryInfoItemBinding
import unnamed.SummaryPillItemBinding
import unnamed.TextItemViewHolder

/**
 * The summary rows under the charts of the analysis screens (advanced reports, comparison,
 * consumption forecast, savings overview): the screens hand it the rows their presenters build
 * (ViewModelListMapper.toViewModelList) through submitList. Each ListItemModel kind gets the row
 * holder of the tree that binds it: headings, labels (TextItemViewHolder), pills (BadgeViewHolder)
 * and info texts (HtmlTextViewHolder2). Rows are diffed with the models' own isSameItem and
 * isSameContent.
 *
 * A SavingsPillItem's holder (OptionItemViewHolder) is kept out of the build, so such a row is not
 * shown here; like ViewModelListMapper, an item of a kind without a row fails.
 */
class SummaryListAdapter : ListAdapter<ListItemModel, ListItemViewHolder>(ItemDiff) {

    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ListItemModel.HeadingItem -> TYPE_HEADING
        is ListItemModel.LabelItem -> TYPE_LABEL
        is ListItemModel.PillItem -> TYPE_PILL
        is ListItemModel.InfoItem -> TYPE_INFO
        else -> throw IllegalStateException("No summary row for $item")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADING -> HeadingItemViewHolder(
                inflater.inflate(R.layout.summary_heading_item, parent, false) as TextView
            )
            TYPE_LABEL -> {
                val root = inflater.inflate(R.layout.summary_label_item, parent, false) as LinearLayout
                TextItemViewHolder(RootViewHolder7(root, root.findViewById(R.id.label), 0))
            }
            TYPE_PILL -> BadgeViewHolder(
                SummaryPillItemBinding.bind(inflater.inflate(R.layout.summary_pill_item, parent, false))
            )
            else -> HtmlTextViewHolder2(
                SummaryInfoItemBinding.bind(inflater.inflate(R.layout.summary_info_item, parent, false))
            )
        }
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object ItemDiff : DiffUtil.ItemCallback<ListItemModel>() {
        override fun areItemsTheSame(oldItem: ListItemModel, newItem: ListItemModel) = oldItem.isSameItem(newItem)

        override fun areContentsTheSame(oldItem: ListItemModel, newItem: ListItemModel) = oldItem.isSameContent(newItem)
    }

    private companion object {
        const val TYPE_HEADING = 0
        const val TYPE_LABEL = 1
        const val TYPE_PILL = 2
        const val TYPE_INFO = 3
    }
}
