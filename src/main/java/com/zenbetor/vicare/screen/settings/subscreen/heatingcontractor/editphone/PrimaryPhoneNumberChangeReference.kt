/*
 * A one-argument function value that forwards each text value it receives to
 * onPrimaryPhoneNumberChanged of the bound receiver.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone

private class PrimaryPhoneNumberChangeReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function1<String, kotlin.Any?> {

    override fun invoke(p1:String) {

        // The receiver must be an EditPhoneNumberActions, or the cast throws ClassCastException
        // before the change reaches it.
        val _this = receiver as EditPhoneNumber.EditPhoneNumberActions

        return _this.onPrimaryPhoneNumberChanged(p1)
    }

}
