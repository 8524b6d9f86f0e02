/*
 * Holds the parcelable state types for the air-conditioning settings screen. ViewState combines
 * loading, error and help flags with three optional sections: silent outdoor unit, child lock and
 * fireplace. A section is null when there is no data for it.
 */
package com.zenbetor.vicare.screen.details.airconditioning.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface AirConditioningDetailsSettings {
    @Parcelize
    data class SilentOutdoorUnit(
        val availableModes: List<SilentOutdoorUnitMode>,
        val selectedMode: SilentOutdoorUnitMode?
    ) : Parcelable

    @Parcelize
    data class ChildLock(val checked: Boolean, val interactive: Boolean) : Parcelable

    @Parcelize
    data class Fireplace(
        val fireplace1Checked: Boolean,
        val fireplace2Checked: Boolean,
        val interactive: Boolean
    ) : Parcelable

    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val silentOutdoorUnit: SilentOutdoorUnit?,
        val showError: Boolean,
        val showOutdoorUnitModeHelp: Boolean,
        val childLock: ChildLock?,
        val fireplace: Fireplace?
    ) : com.zenbetor.mvi.ViewState {
        companion object {
            /**
             * The state before the first mapping: loading, no error or help shown, every section null.
             */
            val initial = ViewState(true, null, false, false, null, null)
        }
    }
}
