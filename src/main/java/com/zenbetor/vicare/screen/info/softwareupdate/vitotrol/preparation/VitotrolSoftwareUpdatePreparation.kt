/*
 * Holds the preparation screen's parcelable view state, with an optional product name.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.preparation

import kotlinx.parcelize.Parcelize

internal class VitotrolSoftwareUpdatePreparation {

    @Parcelize
    data class ViewState(val productName: String? = null) : com.zenbetor.mvi.ViewState
}
