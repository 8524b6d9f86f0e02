/*
 * A no-argument function value that calls onSave on a bound EditPhoneNumberActions receiver, built
 * the same way as the dismiss-error reference.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone

private class EditPhoneNumberSaveReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        // Only the receiver is used here; name, signature and flags serve only as
        // FunctionReferenceImpl metadata.
        val _this = receiver as EditPhoneNumber.EditPhoneNumberActions

        return _this.onSave()
    }

}
