package com.zenbetor.vicare.screen.vitotrolfirmware.update

import android.os.Parcelable

import androidx.annotation.StringRes

import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.firmware.FirmwareImage

import kotlinx.parcelize.Parcelize

import unnamed.BaseScreenView2

interface FirmwareUpdate {
    /**
     * Every field has a default, so emptyState has no image, no overlay, no progress, a disabled
     * next button and the download-pending instruction. updateFirmwareMessage holds a string
     * resource id, while error holds text.
     */
    @Parcelize
    data class ScreenState(
        val firmwareImage: FirmwareImage? = null,
        val showLoadingOverlay: Boolean = false,
        val showDownloadProgress: Boolean = false,
        val nextButtonEnabled: Boolean = false,
        @StringRes val updateFirmwareMessage: Int = R.string.software_update_vt300e_download_pending_instruction,
        val error: String? = null,
        val downloadProgress: Int = 0,
        val formattedDownloadProgress: String = "",
    ) : ViewState, Parcelable {
        companion object {
            /**
             * Java form of copy, in the argument list its decompiled caller writes (MultiActionFunction2): a set
             * bit in mask keeps the current value of the field at that position of the constructor (bit 0
             * firmwareImage, 1 showLoadingOverlay, 2 showDownloadProgress, 3 nextButtonEnabled, 4
             * updateFirmwareMessage, 5 error, 6 downloadProgress, 7 formattedDownloadProgress); the argument list
             * has no nextButtonEnabled, so it always keeps its value. E.g. 11 keeps the image, the overlay and the
             * next button.
             */
            @JvmStatic
            fun copyOf(
                state: ScreenState,
                firmwareImage: FirmwareImage?,
                showLoadingOverlay: Boolean,
                showDownloadProgress: Boolean,
                updateFirmwareMessage: Int,
                error: String?,
                downloadProgress: Int,
                formattedDownloadProgress: String?,
                mask: Int,
            ): ScreenState = ScreenState(
                firmwareImage = if (mask and 1 != 0) state.firmwareImage else firmwareImage,
                showLoadingOverlay = if (mask and 2 != 0) state.showLoadingOverlay else showLoadingOverlay,
                showDownloadProgress = if (mask and 4 != 0) state.showDownloadProgress else showDownloadProgress,
                nextButtonEnabled = state.nextButtonEnabled,
                updateFirmwareMessage = if (mask and 16 != 0) state.updateFirmwareMessage else updateFirmwareMessage,
                error = if (mask and 32 != 0) state.error else error,
                downloadProgress = if (mask and 64 != 0) state.downloadProgress else downloadProgress,
                formattedDownloadProgress = if (mask and 128 != 0) state.formattedDownloadProgress else formattedDownloadProgress!!,
            )
        }
    }

    interface Listener : BaseScreenView2 {
        fun onBackClick()
        fun onNextClick()
    }

    companion object {
        val emptyState = ScreenState()
    }
}
