/*
 * Shows one battery capacity entry as a Groupie list row, wrapping the inflated MenuItemView in a
 * MenuItemViewHolder and copying the item's title and label onto its secondaryItem when bound.
 */
package unnamed

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem

import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

data class BatteryCapacityListItem(
    private val item: BatteryCapacityItem,
) : BindableItem<MenuItemViewHolder>() {
    override fun getLayout(): Int = R.layout.item_battery_capacity

    /**
     * Returns a fixed resource constant, so all instances report the same id.
     */
    override fun getId(): Long =
        R.layout.item_battery_charging_state
            .toLong()

    override fun initializeViewBinding(view: View): MenuItemViewHolder =
        MenuItemViewHolder(view as MenuItemView, view)

    override fun bind(
        viewBinding: MenuItemViewHolder,
        position: Int,
    ) {
        viewBinding.secondaryItem.run {
            setTitle(item.title)
            setLabel(item.label)
        }
    }
}
