/*
 * Defines the contract for the software-updates settings screen: an immutable view state, one
 * notification-preference row type, and the actions the view can trigger. The state holds a
 * progress flag, an optional agreement header resource and agreement text, the preference list and
 * a fetch-failure flag. The view model's state starts from DEFAULT_VIEW_STATE, and Java callers
 * derive new states through the mask-driven copy helper.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

/**
 * Groups the screen's state, row and action types under one name, so other files refer to them as
 * SoftwareUpdates.ViewState and SoftwareUpdates.Actions.
 */
interface SoftwareUpdates {

    @Parcelize
    data class ViewState(
        val showProgress: Boolean,
        @StringRes val agreementHeaderRes: Int?,
        val agreementContent: String?,
        val notificationPreferences: List<SoftwareUpdateNotificationPreference>,
        val showDataFetchingFailure: Boolean
    ) : com.zenbetor.mvi.ViewState {

        /**
         * When bit 3 is clear, the passed list must be non-null or the cast throws; its elements
         * are not type-checked here, so a list of another type fails only when an element is read.
         */
        companion object {
            /**
             * Java form of copy. A set bit in mask keeps the current value of that field: bit 0
             * showProgress, 1 agreementHeaderRes, 2 agreementContent, 3 notificationPreferences,
             * 4 showDataFetchingFailure; e.g. 16 keeps only showDataFetchingFailure. The
             * preferences come from untyped Java lists.
             */
            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun copy(
                state: ViewState,
                showProgress: Boolean,
                agreementHeaderRes: Int?,
                agreementContent: String?,
                notificationPreferences: List<*>?,
                showDataFetchingFailure: Boolean,
                mask: Int,
            ): ViewState = ViewState(
                showProgress = if (mask and 1 != 0) state.showProgress else showProgress,
                agreementHeaderRes = if (mask and 2 != 0) state.agreementHeaderRes else agreementHeaderRes,
                agreementContent = if (mask and 4 != 0) state.agreementContent else agreementContent,
                notificationPreferences = if (mask and 8 != 0) state.notificationPreferences
                else notificationPreferences as List<SoftwareUpdateNotificationPreference>,
                showDataFetchingFailure = if (mask and 16 != 0) state.showDataFetchingFailure else showDataFetchingFailure,
            )
        }
    }

    /**
     * One preference row: a string resource for its label and whether that notification is
     * approved.
     */
    @Parcelize
    data class SoftwareUpdateNotificationPreference(
        @StringRes val nameRes: Int,
        val isApproved: Boolean
    ) : Parcelable

    /**
     * Callbacks the screen's UI calls; the screen turns each one into a plain lambda before
     * handing it down.
     */
    interface Actions : BaseScreenView2 {
        /**
         * Bound to the scaffold's back chevron and also to the cancel side of the fetch-failure
         * dialog.
         */
        fun navigateUp()
        fun onReleaseNotesClicked()
        fun onEditClicked()
        /**
         * Bound to the retry button of the dialog shown while showDataFetchingFailure is true.
         */
        fun onTryAgainClicked()
    }

    companion object {
        /**
         * Starts with progress shown and no header or agreement text, so the content column stays
         * empty until data arrives; the four preference rows cover started and successful updates,
         * each split into feature and security, and all start unapproved.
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
