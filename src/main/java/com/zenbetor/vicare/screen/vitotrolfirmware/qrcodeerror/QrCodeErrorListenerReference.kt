package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The QR code error buttons' function references to the listener: a no-argument callback that
 * runs the listener action the reference names (cancel, scanAgain). A receiver of another type
 * fails the cast.
 */
class QrCodeErrorListenerReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        val listener = receiver as QrCodeError.Listener
        when (name) {
            "cancel" -> listener.cancel()
            "scanAgain" -> listener.scanAgain()
            else -> throw IllegalStateException("No listener action " + name)
        }
    }
}
