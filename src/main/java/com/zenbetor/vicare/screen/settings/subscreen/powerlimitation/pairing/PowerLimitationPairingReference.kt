package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The power limitation pairing screen's no-argument references to its
 * PowerLimitationPairing.Interaction (the top bar's back arrow in PowerLimitationPairingTopBar):
 * runs the interaction member the reference names. A receiver of another type fails the cast.
 */
class PowerLimitationPairingReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val interaction = receiver as PowerLimitationPairing.Interaction
        when (name) {
            "navigateUp" -> interaction.navigateUp()
            else -> throw IllegalStateException("No power limitation pairing action " + name)
        }
        return Unit
    }
}
