/*
 * Invoking this opens the calculator by calling openCalculator on the receiver. The receiver has
 * to be a SavingsCalculatorView, otherwise invoke fails with ClassCastException.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.SavingsCalculatorView

class OpenCalculatorFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as SavingsCalculatorView).openCalculator()
    }
}
