/*
 * Calls dismissInfo on the bound receiver when invoked with no arguments. The receiver must be a
 * SavingsCalculatorView, or the cast throws ClassCastException.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.SavingsCalculatorView

class DismissInfoFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as SavingsCalculatorView).dismissInfo()
    }
}
