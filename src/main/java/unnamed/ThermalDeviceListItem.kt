/*
 * Row holding a nested list of devices. The item owns its own adapter, and each bind clears it,
 * attaches it to the row's RecyclerView and fills it with one child item per device of the
 * section, each given the same selection callback.
 */
package unnamed

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R

class ThermalDeviceListItem(
        val section: ThermalEnergyBalance,
        val onItemSelected: (deviceName: String) -> Unit
) : BindableItem<ViewBinding>() {
    val adapter = GroupieAdapter()

    override fun getLayout(): Int {
        return R.layout.include_thermal_energy_balance_device_list
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ThermalDeviceListItem && other.section == section
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Any two items of this type count as equal in content, so once isSameAs matches on an
        // equal section, diffing never reports a content change.
        return other is ThermalDeviceListItem
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        val s = view as RecyclerView
        return ThermalDeviceListHolder(s, s)
    }

    override fun bind(holder: ViewBinding, position: Int) {
        val t = holder as ThermalDeviceListHolder
        val adapter = adapter
        adapter.clear()
        val dimensionPixelOffset = t.view.context.resources.getDimensionPixelOffset(R.dimen.margin)
        val recyclerView = t.recyclerView
        recyclerView.setAdapter(adapter)
        // Checking the count stops each rebind from adding another spacing decoration.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(SpacingDecoration(dimensionPixelOffset, 0))
        val devices = section.devices
        adapter.update(devices.map { ThermalEnergyBalanceDeviceListItem(it, onItemSelected) })
    }
}
