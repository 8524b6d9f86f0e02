package com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the callbacks' onBack to the no-argument navigation callback of the top bar; a receiver
 * of another type fails the cast.
 */
class SourceLicensesBackReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as SourceLicenses.Callbacks).onBack()
    }
}
