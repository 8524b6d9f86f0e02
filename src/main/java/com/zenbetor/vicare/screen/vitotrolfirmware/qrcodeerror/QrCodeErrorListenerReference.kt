package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror

/**
 * The QR code error buttons' function references to the listener: a no-argument callback that
 * runs the listener action the reference names (cancel, scanAgain). A receiver of another type
 * fails the cast.
 */
class QrCodeErrorListenerReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as QrCodeError.Listener

        when (name) {
            "cancel" -> _this.cancel()
            "scanAgain" -> _this.scanAgain()
            else -> throw IllegalStateException("No listener action " + name)
        }
    }

}
