package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ChargeLevelsActions

/**
 * The charge levels screen's no-argument references to its ChargeLevelsActions (hardware back in
 * ChargeLevelsContent, the toolbar's back arrow in ChargeLevelsToolbar): runs the member behind
 * the event the reference names. Back leaves the screen, which ChargeLevelsViewModel does in
 * showContent (navigator.navigateBack()). A receiver of another type fails the cast.
 */
class VCSChargeLevelsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val actions = receiver as ChargeLevelsActions
        when (name) {
            "onBackClicked" -> actions.showContent()
            else -> throw IllegalStateException("No charge levels action " + name)
        }
        return Unit
    }
}
