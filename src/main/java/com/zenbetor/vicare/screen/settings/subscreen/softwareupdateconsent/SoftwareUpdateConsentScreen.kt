package com.zenbetor.vicare.screen.settings.subscreen.softwareupdateconsent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so injectDependencies can restore it from the saved instance state; the defaults
 * start with nothing accepted, no installation selected and save disabled.
 */
internal interface SoftwareUpdateConsentScreen {

    /**
     * State of the screen.
     *
     * @property isSoftwareUpdateAccepted Indicates whether the user has accepted the software update.
     * @property showInstallationSelection Indicates whether the installation selection should be shown.
     * @property selectedInstallations The set of selected installations.
     * @property saveButtonEnabled Indicates whether the save button is enabled.
     */
    @Parcelize
    data class ViewState(
        val isSoftwareUpdateAccepted: Boolean = false,
        val showInstallationSelection: Boolean = false,
        val selectedInstallations: Set<String> = emptySet(),
        val saveButtonEnabled: Boolean = false
    ) : Parcelable
}
