package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * List adapter over Groupie rows (VolumePriceRangesWidget's tariff pill rows): submitList diffs the
 * new rows against the shown ones with the rows' own isSameAs and hasSameContentAs, and each row
 * inflates its own layout and binds itself.
 */
class ItemListAdapter : ListAdapter<Item<*>, GroupieViewHolder>(ItemDiff) {

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        // The view type is the row's layout (Item.getViewType), so the layout of the first row
        // with that type is inflated.
        val item = currentList.first { it.viewType == viewType }
        val itemView = LayoutInflater.from(parent.context).inflate(item.layout, parent, false)
        return item.createViewHolder(itemView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        (getItem(position) as Item<GroupieViewHolder>).bind(holder, position, mutableListOf(), null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: GroupieViewHolder) {
        (holder.item as Item<GroupieViewHolder>?)?.unbind(holder)
    }

    private object ItemDiff : DiffUtil.ItemCallback<Item<*>>() {
        override fun areItemsTheSame(oldItem: Item<*>, newItem: Item<*>): Boolean = newItem.isSameAs(oldItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Item<*>, newItem: Item<*>): Boolean = newItem.hasSameContentAs(oldItem)
    }
}
