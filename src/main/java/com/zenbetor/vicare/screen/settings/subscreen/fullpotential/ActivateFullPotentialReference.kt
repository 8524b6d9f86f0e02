package com.zenbetor.vicare.screen.settings.subscreen.fullpotential

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ActivateFullPotentialPresenter

/**
 * The full potential screen's no-argument references to its presenter (top bar, toggle and the
 * two dialogs): runs the ActivateFullPotentialPresenter member behind the event the reference
 * names. Navigate up leaves the screen (dismissWarning), the toggle toggles, the turn-off
 * confirmation's cancel/dismiss closes it (hideProgress) and its confirm turns off, the error
 * dialog's confirm closes the error (showLoadingFailed). A receiver of another type fails the cast.
 */
class ActivateFullPotentialReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val presenter = receiver as ActivateFullPotentialPresenter
        when (name) {
            "onNavigateUp" -> presenter.dismissWarning()
            "onToggle" -> presenter.toggleFullPotential()
            "onTurnOffCancelled" -> presenter.hideProgress()
            "onTurnOffConfirmed" -> presenter.turnOffFullPotential()
            "onErrorConfirmed" -> presenter.showLoadingFailed()
            else -> throw IllegalStateException("No full potential action " + name)
        }
        return Unit
    }
}
