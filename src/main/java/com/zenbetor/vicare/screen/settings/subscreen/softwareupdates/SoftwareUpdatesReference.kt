package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The software updates screen's no-argument references to its actions (toolbar up, edit, release
 * notes and try again): runs the SoftwareUpdates.Actions member the reference names. A receiver of
 * another type fails the cast.
 */
class SoftwareUpdatesReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val actions = receiver as SoftwareUpdates.Actions
        when (name) {
            "navigateUp" -> actions.navigateUp()
            "onEditClicked" -> actions.onEditClicked()
            "onReleaseNotesClicked" -> actions.onReleaseNotesClicked()
            "onTryAgainClicked" -> actions.onTryAgainClicked()
            else -> throw IllegalStateException("No software updates action " + name)
        }
        return Unit
    }
}
