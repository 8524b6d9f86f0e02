package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The notification preference screen's references to its actions: back and next take no
 * argument, the two dialogs pass their answer, and a checked row passes the new state and then
 * its item (as NotificationPreferenceScreen's trailingContent calls it). Runs the
 * SoftwareUpdatesNotificationPreference.ScreenActions member the reference names; a receiver of
 * another type fails the cast.
 */
class SoftwareUpdatesNotificationReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Any?,
    (Any?) -> Any?,
    (Any?, Any?) -> Any? {

    private val actions: SoftwareUpdatesNotificationPreference.ScreenActions
        get() = receiver as SoftwareUpdatesNotificationPreference.ScreenActions

    override fun invoke(): Any? {
        when (name) {
            "onCustomBack" -> actions.onCustomBack()
            "onNextClicked" -> actions.onNextClicked()
            else -> throw IllegalStateException("No notification preference action " + name)
        }
        return Unit
    }

    override fun invoke(answer: Any?): Any? {
        when (name) {
            "onConfirmDialogClicked" -> actions.onConfirmDialogClicked(answer as Boolean)
            "onTryAgainDialogClicked" -> actions.onTryAgainDialogClicked(answer as Boolean)
            else -> throw IllegalStateException("No notification preference action " + name)
        }
        return Unit
    }

    override fun invoke(checked: Any?, preference: Any?): Any? {
        when (name) {
            "onNotificationPreferenceChecked" -> actions.onNotificationPreferenceChecked(
                preference as SoftwareUpdatesNotificationPreference.NotificationPreferenceItem,
                checked as Boolean
            )
            else -> throw IllegalStateException("No notification preference action " + name)
        }
        return Unit
    }
}
