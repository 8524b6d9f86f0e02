/*
 * Defines the calls a presenter uses to drive the circuit-selection screen. It also defines a
 * parcelable ViewState that carries the current circuit items through saved instance state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol

import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.list.CircuitRemoteControllerItem
import kotlinx.parcelize.Parcelize

interface ChooseRemoteControlCircuitScreen {
    fun showCircuitList(circuitItems: ArrayList<CircuitRemoteControllerItem>)
    fun showEmpty()
    fun showMessage(deviceId: String)
    fun showTitle(title: String)
    fun refresh()
    fun setLoading(isLoading: Boolean)
    fun showError(errorMessage: String)

    /**
     * Defaults to no items; the var list can be replaced in place.
     */
    @Parcelize
    data class ViewState(
        var circuitItems: List<CircuitRemoteControllerItem> = emptyList(),
    ) : Parcelable
}
