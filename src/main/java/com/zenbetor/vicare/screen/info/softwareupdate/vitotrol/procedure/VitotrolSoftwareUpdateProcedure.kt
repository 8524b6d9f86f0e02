/*
 * Holds the parcelable view state for the Vitotrol software update procedure screen; only the
 * confirmation flag has no default value.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure

import kotlinx.parcelize.Parcelize

internal class VitotrolSoftwareUpdateProcedure {

    @Parcelize
    data class ViewState(
        val productImageRes: Int? = null,
        val productName: String? = null,
        val serialNumber: String? = null,
        val showConfirmationDialog: Boolean,
    ) : com.zenbetor.mvi.ViewState
}
