/*
 * Describes which warning note to show, either as custom strings with an optional info note and
 * button action, or as a fixed pair of string resource ids for known warnings. Both forms are
 * parcelable, so they can travel in fragment arguments.
 */
package com.zenbetor.vicare.screen.warning.note

import android.os.Parcelable

import androidx.annotation.StringRes

import com.zenbetor.vicare.R

import kotlinx.parcelize.Parcelize

sealed class WarningNoteType : Parcelable {
    /**
     * A button appears only when buttonText and action are both non-null.
     */
    @Parcelize
    data class WarningCustomNoteType(
            val title: String,
            val message: String,
            val infoNote: String? = null,
            val buttonText: String? = null,
            val action: WarningNoteAction? = null
    ) : WarningNoteType()

    /**
     * Each subclass is a parcelable singleton that fixes one title and message resource pair.
     */
    abstract class WarningResourceNoteType(@StringRes val titleResId: Int, @StringRes val messageResId: Int) : WarningNoteType() {

        @Parcelize
        data object HygieneFunctionFailed : WarningResourceNoteType(R.string.tip_smartnote_hygiene_function_failed_title, R.string.tip_smartnote_details_hygiene_function_failed_message)

        @Parcelize
        data object VentilationFilterExchange : WarningResourceNoteType(R.string.tip_smartnote_details_ventilation_filter_exchange_title, R.string.tip_smartnote_details_ventilation_filter_exchange_content)
    }
}
