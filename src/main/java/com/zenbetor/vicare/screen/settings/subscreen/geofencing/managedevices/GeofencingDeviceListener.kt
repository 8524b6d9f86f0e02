package com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices

import unnamed.ItemGeofencingDeviceBinding

/**
 * The row a device view model is currently shown in; the adapter sets it on every bind, so the
 * screen can update the bound row's switch in place.
 */
interface GeofencingDeviceListener {
    val binding: ItemGeofencingDeviceBinding
}
