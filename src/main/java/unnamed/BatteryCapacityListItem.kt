package unnamed

import android.view.View

import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

data class BatteryCapacityListItem(
    private val item: BatteryCapacityItem,
) : BasicSectionDivider<MenuItemHolder>() {
    override fun getLayoutId(): Int = R.layout.item_battery_capacity

    /**
     * Every instance returns the same id, taken from R.layout.item_battery_charging_state and not
     * from the item.
     */
    override fun getItemId(): Long =
        R.layout.item_battery_charging_state
            .toLong()

    override fun createViewHolder(view: View): MenuItemHolder =
        MenuItemHolder(view as MenuItemView, view)

    override fun bind(
        viewBinding: MenuItemHolder,
        position: Int,
    ) {
        viewBinding.secondaryItem.run {
            setTitle(item.title)
            setLabel(item.label)
        }
    }
}
