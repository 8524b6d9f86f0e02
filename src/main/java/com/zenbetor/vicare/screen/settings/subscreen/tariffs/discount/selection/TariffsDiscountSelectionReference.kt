package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelection
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The discount selection screen's function references to its listener: with no argument it runs
 * the listener member the reference names (onNextClicked), with one the answer callback
 * (onAnswerSelected). A receiver of another type fails the cast.
 */
class TariffsDiscountSelectionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any?, (Any?) -> Any? {

    override fun invoke(): Any? {
        val listener = receiver as TariffsDiscountSelection.Listener
        when (name) {
            "onNextClicked" -> listener.onNextClicked()
            else -> throw IllegalStateException("No listener action " + name)
        }
        return Unit
    }

    override fun invoke(answer: Any?): Any? {
        val listener = receiver as TariffsDiscountSelection.Listener
        when (name) {
            "onAnswerSelected" -> listener.onAnswerSelected(answer as TariffSelection.Answer)
            else -> throw IllegalStateException("No listener action " + name)
        }
        return Unit
    }
}
