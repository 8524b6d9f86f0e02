/*
 * Groupie item showing an InfoItem's title and description in a MenuItemView; bind writes them as
 * title and caption of the holder's secondaryItem.
 */
package unnamed

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

data class InfoListItem(
    private val item: InfoItem
) : BindableItem<MenuItemViewHolder>() {

    override fun getLayout() = R.layout.item_info

    override fun initializeViewBinding(view: View): MenuItemViewHolder {
        // The cast throws ClassCastException if the layout's root is not a MenuItemView.
        val menuItemView = view as MenuItemView
        return MenuItemViewHolder(menuItemView, menuItemView)
    }

    override fun bind(viewHolder: MenuItemViewHolder, position: Int) {
        val menuItemViewHolder = viewHolder as MenuItemViewHolder

        menuItemViewHolder.secondaryItem.run {
            setTitle(item.title)
            setCaption(item.description)
        }
    }
}
