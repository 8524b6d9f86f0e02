package com.zenbetor.vicare.screen.vitotrolfirmware.summary

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The summary screen's function references to its listener: a no-argument callback that runs the
 * listener action the reference names (navigateUp, updateFirmware). A receiver of another type
 * fails the cast.
 */
class RemoteControllerSummaryListenerReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        val listener = receiver as RemoteControllerSummary.Listener
        when (name) {
            "navigateUp" -> listener.navigateUp()
            "updateFirmware" -> listener.updateFirmware()
            else -> throw IllegalStateException("No listener action " + name)
        }
    }
}
