/*
 * Declares the Parcelable Params a battery-module screen is opened with and the Parcelable
 * ViewState it draws; the fragment builds the first ViewState from Params.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.battery.module

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public class BatteryModule {
    @Parcelize
    public data class Params(
        val moduleIndexInBattery: Int,
        val batterySerial: String
    ) : Parcelable
    
    /**
     * A null field means the value is absent, and the screen leaves that row out.
     */
    @Parcelize
    public data class ViewState(
        val moduleIndexInBattery: Int,
        val isLoading: Boolean,
        val serial: String?,
        val estimatedRemainingCapacity: String?,
        val dischargeThroughput: String?,
        val dischargeCycles: Int?,
        val productionDate: String?
    ) : com.zenbetor.mvi.ViewState
}
