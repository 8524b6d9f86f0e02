package com.zenbetor.vicare.screen.info.softwareupdate.postpone

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

interface SoftwareUpdatePostpone {

    @Parcelize
    data class ViewState(
        val showProgress: Boolean,
        val startDate: Instant,
        val endDate: Instant,
        val selectedDate: Instant,
        val showTryAgainDialog: Boolean,
    ) : com.zenbetor.mvi.ViewState {
        /**
         * Not written to the parcel. It is recomputed from endDate whenever a state is built or
         * restored, so it always matches endDate.
         */
        @IgnoredOnParcel
        val endDateText: String = run {
            // Uses the device's current time zone, so the same endDate can show a different day on
            // devices in other zones.
            val formatter = DateTimeFormatter
                .ofPattern("dd.MM.yyyy")
                .withZone(ZoneId.systemDefault())

            formatter.format(endDate)
        }

        companion object {
            /**
             * Java form of copy. It takes showProgress, selectedDate and showTryAgainDialog; the
             * start and end dates always keep their current values. A set bit in mask keeps the
             * current value of the field at that position of the constructor: bit 0 showProgress,
             * 3 selectedDate, 4 showTryAgainDialog; e.g. 23 sets only selectedDate, 15 only
             * showTryAgainDialog.
             */
            @JvmStatic
            fun copy(
                state: ViewState,
                showProgress: Boolean,
                selectedDate: Instant?,
                showTryAgainDialog: Boolean,
                mask: Int,
            ): ViewState = ViewState(
                showProgress = if (mask and 1 != 0) state.showProgress else showProgress,
                startDate = state.startDate,
                endDate = state.endDate,
                selectedDate = if (mask and 8 != 0) state.selectedDate else selectedDate!!,
                showTryAgainDialog = if (mask and 16 != 0) state.showTryAgainDialog else showTryAgainDialog,
            )
        }
    }
}
