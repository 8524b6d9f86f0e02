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
    ) : ViewState, Parcelable

    interface Listener : BaseScreenView2 {
        fun onBackClick()
        fun onNextClick()
    }

    companion object {
        val emptyState = ScreenState()
    }
}
