/*
 * Function object that records a mode selection for its presenter receiver. Each call stores a new
 * ViewState whose changedModes has the selection's id mapped to its item, then refreshes the view.
 */
package com.zenbetor.vicare.screen.settings.subscreen.operatingmode

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OperatingModeChangePresenter
import unnamed.SelectedOperatingModeModel

/* synthetic class */
internal class OperatingModeChangePresenterObserver1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<SelectedOperatingModeModel, Any?> {
    override public fun invoke(p1: SelectedOperatingModeModel): Unit {
        val presenter = this.receiver as OperatingModeChangePresenter
        // Map plus pair replaces any entry with the same id, so reselecting keeps one entry per
        // id.
        presenter.viewState = OperatingModeChangeScreen.ViewState(presenter.viewState.changedModes + (p1.id to p1.item))
        presenter.updateView()
    }
}
