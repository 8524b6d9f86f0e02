/*
 * Defines the technical documentation screen's contract: a parcelable state for the device and
 * document type selection, the user actions a view must handle, and the default state the screen
 * starts from.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.model.DeviceWithId
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.model.TechnicalDocumentType
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface TechnicalDocumentation {
    /**
     * By default no devices are listed, every TechnicalDocumentType is offered, nothing is singly
     * selected, and both "all" flags are true, so devices and document types both start on the all
     * option.
     */
    @Parcelize
    data class ScreenState(
        val devices: List<DeviceWithId> = emptyList(),
        val selectedDevice: DeviceWithId? = null,
        val allDevicesSelected: Boolean = true,
        val documents: List<TechnicalDocumentType> = TechnicalDocumentType.entries.toList(),
        val selectedDocumentType: TechnicalDocumentType? = null,
        val allDocumentTypesSelected: Boolean = true,
        val installationLocation: String = "",
        val showVscCard: Boolean = true
    ) : ViewState, Parcelable

    interface TechnicalDocumentationActions : BaseScreenView {
        fun onBackClick()

        fun onDeviceSelected(device: DeviceWithId)
        fun onToggleAllDevices()

        fun onDocumentTypeSelected(documentType: TechnicalDocumentType)
        fun onToggleAllDocumentTypes()

        fun onRetry()

        fun onSearchClick()

        fun onOpenDocuments()
    }

    /**
     * Shared default instance built only from ScreenState's default values.
     */
    companion object {
        val initialState = ScreenState()
    }
}
