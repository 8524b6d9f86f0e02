package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection

/**
 * Adapts the listener's close action to the no-argument callback of the dialog frame's close
 * button; a receiver of another type fails the cast.
 */
class TariffsDiscountSelectionCloseReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as TariffsDiscountSelection.Listener

        return _this.onCloseClicked()
    }

}
