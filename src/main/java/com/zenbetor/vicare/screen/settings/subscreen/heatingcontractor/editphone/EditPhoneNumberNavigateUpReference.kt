package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a bound reference to navigateUp, for the toolbar of EditPhoneNumberScreen. The receiver must implement
 * EditPhoneNumber.EditPhoneNumberActions, or invoke throws ClassCastException.
 */
class EditPhoneNumberNavigateUpReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as EditPhoneNumber.EditPhoneNumberActions).navigateUp()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
