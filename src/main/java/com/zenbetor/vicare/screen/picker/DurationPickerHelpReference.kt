package com.zenbetor.vicare.screen.picker

import unnamed.DurationPickerPresenter

/**
 * Adapts the presenter's onHelpButtonClicked to a no-argument callback for the top bar's help
 * icon; a receiver of another type fails the cast.
 */
class DurationPickerHelpReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as DurationPickerPresenter

        return _this.onHelpButtonClicked()
    }

}
