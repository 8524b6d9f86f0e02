package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications

import android.os.Parcelable
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalSubtype
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalType
import kotlinx.parcelize.Parcelize

object SoftwareUpdatesNotificationPreference {

    /**
     * Parcelable so the whole screen state can be written to a Bundle. The dialog is shown only
     * while dialogType is non-null.
     */
    @Parcelize
    data class ViewState(
        @JvmField val isLoading: Boolean,
        @JvmField val items: List<NotificationPreferenceItem>,
        @JvmField val dialogType: NotificationPreferenceDialogType?,
    ) : com.zenbetor.mvi.ViewState

    /**
     * One notification the user can opt in to; saved as a NotificationApproval of its type and
     * subtype with the checked flag.
     */
    @Parcelize
    data class NotificationPreferenceItem(
        @JvmField val preferenceId: NotificationApprovalType,
        @JvmField val preferenceType: NotificationApprovalSubtype,
        @JvmField val titleRes: Int,
        @JvmField val checked: Boolean,
    ) : Parcelable {
        companion object {
            @JvmStatic
            fun copyWith(item: NotificationPreferenceItem, checked: Boolean): NotificationPreferenceItem =
                item.copy(checked = checked)
        }
    }

    /**
     * The dialog on top of the list: confirming that no notification is wanted, or a failed save.
     */
    enum class NotificationPreferenceDialogType {
        NoNotificationConfirmation,
        SendingFailure,
    }

    interface ScreenActions {
        fun onCustomBack()

        fun onNextClicked()

        fun onNotificationPreferenceChecked(preference: NotificationPreferenceItem, checked: Boolean)

        fun onConfirmDialogClicked(confirmed: Boolean)

        fun onTryAgainDialogClicked(retry: Boolean)
    }

    /**
     * The state before the preferences are loaded: loading, no items, no dialog.
     */
    object Defaults {
        @JvmField
        val initialState = ViewState(true, emptyList(), null)
    }
}
