package com.zenbetor.vicare.screen.roomsettings.ecowatt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The EcoWatt signals screen's saved state (EcoWattSignalsPresenter keeps it, EcoWattSignalsFragment
 * restores it).
 */
interface EcoWattSignalsScreen {

/**
 * Defaults to the first tab when no position has been saved.
 */
@Parcelize
data class ViewState(
    @JvmField val selectedTabPosition: Int = 0
) : Parcelable
}
