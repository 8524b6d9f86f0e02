/*
 * Handles a tap on one row of the device list. It reads the row's current adapter position from
 * the view holder, looks the device up through itemProvider, and reports the position and the
 * device's name to the OnDeviceClickListener.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class DeviceClickListener implements View.OnClickListener {
    public final GeofencingManageDevicesAdapter.DeviceViewHolder adapter;
    public final Function1 itemProvider;
    public final GeofencingManageDevicesAdapter.OnDeviceClickListener listener;

    public DeviceClickListener(GeofencingManageDevicesAdapter.DeviceViewHolder adapter, Function1 itemProvider,
            GeofencingManageDevicesAdapter.OnDeviceClickListener listener) {
        this.adapter = adapter;
        this.itemProvider = itemProvider;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int itemPosition = adapter.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION when the holder has no position, for example
        // while its item is being removed. Such clicks are dropped before itemProvider is asked.
        if (itemPosition != RecyclerView.NO_POSITION) {
            GeofencingDeviceViewModel device = (GeofencingDeviceViewModel) itemProvider.invoke(itemPosition);
            // A null result from itemProvider also drops the click, so listener is never called
            // with a missing device.
            if (device != null) {
                listener.onDeviceClick(itemPosition, device.name);
            }
        }
    }
}
