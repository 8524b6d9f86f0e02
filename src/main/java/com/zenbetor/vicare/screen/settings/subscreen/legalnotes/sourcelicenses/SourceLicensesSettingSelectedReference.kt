package com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses

import com.zenbetor.vicare.screen.settings.value.Setting
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the callbacks' onSettingSelected to the one-argument click callback of the licences
 * list; a receiver of another type fails the cast.
 */
class SourceLicensesSettingSelectedReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Setting, Any?> {
    override fun invoke(setting: Setting) {
        (receiver as SourceLicenses.Callbacks).onSettingSelected(setting)
    }
}
