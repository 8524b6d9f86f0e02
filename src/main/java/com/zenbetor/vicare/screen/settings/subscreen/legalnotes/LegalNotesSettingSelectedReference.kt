package com.zenbetor.vicare.screen.settings.subscreen.legalnotes

import com.zenbetor.vicare.screen.settings.value.Setting
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the callbacks' onSettingSelected to the one-argument click callback of the settings
 * list; a receiver of another type fails the cast.
 */
class LegalNotesSettingSelectedReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Setting, Any?> {
    override fun invoke(setting: Setting) {
        (receiver as LegalNotes.Callbacks).onSettingSelected(setting)
    }
}
