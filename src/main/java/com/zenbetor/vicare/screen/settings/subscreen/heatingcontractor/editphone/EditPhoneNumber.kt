package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone

import com.zenbetor.mvi.ViewState

import kotlinx.parcelize.Parcelize

import unnamed.BaseScreenView

interface EditPhoneNumber {

    interface EditPhoneNumberActions : BaseScreenView {
        fun onSave()
        fun onPrimaryPhoneNumberChanged(newValue: String)
        fun onSecondaryPhoneNumberChanged(newValue: String)
        fun onDismissError()
        fun navigateUp()
    }

    /**
     * The fragment starts the initial and edited numbers from the same value; both error texts
     * start null and save starts disabled.
     */
    @Parcelize
    data class ScreenState(
        val contractorId: String = "",
        val initialPrimaryPhoneNumber: String = "",
        val primaryPhoneNumber: String = "",
        val primaryPhoneNumberErrorText: String? = null,
        val initialSecondaryPhoneNumber: String = "",
        val secondaryPhoneNumber: String = "",
        val secondaryPhoneNumberErrorText: String? = null,
        val primaryPhoneNumberEnabled: Boolean = true,
        val saveEnabled: Boolean = false,
        val showProgress: Boolean = false,
        val error: String? = null,
    ) : ViewState

    companion object {
        /**
         * The fragment copies this base and fills in the contractor's numbers.
         */
        val DEFAULT_STATE = ScreenState()
    }
}
