package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.SoftwareUpdatesAgreementView

/**
 * The agreement screen's references to its view: back and next take no argument, the failure
 * dialog's try again and cancel pass the dialog type. Runs the SoftwareUpdatesAgreementView member
 * the reference names; a receiver of another type fails the cast.
 */
class SoftwareUpdatesAgreementReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Any?,
    (Any?) -> Any? {

    private val view: SoftwareUpdatesAgreementView
        get() = receiver as SoftwareUpdatesAgreementView

    override fun invoke(): Any? {
        when (name) {
            "onCustomBack" -> view.onCustomBack()
            "onNextClicked" -> view.onNextClicked()
            else -> throw IllegalStateException("No agreement action " + name)
        }
        return Unit
    }

    override fun invoke(dialogType: Any?): Any? {
        val type = dialogType as SoftwareUpdatesAgreement.AgreementFailureDialogType
        when (name) {
            "onDialogTryAgainClicked" -> view.onDialogTryAgainClicked(type)
            "onDialogCancelClicked" -> view.onDialogCancelClicked(type)
            else -> throw IllegalStateException("No agreement action " + name)
        }
        return Unit
    }
}
