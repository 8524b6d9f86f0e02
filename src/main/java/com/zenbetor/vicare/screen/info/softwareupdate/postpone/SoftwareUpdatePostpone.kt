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
    }
}
