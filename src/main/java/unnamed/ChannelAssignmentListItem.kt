/*
 * Groupie list row that shows one assignment's room on a menu item view and passes taps to the
 * caller.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

data class ChannelAssignmentListItem(
    val item: ChannelAssignmentItem,
    val onItemClicked: (ChannelAssignmentItem) -> Unit
) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_src_assign_room

    /**
     * The layout root is a MenuItemView, and it fills both slots of the pair wrapper; bind uses
     * the second slot.
     */
    override fun initializeViewBinding(view: View): ViewBinding = (view as MenuItemView).let { MenuItemPairRootProvider(it, it) }

    override fun bind(binding: ViewBinding, position: Int) {
        (binding as MenuItemPairRootProvider).secondItem.run {
            setCaption(item.room)
            setOnClickListener { onItemClicked(item) }
        }
    }
}
