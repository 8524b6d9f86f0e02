/*
 * Shows the system settings list in a RecyclerView, choosing one of three row layouts per item.
 * getItemViewType maps each item's class to an enum ordinal, onCreateViewHolder turns that ordinal
 * back into the enum to inflate the matching binding, and onBindViewHolder hands the item and the
 * shared callback to the holder. The diff callback lets list updates keep circuit rows in place by
 * id.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsViewHolder.Callback
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsViewHolder.FuelCellViewHolder
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsViewHolder.HeatingCircuitViewHolder
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsViewHolder.HeatingZoneViewHolder
import unnamed.FuelCellItemBinding
import unnamed.HeatingCircuitItemBinding
import unnamed.HeatingZoneItemBinding
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeItem

internal class SystemSettingsAdapter: ListAdapter<SystemSettingsItem, SystemSettingsViewHolder>(DIFF_CALLBACK) {

    /**
     * Each constant's ordinal is the view type int returned by getItemViewType and read back by
     * index in onCreateViewHolder.
     */
    private enum class ViewType {
        FuelCell, HeatingCircuit, HeatingZone
    }

    /**
     * Must be assigned before the first bind, because onBindViewHolder passes it to every holder
     * and reading an unset lateinit property throws.
     */
    lateinit var callback: Callback
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Operating mode items get the fuel cell layout, and any item that is neither an operating
        // mode item nor a circuit gets the heating zone layout.
        return when (item){
            is OperatingModeItem -> ViewType.FuelCell.ordinal
            is CircuitModel -> ViewType.HeatingCircuit.ordinal
            else -> ViewType.HeatingZone.ordinal
        }
    }
    override fun onBindViewHolder(holder: SystemSettingsViewHolder, position: Int) {
        holder.bind(item = getItem(position), callback)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SystemSettingsViewHolder = when(ViewType.values()[viewType])
    {
        ViewType.HeatingCircuit -> HeatingCircuitViewHolder(
            HeatingCircuitItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        ViewType.HeatingZone -> HeatingZoneViewHolder(
            HeatingZoneItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        ViewType.FuelCell -> FuelCellViewHolder(
            FuelCellItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    companion object {
        @SuppressLint("DiffUtilEquals")
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SystemSettingsItem>() {
            override fun areContentsTheSame(
                oldItem: SystemSettingsItem,
                newItem: SystemSettingsItem
            ) = oldItem == newItem
            // Two circuits count as the same row when their ids match, even if other fields
            // differ, so areContentsTheSame then decides whether to rebind in place. Every other
            // item is matched by full equality, so any change to it is treated as a removal plus
            // an insertion.
            override fun areItemsTheSame(oldItem: SystemSettingsItem, newItem: SystemSettingsItem) =
                if (oldItem is CircuitModel && newItem is CircuitModel){
                    oldItem.id == newItem.id
                } else {
                    oldItem == newItem
                }
        }
    }
}
