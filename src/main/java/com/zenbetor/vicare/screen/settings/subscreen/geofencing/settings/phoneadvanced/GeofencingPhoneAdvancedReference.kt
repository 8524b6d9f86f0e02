package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.GeofencingPhoneAdvancedActions

/**
 * The advanced phone settings screen's no-argument references to its view model (toolbar back
 * and help, the back handler, and the buttons of the cancel and skip dialogs): runs the
 * GeofencingPhoneAdvancedActions member the reference names. A receiver of another type fails
 * the cast.
 */
class GeofencingPhoneAdvancedReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val actions = receiver as GeofencingPhoneAdvancedActions
        when (name) {
            "onCustomBack" -> actions.onCustomBack()
            "onHelpClicked" -> actions.onHelpClicked()
            "onCancelConfirmedClicked" -> actions.onCancelConfirmedClicked()
            "onSkipConfirmedClicked" -> actions.onSkipConfirmedClicked()
            else -> throw IllegalStateException("No advanced phone settings action " + name)
        }
        return Unit
    }
}
