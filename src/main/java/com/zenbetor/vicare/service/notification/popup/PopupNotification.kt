package com.zenbetor.vicare.service.notification.popup

import com.zenbetor.vicare.service.shortcuts.ShortcutType
import cq.k_2

sealed class PopupNotification {

    object Ignored : PopupNotification()

    object Failed : PopupNotification()

    object Pending : PopupNotification()

    object Shown : PopupNotification()

    object Confirmed : PopupNotification()

    object Cancelled : PopupNotification()

    object Dismissed : PopupNotification()

    /**
     * Carries which shortcut to change and how, unlike the state-only objects above.
     */
    data class ShortcutToggleNotification(
        val shortcutType: ShortcutType,
        val action: Action
    ) : PopupNotification()

    enum class Action {
        TurnOn, TurnOff, Extend;

        companion object {
            /**
             * Maps only to TurnOn or TurnOff; Extend is never produced here.
             */
            @k_2
            fun fromBoolean(on: Boolean) =
                if (on) {
                    TurnOn
                } else {
                    TurnOff
                }
        }
    }

}
