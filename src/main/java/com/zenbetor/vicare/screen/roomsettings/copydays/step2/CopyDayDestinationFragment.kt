/*
 * Sets up the second copy-day step, where the target days are picked. The weekday chosen earlier
 * comes in through the fragment arguments. It fills the prompt and is handed to the presenter
 * factory along with this fragment, a multiple-selection view state and providers drawn from the
 * activity's ScheduleEditorState component.
 */
package com.zenbetor.vicare.screen.roomsettings.copydays.step2

import android.os.Bundle
import unnamed.getOrCreateArguments
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseFragment
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseScreen.MultipleSelection
import unnamed.CopyDayDestinationArgs
import unnamed.CopyDayDestinationFactory
import unnamed.CopyDayPresenter
import unnamed.CopySelectionBinding
import unnamed.DateFormats
import unnamed.DependencyProvider10
import unnamed.FragmentUtils
import unnamed.InstanceFactory
import unnamed.ModuleFactory
import unnamed.ScheduleEditorState
import unnamed.ScopedProvider2
import unnamed.SelectionStateProvider
import unnamed.ServiceProvider14
import unnamed.WeekDayProvider

internal class CopyDayDestinationFragment : CopyDayBaseFragment() {

    override fun setupPromptText() {
        with(binding as CopySelectionBinding) {
            // This step relabels the next button with the common save text.
            nextButton.setText(R.string.common_save)
            // The step-two prompt is formatted with the localized name of the weekday taken from
            // the arguments.
            promptText.setHtmlText(FragmentUtils.getStringSafely(this@CopyDayDestinationFragment,
                                                                 R.string.screen_schedule_copyDay_step_two_decolored,
                                                                 DateFormats.getWeekDayName(
                                                                         CopyDayDestinationArgs.fromBundle(
                                                                                 getOrCreateArguments()).selectedWeekDay,
                                                                         resources)
            ))
        }
    }

    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)
        val sharedModel = findActivityComponent(ScheduleEditorState::class.java)
        // Read again from the arguments so the factory receives the same source weekday that the
        // prompt shows.
        val selectedWeekDay = CopyDayDestinationArgs.fromBundle(getOrCreateArguments()).selectedWeekDay
        // A bundle without a saved state yields null here. Like a fresh start, it then falls back
        // to the default multiple-selection state through the elvis operator.
        val savedViewState = (if (savedState != null) {
            getSavedState(savedState) as MultipleSelection.ViewState?
        } else {
            null
        }) ?: MultipleSelection.ViewState()
        // Unlike the first step, the factory is wrapped with ScopedProvider2.of rather than
        // scopedOf.
        presenter = ScopedProvider2.of(
                CopyDayDestinationFactory(
                        InstanceFactory.of(this),
                        InstanceFactory.of(savedViewState),
                        ServiceProvider14(sharedModel, 0),
                        ModuleFactory(sharedModel, 0),
                        WeekDayProvider(sharedModel, 1),
                        SelectionStateProvider(sharedModel, 0),
                        InstanceFactory.of(selectedWeekDay),
                        DependencyProvider10(sharedModel, 0)
                )
        ).get() as CopyDayPresenter
    }
}
