package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the listener's close action to the no-argument callback of the dialog frame's close
 * button; a receiver of another type fails the cast.
 */
class TariffsDiscountSelectionCloseReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as TariffsDiscountSelection.Listener).onCloseClicked()
    }
}
