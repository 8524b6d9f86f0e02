package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The ownership screen's references to its listener: back and next take no argument, the try
 * again dialog passes its answer, and a checked installation passes the new state and then the
 * installation id (as SoftwareUpdatesOwnershipLayout calls it). Runs the
 * SoftwareUpdatesOwnership.Listener member the reference names; a receiver of another type fails
 * the cast.
 */
class SoftwareUpdatesOwnershipReference(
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

    private val listener: SoftwareUpdatesOwnership.Listener
        get() = receiver as SoftwareUpdatesOwnership.Listener

    override fun invoke(): Any? {
        when (name) {
            "onCustomBack" -> listener.onCustomBack()
            "onNextClicked" -> listener.onNextClicked()
            else -> throw IllegalStateException("No ownership action " + name)
        }
        return Unit
    }

    override fun invoke(retry: Any?): Any? {
        when (name) {
            "onTryAgainDialogClicked" -> listener.onTryAgainDialogClicked(retry as Boolean)
            else -> throw IllegalStateException("No ownership action " + name)
        }
        return Unit
    }

    override fun invoke(checked: Any?, installationId: Any?): Any? {
        when (name) {
            "onInstallationChecked" -> listener.onInstallationChecked(installationId as String, checked as Boolean)
            else -> throw IllegalStateException("No ownership action " + name)
        }
        return Unit
    }
}
