/*
 * Parcelable view states for the copy-day steps: one holds an optional chosen day and an
 * initialState flag that defaults to true, the other a set of chosen days.
 */
package com.zenbetor.vicare.screen.roomsettings.copydays.base

import android.os.Parcelable
import com.zenbetor.common.date.WeekDay
import kotlinx.parcelize.Parcelize

@Suppress("ForbiddenComment")
object CopyDayBaseScreen {

    object SingleSelection {
        @Suppress("SpacingBetweenDeclarationsWithAnnotations")
        @Parcelize
        data class ViewState(
                @JvmField
                val selectedDay: WeekDay? = null,
                @JvmField
                val initialState: Boolean = true
        ) : Parcelable
    }

    object MultipleSelection {
        @Suppress("SpacingBetweenDeclarationsWithAnnotations")
        @Parcelize
        data class ViewState(
                val selections: Set<WeekDay> = emptySet()
        ) : Parcelable
    }
}
