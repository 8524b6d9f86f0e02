/*
 * A Groupie list row that shows one BatteryChargingStateItem in a MenuItemView. On each bind it
 * copies the item's title, label and end drawable into the view. Equality and hashing depend only
 * on the wrapped item, and every instance reports the layout resource as its id.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.MenuItemView

class BatteryChargingStateListItem(val item: BatteryChargingStateItem) : BindableItem<MenuItemPairHolder>() {
    override fun getLayout(): Int =
        R.layout.item_battery_charging_state

    override fun bind(binding: MenuItemPairHolder, position: Int) {
        binding.secondItem.setTitle(item.title)
        binding.secondItem.setLabel(item.label)
        // Precondition: drawableEnd must be non-null, otherwise bind throws a NullPointerException
        // before the row is drawn.
        binding.secondItem.setDrawableEnd(item.drawableEnd!!.toInt())
    }

    override fun initializeViewBinding(view: View): MenuItemPairHolder {
        val view1 = view as MenuItemView
        // The same MenuItemView fills both slots of the holder, so writes to secondItem land on
        // the inflated view itself.
        return MenuItemPairHolder(view1, view1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BatteryChargingStateListItem) {
            return false
        } else return !(item != other.item)
    }

    override fun getId(): Long {
        return R.layout.item_battery_charging_state.toLong()
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "BatteryChargingStateListItem(item=$item)"
    }
}
