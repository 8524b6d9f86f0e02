package unnamed

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

data class InfoListItem(
    private val item: InfoItem
) : BindableListItem() {

    override val layoutId = R.layout.item_info

    override fun createViewHolder(view: View): ItemBinding {
        // The item_info layout root must be a MenuItemView, or this cast throws.
        val menuItemView = view as MenuItemView
        return MenuItemViewHolder(menuItemView, menuItemView)
    }

    override fun bind(viewHolder: ItemBinding, position: Int) {
        val menuItemViewHolder = viewHolder as MenuItemViewHolder

        // Only the secondary item gets text, taken from the wrapped InfoItem.
        menuItemViewHolder.secondaryItem.run {
            title = item.title
            caption = item.description
        }
    }
}
