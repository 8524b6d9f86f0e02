/*
 * Groupie row that binds a BatterySystemTypeItem onto a MenuItemView, with the name as the title
 * and the value as the label.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View

import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

data class BatterySystemTypeListItem(
    val item: BatterySystemTypeItem,
) : BindableItem<MenuItemsHolder>() {
    override fun bind(viewBinding: MenuItemsHolder, position: Int) {
        val view = viewBinding.firstItem
        view.setTitle(item.name)
        view.setLabel(item.value)
    }

    /**
     * The id is the layout resource, so every row of this type has the same id.
     */
    override fun getId(): Long = R.layout.item_battery_system_type.toLong()

    override fun getLayout(): Int = R.layout.item_battery_system_type

    override fun initializeViewBinding(view: View): MenuItemsHolder {
        return (view as MenuItemView).run { MenuItemsHolder(this, this) }
    }
}
