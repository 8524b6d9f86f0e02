package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface SoftwareUpdates {

    @Parcelize
    data class ViewState(
        val showProgress: Boolean,
        @StringRes val agreementHeaderRes: Int?,
        val agreementContent: String?,
        val notificationPreferences: List<SoftwareUpdateNotificationPreference>,
        val showDataFetchingFailure: Boolean
    ) : com.zenbetor.mvi.ViewState

    @Parcelize
    data class SoftwareUpdateNotificationPreference(
        @StringRes val nameRes: Int,
        val isApproved: Boolean
    ) : Parcelable

    interface Actions : BaseScreenView2 {
        fun navigateUp()
        fun onReleaseNotesClicked()
        fun onEditClicked()
        fun onTryAgainClicked()
    }

    companion object {
        /**
         * Starting state: the progress indicator is shown, there is no agreement text yet, all
         * four preferences are unapproved and no failure is flagged.
         */
        val DEFAULT_VIEW_STATE = ViewState(
            showProgress = true,
            agreementHeaderRes = null,
            agreementContent = null,
            notificationPreferences = listOf(
                SoftwareUpdateNotificationPreference(
                    R.string.xota_update_started_feature_label,
                    false
                ),
                SoftwareUpdateNotificationPreference(
                    R.string.xota_update_started_security_label,
                    false
                ),
                SoftwareUpdateNotificationPreference(
                    R.string.xota_update_successful_feature_label,
                    false
                ),
                SoftwareUpdateNotificationPreference(
                    R.string.xota_update_successful_security_label,
                    isApproved = false
                )),
            showDataFetchingFailure = false
        )
    }
}
