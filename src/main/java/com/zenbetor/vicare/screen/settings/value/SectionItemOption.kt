package com.zenbetor.vicare.screen.settings.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An entry of a settings section's "more" menu. The device tab's view model handles each kind.
 */
sealed interface SectionItemOption : Parcelable {

    /**
     * Renames the gateway with this serial.
     */
    @Parcelize
    data class Rename(val gatewaySerial: String) : SectionItemOption
}
