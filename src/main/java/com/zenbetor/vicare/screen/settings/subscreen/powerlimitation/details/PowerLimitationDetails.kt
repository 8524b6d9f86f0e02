/*
 * Declares the details screen contract: a listener for back, the power notification and learn-more
 * actions, a device item type, and a view state whose flag controls the notification.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface PowerLimitationDetails {

    interface Listener : BaseScreenView2 {
        fun onBack()

        fun onPowerNotificationClick()
        fun onLearnMoreClicked()
    }

    @Parcelize
    data class ControllableDeviceItem(
        val title: String,
        val caption: List<String>,
        val onClick: (() -> Unit)?,
    ) : Parcelable

    @Parcelize
    data class ViewState(
        val powerNotificationVisible: Boolean,
        val controllableDeviceItems: List<ControllableDeviceItem>,
    ) : com.zenbetor.mvi.ViewState

    companion object {

        /**
         * Starts with the notification hidden and no device items.
         */
        val empty: ViewState = ViewState(
            controllableDeviceItems = emptyList(),
            powerNotificationVisible = false
        )
    }
}
