package unnamed

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

data class ChannelAssignmentListItem(
    val item: ChannelAssignmentItem,
    val onItemClicked: (ChannelAssignmentItem) -> Unit
) : BindingListItem() {

    override fun getLayoutRes(): Int = R.layout.item_src_assign_room

    /**
     * The layout root must be a MenuItemView. It fills both slots of the pair, and bind reads the
     * second.
     */
    override fun createViewHolder(view: View): LayoutBinding = (view as MenuItemView).let { MenuItemPairRootProvider(it, it) }

    override fun bind(binding: LayoutBinding, position: Int) {
        (binding as MenuItemPairRootProvider).second.run {
            setCaption(item.room)
            // The listener captures the item bound now, so a reused view reports its latest item.
            setOnClickListener { onItemClicked(item) }
        }
    }
}
