/*
 * Holds the dialog's parcelable state; the no-arg default's empty initialValue tells setVisible
 * that no baseline is recorded yet.
 */
package com.zenbetor.vicare.screen.settings.subscreen.editnumericvalue

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class EditNumericValueScreen {
    @Parcelize
    data class ViewState(
        val initialValue: String,
        val currentTextValue: String,
        val currentNumericValue: Float
    ): Parcelable {
        constructor() : this("", "", 0.0f)
    }
}
