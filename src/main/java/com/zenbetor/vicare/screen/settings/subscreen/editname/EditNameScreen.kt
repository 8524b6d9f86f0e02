/*
 * Holds the parcelable state of a name editor: the starting name, the edited name and its
 * IntConstraints, with an empty default.
 */
package com.zenbetor.vicare.screen.settings.subscreen.editname

import android.os.Parcelable

import com.zenbetor.viconnect.logic.installation.value.IntConstraints

import kotlinx.parcelize.Parcelize

class EditNameScreen {
    @Parcelize
    data class ViewState(
        val initialName: String,
        val currentName: String,
        val nameConstraints: IntConstraints
    ): Parcelable {
        constructor() : this("", "", IntConstraints.DEFAULT)
    }
}
