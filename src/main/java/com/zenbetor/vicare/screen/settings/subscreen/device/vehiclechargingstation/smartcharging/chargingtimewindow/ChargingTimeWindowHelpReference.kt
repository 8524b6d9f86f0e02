package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow

/**
 * Adapts the view events' onHelpClicked to the no-argument action callback of the toolbar; a receiver of another type fails the cast.
 */
class ChargingTimeWindowHelpReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as VCSChargingTimeWindow.ViewEvents

        return _this.onHelpClicked()
    }

}
