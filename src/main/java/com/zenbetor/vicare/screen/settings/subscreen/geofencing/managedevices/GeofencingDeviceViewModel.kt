/*
 * Wraps one GeofencingDevice as a list item whose properties copy device fields once at
 * construction; isChecked starts from device.isActive, and listener, fragment and subscription
 * start null.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices

import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import unnamed.AnalysisItem
import io.reactivex.disposables.Disposable
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * As a data class, equals and hashCode compare only device and isGeoActive, never the vars below.
 */
data class GeofencingDeviceViewModel(
    private val device: GeofencingDevice,
    private val isGeoActive: Boolean
) : AnalysisItem {
    val name: String = device.mobileId
    val model: String = device.viAccount
    val id: String = device.friendlyName
    val serialNumber: String = device.userName
    val isMain: Boolean = device.isMain

    var isChecked: Boolean = device.isActive
    var listener: GeofencingDeviceListener? = null
    var fragment: GeofencingManageDevicesFragment? = null
    var isVisible: Boolean = true
    var subscription: Disposable? = null
    val toggleSubject = BehaviorRelay.create<Boolean>()
}
