/*
 * Defines the contract of the phone-edit screen: the actions the view invokes, the immutable
 * parcelable state it renders and a default state. The fragment seeds DEFAULT_STATE with the
 * contractor's numbers, and the function-reference classes route view events into
 * EditPhoneNumberActions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone

import com.zenbetor.mvi.ViewState

import kotlinx.parcelize.Parcelize

import unnamed.BaseScreenView

interface EditPhoneNumber {

    /**
     * Each user event has one method here. onSave, onDismissError and the two change handlers are
     * wrapped by the function-reference classes, so renaming one of them means changing the
     * matching reference class too.
     */
    interface EditPhoneNumberActions : BaseScreenView {
        fun onSave()
        fun onPrimaryPhoneNumberChanged(newValue: String)
        fun onSecondaryPhoneNumberChanged(newValue: String)
        fun onDismissError()
        fun navigateUp()
    }

    /**
     * Each phone number is kept twice, as its initial value and as its edited value. The error
     * texts and error stay null until they are set, save starts disabled and the primary field
     * starts enabled.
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
    ) : ViewState {
        /**
         * In copyOf the !! runs only for fields whose mask bit is clear, so a null passed for such
         * a field throws NullPointerException. With mask 2047 every field is kept and all
         * arguments are ignored.
         */
        companion object {
            /**
             * Java form of copy, in the argument list its decompiled caller writes (MultiActionFunction2): a set
             * bit in mask keeps the current value of the field at that position of the constructor (bit 0
             * contractorId, 1 initialPrimaryPhoneNumber ... 9 showProgress, 10 error); e.g. 1535 sets only showProgress.
             */
            @JvmStatic
            fun copyOf(
                state: ScreenState,
                contractorId: String?,
                initialPrimaryPhoneNumber: String?,
                primaryPhoneNumber: String?,
                primaryPhoneNumberErrorText: String?,
                initialSecondaryPhoneNumber: String?,
                secondaryPhoneNumber: String?,
                secondaryPhoneNumberErrorText: String?,
                primaryPhoneNumberEnabled: Boolean,
                saveEnabled: Boolean,
                showProgress: Boolean,
                error: String?,
                mask: Int,
            ): ScreenState = ScreenState(
                contractorId = if (mask and 1 != 0) state.contractorId else contractorId!!,
                initialPrimaryPhoneNumber = if (mask and 2 != 0) state.initialPrimaryPhoneNumber else initialPrimaryPhoneNumber!!,
                primaryPhoneNumber = if (mask and 4 != 0) state.primaryPhoneNumber else primaryPhoneNumber!!,
                primaryPhoneNumberErrorText = if (mask and 8 != 0) state.primaryPhoneNumberErrorText else primaryPhoneNumberErrorText,
                initialSecondaryPhoneNumber = if (mask and 16 != 0) state.initialSecondaryPhoneNumber else initialSecondaryPhoneNumber!!,
                secondaryPhoneNumber = if (mask and 32 != 0) state.secondaryPhoneNumber else secondaryPhoneNumber!!,
                secondaryPhoneNumberErrorText = if (mask and 64 != 0) state.secondaryPhoneNumberErrorText else secondaryPhoneNumberErrorText,
                primaryPhoneNumberEnabled = if (mask and 128 != 0) state.primaryPhoneNumberEnabled else primaryPhoneNumberEnabled,
                saveEnabled = if (mask and 256 != 0) state.saveEnabled else saveEnabled,
                showProgress = if (mask and 512 != 0) state.showProgress else showProgress,
                error = if (mask and 1024 != 0) state.error else error,
            )
        }
    }

    companion object {
        /**
         * All-default state with no contractor id and empty numbers until the fragment fills them
         * through copy.
         */
        val DEFAULT_STATE = ScreenState()
    }
}
