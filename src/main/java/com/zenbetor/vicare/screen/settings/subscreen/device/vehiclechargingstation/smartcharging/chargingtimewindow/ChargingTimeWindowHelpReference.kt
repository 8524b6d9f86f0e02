package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the view events' onHelpClicked to the no-argument action callback of the toolbar; a receiver of another type fails the cast.
 */
class ChargingTimeWindowHelpReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as VCSChargingTimeWindow.ViewEvents).onHelpClicked()
    }
}
