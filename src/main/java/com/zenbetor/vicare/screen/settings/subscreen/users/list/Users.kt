package com.zenbetor.vicare.screen.settings.subscreen.users.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contract of the users list screen: its state, list items and the callbacks UsersViewModel
 * implements.
 */
object Users {

    /**
     * Starts loading with both lists empty and no snackbar.
     */
    @Parcelize
    data class ViewState(
        val isLoading: Boolean = true,
        val invitationItems: List<InvitationItem> = emptyList(),
        val pendingItems: List<InvitationItem> = emptyList(),
        val isEmpty: Boolean = false,
        val snackbarMessage: SnackbarMessage? = null,
    ) : com.zenbetor.mvi.ViewState

    @Parcelize
    data class InvitationItem(
        @JvmField val id: String,
        val title: String,
        val subtitle: String?,
    ) : Parcelable

    @Parcelize
    data class SnackbarMessage(
        val type: SnackbarNotificationType,
        val message: String,
    ) : Parcelable

    enum class SnackbarNotificationType {
        InvitationDeleted,
        UserDeleted,
        UserInvited,
    }

    interface UsersCallbacks {
        fun onSnackbarDismissed()

        fun onAddUserClicked()

        fun onBackClicked()

        fun onInvitationClicked(invitationId: String)
    }
}
