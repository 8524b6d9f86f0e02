/*
 * Defines the contract for the software-update agreement screen. The parcelable arguments carry an
 * update mode and an optional installation country code. The view state carries a progress flag, a
 * header resource, the agreement text, and the failure dialog to show, if any.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement

import android.os.Parcelable
import com.zenbetor.viconnect.logic.legaldocument.XotaMode
import kotlinx.parcelize.Parcelize

object SoftwareUpdatesAgreement {

    @Parcelize
    data class SoftwareUpdatesAgreementArguments(
        val mode: XotaMode,
        val installationCountryCode: String?
    ) : Parcelable

    @Parcelize
    data class ViewState(
        val showProgress: Boolean,
        val agreementHeaderRes: Int,
        val agreementContent: String?,
        val agreementFailureType: AgreementFailureDialogType?,
    ) : com.zenbetor.mvi.ViewState

    /**
     * The failure a dialog reports: loading the agreement, or signing it.
     */
    enum class AgreementFailureDialogType {
        AgreementFetchingFailure,
        AgreementSignatureFailure,
    }
}
