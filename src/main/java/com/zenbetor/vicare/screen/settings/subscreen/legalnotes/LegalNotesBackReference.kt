package com.zenbetor.vicare.screen.settings.subscreen.legalnotes

/**
 * Adapts the callbacks' onBack to the no-argument navigation callback of the top bar; a receiver
 * of another type fails the cast.
 */
class LegalNotesBackReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as LegalNotes.Callbacks

        return _this.onBack()
    }

}
