/*
 * Renders one device as a checkable filter tag in a Groupie list. It shows the device name and
 * selection state and passes the device id to the click callback.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.ComponentFilterTag

data class ThermalEnergyBalanceDeviceListItem(val deviceItem: ThermalEnergyBalanceScreenView.Device, val onClick: (String) -> Unit) : BindableItem<ComponentFilterTagHolder>() {

    override fun getLayout(): Int =
        R.layout.item_thermal_energy_balance_device

    /**
     * The inflated root view itself must be a ComponentFilterTag, since it is cast directly.
     */
    override fun initializeViewBinding(view: View) = ComponentFilterTagHolder(view as ComponentFilterTag, view)

    override fun bind(viewBinding: ComponentFilterTagHolder, position: Int) {
        with(viewBinding.secondaryTag) {
            setFilterTitle(deviceItem.name)
            isChecked = deviceItem.selected
            setOnClickListener { onClick(deviceItem.id) }
        }
    }

    /**
     * Any two items of this type count as the same, so the diff decides updates through
     * hasSameContentAs alone.
     */
    override fun isSameAs(other: Item<*>) = other is ThermalEnergyBalanceDeviceListItem

    /**
     * Compares only device data, so a changed onClick lambda does not trigger a rebind.
     */
    override fun hasSameContentAs(other: Item<*>) = other is ThermalEnergyBalanceDeviceListItem && other.deviceItem == deviceItem

}
