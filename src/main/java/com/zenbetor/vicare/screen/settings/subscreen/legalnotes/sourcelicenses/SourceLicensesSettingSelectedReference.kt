package com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses

import com.zenbetor.vicare.screen.settings.value.Setting

/**
 * Adapts the callbacks' onSettingSelected to the one-argument click callback of the licences
 * list; a receiver of another type fails the cast.
 */
class SourceLicensesSettingSelectedReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function1<Setting, kotlin.Any?> {

    override fun invoke(p1: Setting) {

        val _this = receiver as SourceLicenses.Callbacks

        return _this.onSettingSelected(p1)
    }

}
