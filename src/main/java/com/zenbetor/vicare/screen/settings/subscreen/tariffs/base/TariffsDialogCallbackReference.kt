package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The common tariff dialogs' no-argument function references to their callbacks (TariffsDialogs,
 * TariffsToolbarContent): runs the CommonDialogCallbacks member the reference names. The names are
 * the dialog events; each goes to the callback with the same analytics action in
 * TariffsBaseViewModel (confirm -> onBack, save draft -> onRetry, cancel -> onContinue), the
 * data-loss acceptance leaves the screen (onDiscard) and the toolbar's close button opens the close
 * dialog (onSave). A receiver of another type fails the cast.
 */
class TariffsDialogCallbackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val callbacks = receiver as TariffsDialog.CommonDialogType.CommonDialogCallbacks
        when (name) {
            "onDialogDismissed" -> callbacks.onDismiss()
            "onCloseConfirmed" -> callbacks.onBack()
            "onSaveDraftConfirmed" -> callbacks.onRetry()
            "onCloseCancelled" -> callbacks.onContinue()
            "onDataLossWarningAccepted" -> callbacks.onDiscard()
            "onCloseButtonClicked" -> callbacks.onSave()
            else -> throw IllegalStateException("No dialog callback " + name)
        }
        return Unit
    }
}
