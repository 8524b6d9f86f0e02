package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The toolbar's up action as a function reference: runs the listener's onBackPressed, as the
 * screen's navigation icon does. A receiver of another type fails the cast.
 */
class EditEmailBackReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as EditEmail.EditEmailListener).onBackPressed()
    }
}
