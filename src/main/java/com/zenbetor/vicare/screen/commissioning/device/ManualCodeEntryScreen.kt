/*
 * Keeps the manual code entry inputs (gateway serial and password, Wi-Fi password and SCU flag) as
 * parcelable state that defaults to empty values and false.
 */
package com.zenbetor.vicare.screen.commissioning.device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class ManualCodeEntryScreen {
    /**
     * Data class to hold all view state.
     */
    @Parcelize
    data class ViewState(
        val gatewaySerial: String = "",
        val gatewayPassword: String = "",
        val wifiPassword: String = "",
        val isScuGateway: Boolean = false
    ) : Parcelable
}
