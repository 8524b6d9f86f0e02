package com.zenbetor.vicare.service.notification.popup

import android.text.SpannableString
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import java.util.Date

sealed class PopupNotification {

    object Ignored : PopupNotification()

    object Failed : PopupNotification()

    object Pending : PopupNotification()

    object Shown : PopupNotification()

    object Confirmed : PopupNotification()

    object Cancelled : PopupNotification()

    object Dismissed : PopupNotification()

    object Hidden : PopupNotification()

    object NoNotification : PopupNotification()

    object Confirmation : PopupNotification()

    object GenericError : PopupNotification()

    object GeneralError : PopupNotification()

    object FeedbackSent : PopupNotification()

    object InvitationResent : PopupNotification()

    object InvitationDeleted : PopupNotification()

    object UserInvited : PopupNotification()

    object UserDeleted : PopupNotification()

    object UserRemoved : PopupNotification()

    object OperatingModeChanged : PopupNotification()

    object DeviceDateTimeUpdated : PopupNotification()

    object EmergencyOperationStopped : PopupNotification()

    object HeatingTurnedOn : PopupNotification()

    object ChildLockDeactivated : PopupNotification()

    object HeatingCurveSaved : PopupNotification()

    object HeatingCurveOptimisationIteration : PopupNotification()

    object HeatingCurveOptimisationCompleted : PopupNotification()

    object WaterShutoffValveActivated : PopupNotification()

    object WaterShutoffValveDeactivated : PopupNotification()

    object PurchaseFailed : PopupNotification()

    object PurchaseAcknowledgeFailed : PopupNotification()

    data class PurchaseSuccess(val plan: MonetizationPlan) : PopupNotification()

    data class PurchaseAcknowledged(val plan: MonetizationPlan) : PopupNotification()

    /**
     * A room the commissioning flow has just created; roomName goes into the snackbar text.
     */
    data class RoomCreated(val roomName: String) : PopupNotification()

    data class RoomCommissioned(val roomName: String) : PopupNotification()

    /**
     * A message given by a string resource.
     */
    data class Message(val messageRes: Int) : PopupNotification()

    data class Toast(val messageRes: Int) : PopupNotification()

    /**
     * A ready text, shown as it is.
     */
    data class Text(val text: SpannableString) : PopupNotification()

    /**
     * A popup that a snackbar shows with a text resource of its own.
     */
    abstract class NotificationType : PopupNotification()

    abstract class Item : NotificationType()

    abstract class Filtered : Item()

    /**
     * A due filter change: argument is the text resource of its snackbar, date the day the change
     * is due.
     */
    data class FilterChange(val argument: Int, val date: Date?) : Filtered() {
        val filter: Int
            get() = argument
    }

    abstract class Shortcut : PopupNotification()

    abstract class ShortcutNotification : Shortcut()

    /**
     * A started shortcut: title heads the popup, message is its text, finishAction is what the
     * popup's button does.
     */
    data class ShortcutPopup(
        val title: String,
        val message: SpannableString,
        val finishAction: Action
    ) : ShortcutNotification()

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
            @JvmStatic
            fun fromBoolean(on: Boolean) =
                if (on) {
                    TurnOn
                } else {
                    TurnOff
                }
        }
    }

    companion object {
        /**
         * The water shutoff valve is being opened or closed.
         */
        @JvmField
        val WATER_SHUTOFF_VALVE_ENABLING: PopupNotification = WaterShutoffValveActivated

        @JvmField
        val WATER_SHUTOFF_VALVE_DISABLING: PopupNotification = WaterShutoffValveDeactivated
    }

}
