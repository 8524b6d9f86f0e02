package com.zenbetor.vicare.screen.eventhistory.autopilot

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AutopilotEventHistoryState

/**
 * Adapts the view model's onBack to the no-argument navigation callback of the toolbar; a receiver of another type fails the cast.
 */
class AutopilotEventHistoryBackReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as AutopilotEventHistoryState).onBack()
    }
}
