/*
 * Holds the season page's parcelable view state, whose selected season stays null until one is
 * chosen.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.season

import android.os.Parcelable
import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSeason
import kotlinx.parcelize.Parcelize

class HeatingCurveDiySeasonScreen {
    @Parcelize
    data class ViewState(
        val selectedSeason: HeatingCurveSeason? = null
    ) : Parcelable
}
