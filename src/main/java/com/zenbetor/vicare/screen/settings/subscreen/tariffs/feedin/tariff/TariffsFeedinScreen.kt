/*
 * Parcelable view state holding the device id last picked in an option sheet, null until then.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class TariffsFeedinScreen {
    @Parcelize
    data class ViewState(
        val clickedDeviceId: String? = null,
    ) : Parcelable
}
