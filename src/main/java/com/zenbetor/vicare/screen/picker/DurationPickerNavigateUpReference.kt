package com.zenbetor.vicare.screen.picker

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.DurationPickerPresenter

/**
 * Adapts the presenter's navigateUp to a no-argument callback for the top bar; a receiver of
 * another type fails the cast.
 */
class DurationPickerNavigateUpReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as DurationPickerPresenter).navigateUp()
    }
}
