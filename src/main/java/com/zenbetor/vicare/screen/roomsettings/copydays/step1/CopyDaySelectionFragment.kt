/*
 * Sets up the first copy-day step. It shows the prompt and builds a CopyDayPresenter through a
 * scoped factory. The factory gets this fragment, a single-selection view state and several
 * providers that read from the activity's ScheduleEditorState component.
 */
package com.zenbetor.vicare.screen.roomsettings.copydays.step1

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseFragment
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseScreen.SingleSelection
import unnamed.CopyDayPresenter
import unnamed.CopyDaySelectionFactory
import unnamed.CopySelectionBinding
import unnamed.ConnectionManagerProvider as EditorStateProvider
import unnamed.InstanceFactory
import unnamed.ModuleProvider
import unnamed.ScheduleEditorState
import unnamed.ScopedProvider2
import unnamed.ServiceFactory11

internal class CopyDaySelectionFragment : CopyDayBaseFragment() {

    override fun setupPromptText() {
        (binding as CopySelectionBinding).promptText.setHtmlText(getString(R.string.screen_schedule_copyDay_step_one_decolored))
    }

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        val sharedModel = findActivityComponent(ScheduleEditorState::class.java)
        // When restoring, the bundle's saved state is read back and cast to the single-selection
        // type; with no bundle the result is null.
        val viewState = savedState?.let(::getSavedState) as SingleSelection.ViewState?
        val savedViewState = if (viewState != null) {
            // Keeps the previously chosen day but rebuilds the state with its second value set to
            // true.
            SingleSelection.ViewState(viewState.selectedDay, true)
        } else {
            // A fresh start uses the default view state.
            SingleSelection.ViewState()
        }
        presenter = ScopedProvider2.scopedOf(
                CopyDaySelectionFactory(
                        InstanceFactory.of(this),
                        InstanceFactory.of(savedViewState),
                        ModuleProvider(sharedModel, 0),
                        ServiceFactory11(sharedModel, 0),
                        EditorStateProvider(sharedModel, 0),
                        1
                )
        ).get() as CopyDayPresenter
    }

}
