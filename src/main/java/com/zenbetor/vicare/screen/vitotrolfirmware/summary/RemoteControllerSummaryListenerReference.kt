package com.zenbetor.vicare.screen.vitotrolfirmware.summary

/**
 * The summary screen's function references to its listener: a no-argument callback that runs the
 * listener action the reference names (navigateUp, updateFirmware). A receiver of another type
 * fails the cast.
 */
class RemoteControllerSummaryListenerReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as RemoteControllerSummary.Listener

        when (name) {
            "navigateUp" -> _this.navigateUp()
            "updateFirmware" -> _this.updateFirmware()
            else -> throw IllegalStateException("No listener action " + name)
        }
    }

}
