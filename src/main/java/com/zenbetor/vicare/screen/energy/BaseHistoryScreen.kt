/*
 * Holds the Parcelable state types of the history screens; a fresh ViewState starts on WeekOfDays
 * and tab 0, with no selected sample or date.
 */
package com.zenbetor.vicare.screen.energy

import android.os.Parcelable

import com.zenbetor.viconnect.logic.installation.value.History

import java.util.Date

import kotlinx.parcelize.Parcelize

object BaseHistoryScreen {

    @Parcelize
    data class DeviceParams(
        val deviceId: String,
    ) : Parcelable


    @Parcelize
    data class ViewState(
        val selectedFrame: History.TimeFrame = History.TimeFrame.WeekOfDays,
        val selectedSampleId: Long? = null,
        val selectedDate: Date? = null,
        val selectedTab: Int = 0,
    ) : Parcelable
}
