/*
 * Holds the screen's Add and Edit modes and the parcelable ViewState with two optional dates that
 * the presenter edits and saves.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details

import android.os.Parcelable

import java.time.Instant

import kotlinx.parcelize.Parcelize

class TariffsFeedinDetailsScreen {
    enum class Mode {
        Add, Edit
    }

    @Parcelize
    data class ViewState(
        val installationDate: Instant? = null,
        val feedinStartDate: Instant? = null
    ) : Parcelable
}
