/*
 * Holds the summary screen's state, two optional dates, as a Parcelable so it survives being saved
 * and restored.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary

import android.os.Parcelable
import java.time.Instant
import kotlinx.parcelize.Parcelize

class TariffsFeedinSummaryScreen {

    @Parcelize
    data class ViewState(
        val installationDate: Instant?,
        val feedinStartDate: Instant?
    ) : Parcelable {
        constructor() : this(null, null)
    }
}
