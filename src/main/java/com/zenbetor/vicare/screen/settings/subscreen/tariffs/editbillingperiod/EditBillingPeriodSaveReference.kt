package com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod

/**
 * Adapts the callbacks' onSaveClicked to the no-argument click callback of the save button; a receiver of another type fails the cast.
 */
class EditBillingPeriodSaveReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as TariffsEditBillingPeriod.Callbacks

        return _this.onSaveClicked()
    }

}
