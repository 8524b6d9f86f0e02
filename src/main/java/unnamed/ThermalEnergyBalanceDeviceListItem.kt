package unnamed

import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.ComponentFilterTag

data class ThermalEnergyBalanceDeviceListItem(val deviceItem: ThermalEnergyBalanceScreenView.Device, val onClick: (String) -> Unit) : ListItem<ComponentFilterTagHolder>() {

    override val layoutResId: Int
        get() = R.layout.item_thermal_energy_balance_device

    /**
     * The layout root must be a ComponentFilterTag; it serves as both tag and view.
     */
    override fun createViewHolder(view: View) = ComponentFilterTagHolder(view as ComponentFilterTag, view)

    override fun bind(viewBinding: ComponentFilterTagHolder, position: Int) {
        with(viewBinding.secondaryTag) {
            setFilterTitle(deviceItem.name)
            isChecked = deviceItem.selected
            // Only the device ID is passed back, so the caller resolves selection by ID.
            setOnClickListener { onClick(deviceItem.id) }
        }
    }

    override fun isSameType(other: ListItem<*>) = other is ThermalEnergyBalanceDeviceListItem

    /**
     * Matches on full device equality, so a changed name or selection counts as a different item.
     */
    override fun isSameItem(other: ListItem<*>) = other is ThermalEnergyBalanceDeviceListItem && other.deviceItem == deviceItem

}
