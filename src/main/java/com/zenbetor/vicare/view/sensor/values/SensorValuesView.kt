/*
 * Shows a row of sensor value items in a RecyclerView inflated from view_sensor_values. Setting
 * any of the eleven item properties rebuilds the whole list and pushes it into the shared
 * GroupieAdapter, so items can be assigned before or after the view is attached. Attaching hooks
 * that adapter, plus a layout manager chosen by centerItems, onto the list, and detaching unhooks
 * them again.
 */
package com.zenbetor.vicare.view.sensor.values

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.recyclerview.CenteringLinearLayoutManager

import com.xwray.groupie.GroupieAdapter
import unnamed.CommonHelpers2
import unnamed.ListBuilders
import unnamed.ResourceIds
import unnamed.RootViewHolder4
import unnamed.SensorValueViewItem

class SensorValuesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created once and kept across attach and detach cycles; only its connection to the
     * RecyclerView changes.
     */
    val adapter = GroupieAdapter()

    /**
     * Non-null only between attach and detach; detach uses it to reach the list it must unhook.
     */
    private var recyclerBinding: RootViewHolder4? = null

    var temperature: SensorValueViewItem? = null
        set(value) {
            // The value is stored before rebuilding because updateAdapter reads every slot;
            // assigning null removes that item from the list.
            field = value
            updateAdapter()
        }
    var smartCooling: SensorValueViewItem? = null
        set(value) {
            field = value
            updateAdapter()
        }
    var humidity: SensorValueViewItem? = null
        set(value) {
            field = value
            updateAdapter()
        }
    var energySaving: SensorValueViewItem? = null
        set(value) {
            field = value
            updateAdapter()
        }
    var zoneStatus: SensorValueViewItem? = null
        set(value) {
            field = value
            updateAdapter()
        }
    var waterFlow: SensorValueViewItem? = null
        set(value) {
            field = value
            updateAdapter()
        }
    var co2Concentration: SensorValueViewItem? = null
        set(value) {
            field = value
            updateAdapter()
        }
    var frostProtection: SensorValueViewItem? = null
        set(value) {
            field = value
            updateAdapter()
        }
    var bypassState: SensorValueViewItem? = null
        set(value) {
            field = value
            updateAdapter()
        }
    var deviceInfo: SensorValueViewItem? = null
        set(value) {
            field = value
            updateAdapter()
        }
    var vehicleChargingStationSubStatus: SensorValueViewItem? = null
        set(value) {
            field = value
            updateAdapter()
        }
    /**
     * Read only in onAttachedToWindow, so a change takes effect on the next attach; init sets it
     * from XML, defaulting to true.
     */
    var centerItems = true

    init {
        View.inflate(context, R.layout.view_sensor_values, this)

        context.obtainStyledAttributes(attrs, ResourceIds.SensorValuesView).run {
            try {
                centerItems = getBoolean(0, true)
            } finally {
                recycle()
            }
        }
    }

    private fun updateAdapter() {
        // The order comes from these lines, not from the order of assignment; null slots are
        // skipped, so all nulls give an empty list.
        val items = buildList<SensorValueViewItem> {
            temperature?.let(::add)
            smartCooling?.let(::add)
            humidity?.let(::add)
            energySaving?.let(::add)
            zoneStatus?.let(::add)
            waterFlow?.let(::add)
            co2Concentration?.let(::add)
            frostProtection?.let(::add)
            bypassState?.let(::add)
            deviceInfo?.let(::add)
            vehicleChargingStationSubStatus?.let(::add)
        }
        adapter.update(items)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The list is looked up on every attach; if the inflated layout lacks it, CommonHelpers2
        // is called with a message naming the missing id.
        val recycler = ViewBindings.findChildViewById(this, R.id.sensorValuesList) as RecyclerView?
        if (recycler != null) {
            val binding = RootViewHolder4(this, recycler, 2)
            recycler.adapter = adapter
            // Centered items use the centering manager, otherwise a plain horizontal list
            recycler.layoutManager = if (centerItems) {
                CenteringLinearLayoutManager(context)
            } else {
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            recyclerBinding = binding
        } else {
            CommonHelpers2.throwNullPointer("Missing required view with ID: ${resources.getResourceName(R.id.sensorValuesList)}")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val binding = recyclerBinding
        if (binding != null) {
            // Clearing the adapter and layout manager detaches them from the list, so the same
            // adapter can be attached again on the next onAttachedToWindow.
            val secondaryView = binding.secondaryView as RecyclerView
            secondaryView.adapter = null
            secondaryView.layoutManager = null
        }
        recyclerBinding = null
    }
}
