package com.zenbetor.vicare.service.wifi.impl

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R

/**
 * After NotSupported, entries run from the highest minStrength to the lowest. Offline uses
 * Int.MIN_VALUE, which is at or below any Int.
 */
enum class WirelessSignal(val minStrength: Int, @DrawableRes val wifiDrawable: Int, @StringRes val signalStatus: Int) {
    NotSupported(-1, R.drawable.ic_wifi_offline, R.string.common_error_Title),
    Excellent(-51, R.drawable.ic_wifi_4of4, R.string.wifi_signal_strength_excellent),
    High(-61, R.drawable.ic_wifi_3of4, R.string.wifi_signal_strength_high),
    Medium(-68, R.drawable.ic_wifi_2of4, R.string.wifi_signal_strength_medium),
    Low(-91, R.drawable.ic_wifi_1of4, R.string.wifi_signal_strength_low),
    Offline(Int.MIN_VALUE, R.drawable.ic_wifi_offline, R.string.wifi_signal_strength_offline);

    companion object {
        /**
         * The lowest signal strength the given level starts at (its minStrength); the
         * communication module screen compares a measured strength with each level's threshold.
         */
        @JvmStatic
        fun thresholdOf(signal: WirelessSignal): Int = signal.minStrength
    }
}
