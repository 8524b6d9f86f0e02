package com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the callbacks' onSaveClicked to the no-argument click callback of the save button; a receiver of another type fails the cast.
 */
class EditBillingPeriodSaveReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as TariffsEditBillingPeriod.Callbacks).onSaveClicked()
    }
}
