package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The dry contact screen's no-argument references to its listener (toolbar up, the type of
 * connection row and the dismissal of its bottom sheet): runs the DryContactDevice.Listener
 * member the reference names. A receiver of another type fails the cast.
 */
class DryContactDeviceReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val listener = receiver as DryContactDevice.Listener
        when (name) {
            "navigateUp" -> listener.navigateUp()
            "onTypeOfConnectionClicked" -> listener.onTypeOfConnectionClicked()
            "onBottomSheetDismissed" -> listener.onBottomSheetDismissed()
            else -> throw IllegalStateException("No dry contact action " + name)
        }
        return Unit
    }
}
