/*
 * Defines the contract for a weekly air-conditioning schedule screen: a parcelable view state that
 * holds a list of days, each with its weekday, a today flag and its segments, plus listener
 * callbacks to close the screen or edit one weekday.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week

import android.os.Parcelable
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.AirConditioningScheduleDaySegment
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface AirConditioningTimeProgram {
    @Parcelize
    data class ViewState(val days: List<AirConditioningScheduleDay>) : com.zenbetor.mvi.ViewState

    interface Listener : BaseScreenView2 {
        fun onClose()
        fun editDay(weekDay: WeekDay)
    }

    @Parcelize
    data class AirConditioningScheduleDay(
        val weekDay: WeekDay,
        val isToday: Boolean,
        val segments: ArrayList<AirConditioningScheduleDaySegment>,
    ) : Parcelable

    companion object Defaults {
        /**
         * The state starts with no days, and with an empty list the screen draws only its header
         * and bottom spacer.
         */
        val emptyState = ViewState(listOf())
    }
}
