/*
 * Holds the parcelable view state for choosing an installation owner. Every field defaults to
 * null.
 */
package com.zenbetor.vicare.screen.commissioning.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class InstallationOwnerSelectionScreen {

    @Parcelize
    data class ViewState(
        val installationId: String? = null,
        val installationDescription: String? = null,
        val isOwner: Boolean? = null
    ) : Parcelable
}
