/*
 * Defines the device rename screen's contract: an immutable, parcelable ViewState with its
 * starting defaults, a nested error dialog state, and the actions the view reports. State changes
 * go through a masked copy that keeps any field whose bit is set and replaces the rest, so a
 * caller can update one field without restating the others. The analytics name and all string
 * resources cannot change through that copy.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.rename

import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

internal interface DeviceRename {

    companion object Defaults {
        /**
         * Starting point: not loading, no name, no error, save disabled and a maxLength of 33,
         * with errorDialogState left at its null default.
         */
        val initialState = ViewState(
            analyticsName = "",
            isLoading = false,
            deviceName = null,
            validationError = null,
            saveEnabled = false,
            maxLength = 33,
            toolbarTitleRes = R.string.screen_device_settings_rename_section,
            descriptionRes = R.string.device_settings_rename_section_description_decolored,
            inputLabelRes = R.string.common_device_name,
            buttonTextRes = R.string.common_save
        )
    }

    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val deviceName: String?,
        val validationError: String?,
        val saveEnabled: Boolean,
        val maxLength: Int?,
        val analyticsName: String,
        @StringRes val toolbarTitleRes: Int,
        @StringRes val descriptionRes: Int,
        @StringRes val inputLabelRes: Int,
        @StringRes val buttonTextRes: Int,
        val errorDialogState: ErrorDialogState? = null
    ) : com.zenbetor.mvi.ViewState
    {
        // Example: mask 1053 (1+4+8+16+1024) sets every parameter bit except 2, so copy(state,
        // false, "Boiler", null, false, null, null, 1053) returns state with only deviceName
        // replaced by "Boiler"; mask 0 takes all six given values.
        companion object {
            /**
             * The copy with a field mask (DispatchFunction12 kind 11): a set bit keeps that field of
             * state (bit n = the n-th field), a clear bit takes the given value; the fields without a
             * parameter (analytics name and the string resources) are always kept.
             */
            @JvmStatic
            fun copy(
                state: ViewState,
                isLoading: Boolean,
                deviceName: String?,
                validationError: String?,
                saveEnabled: Boolean,
                maxLength: Int?,
                errorDialogState: ErrorDialogState?,
                mask: Int,
            ): ViewState = ViewState(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                deviceName = if (mask and 2 != 0) state.deviceName else deviceName,
                validationError = if (mask and 4 != 0) state.validationError else validationError,
                saveEnabled = if (mask and 8 != 0) state.saveEnabled else saveEnabled,
                maxLength = if (mask and 16 != 0) state.maxLength else maxLength,
                analyticsName = state.analyticsName,
                toolbarTitleRes = state.toolbarTitleRes,
                descriptionRes = state.descriptionRes,
                inputLabelRes = state.inputLabelRes,
                buttonTextRes = state.buttonTextRes,
                errorDialogState = if (mask and 1024 != 0) state.errorDialogState else errorDialogState,
            )
        }
    }

    /**
     * Both values are string resource IDs: the dialog's message and the text of its acknowledge
     * button.
     */
    @Parcelize
    data class ErrorDialogState(
        @StringRes val messageRes: Int,
        @StringRes val acknowledgeButtonTextRes: Int
    ) : com.zenbetor.mvi.ViewState

    /**
     * setDeviceName takes a non-null String, while ViewState.deviceName is nullable.
     */
    interface View : BaseScreenView2 {
        fun setDeviceName(deviceName: String)
        fun onBackClicked()
        fun onSaveClicked()
        fun onErrorDismissed()
    }
}
