package com.zenbetor.vicare.screen.settings.subscreen.device.rename

import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

internal interface DeviceRename {

    companion object Defaults {
        /**
         * Starting state: not loading, no name yet, save disabled and input capped at 33
         * characters.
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

    @Parcelize
    data class ErrorDialogState(
        @StringRes val messageRes: Int,
        @StringRes val acknowledgeButtonTextRes: Int
    ) : com.zenbetor.mvi.ViewState

    /**
     * Callbacks the rename screen sends for input changes, back, save and dismissing the error
     * dialog.
     */
    interface View : BaseScreenView2 {
        fun setDeviceName(deviceName: String)
        fun onBackClicked()
        fun onSaveClicked()
        fun onErrorDismissed()
    }
}
