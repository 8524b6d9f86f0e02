/*
 * Declares the contract of the gateway description editing screen: its parcelable view state, the
 * callbacks the UI invokes, the starting state, and the validation errors with their message
 * resources.
 */
package com.zenbetor.vicare.screen.settings.subscreen.gateway.description

import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface GatewayDescriptionChange {

    companion object {
        /**
         * Starts in loading with empty texts, no validation error, no error dialog and save
         * disabled, so nothing can be saved before a description is loaded.
         */
        val DEFAULT_STATE = ViewState(
            isLoading = true,
            description = "",
            initialDescription = "",
            validationError = null,
            saveEnabled = false,
            showError = false
        )
    }

    /**
     * The screen file routes text edits to onDescriptionChange and the save button to onSave; the
     * other callbacks are reached from elsewhere.
     */
    interface GatewayDescriptionChangeCallbacks : BaseScreenView {
        fun onClose()
        fun onCancel()
        fun onDescriptionChange(description: String)
        fun onSave()
        fun navigateUp()
        fun onErrorCloseClick()
    }

    /**
     * validationError holds a string resource id, or null when the input is valid; the screen
     * resolves it to text and marks the field as an error.
     */
    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val description: String,
        val initialDescription: String,
        @StringRes
        val validationError: Int?,
        val saveEnabled: Boolean,
        val showError: Boolean
    ) : com.zenbetor.mvi.ViewState

    /**
     * Each constant carries the string resource shown to the user for that error.
     */
    @Suppress("unused")
    enum class ValidationError(
        @StringRes
        private val messageRes: Int
    ) {
        Blank(R.string.common_error_cannot_be_empty),
        TooLong(R.string.screen_settings_rename_section_name_too_long_error);


        @StringRes
        fun getMessageRes(): Int {
            return messageRes
        }

        companion object {
            const val MAX_LENGTH = 100
        }

    }
}
