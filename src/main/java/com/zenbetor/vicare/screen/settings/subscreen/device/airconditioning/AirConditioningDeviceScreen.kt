package com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class AirConditioningDeviceScreen {

    /**
     * Fragment arguments. The deviceId has no default, so every caller must supply one.
     */
    @Parcelize
    data class Params(val deviceId: String) : Parcelable
}
