/*
 * Defines the contract of the contractor email edit screen: an immutable, parcelable ScreenState
 * holding each email's initial value, current value and error text, a listener for the screen's
 * user actions, and a default state that callers copy and fill in.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface EditEmail {

    @Parcelize
    data class ScreenState(
        val contractorId: String = "",

        val initialPrimaryEmail: String = "",

        val primaryEmail: String = "",

        val primaryEmailErrorText: String? = null,

        val initialSecondaryEmail: String = "",

        val secondaryEmail: String = "",

        val secondaryEmailErrorText: String? = null,

        val primaryEmailEnabled: Boolean = true,

        val saveEnabled: Boolean = false,

        val showProgress: Boolean = false,

        val error: String? = null
    ) : ViewState

    interface EditEmailListener : BaseScreenView {

        fun onBackPressed()

        fun onSecondaryEmailChanged(newValue: String)

        fun onPrimaryEmailChanged(newValue: String)

        fun onSavePressed()
    }

    companion object EditEmailDefaults {
        /**
         * All defaults: empty strings, no error texts, primary email enabled, save disabled, no
         * progress, no error.
         */
        val DEFAULT_STATE = ScreenState()
    }
}
