package com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices

import unnamed.ItemGeofencingDeviceBinding

/**
 * Holds the device row binding that the adapter hands to the device's view model.
 */
class DeviceItemBindingHolder(override val binding: ItemGeofencingDeviceBinding) : GeofencingDeviceListener
