/*
 * Hosts the name-editing screen as a fragment. It builds the starting state from the "user"
 * argument and wires a view model to the user repository, error reporter and context taken from
 * the app component. Each state is then rendered through the Compose screen function. The argument
 * must be a serialized User by the time the view model is created, because the starting state is
 * read inside that step.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.name

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName.ScreenState
import com.zenbetor.viconnect.logic.user.value.User
import dagger.internal.Preconditions
import unnamed.AccountEditNameViewModel
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ContextHolder
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScreenPresenterView
import androidx.lifecycle.viewmodel.CreationExtras

class AccountEditNameFragment : BaseViewModelFragment<ScreenState, ScreenPresenterView>() {

    companion object : ParcelableArgFragmentFactory(1, ::AccountEditNameFragment)

    override fun createViewModelWith(
        creationContext: CreationExtras,
        component: AppComponent
    ): StateViewModel<ScreenState> {
        val state = screenState()
        val userRepository = component.userRepository
        /**
         * Each dependency is checked right after it is read from the component, so a missing
         * binding fails here instead of later inside the view model.
         */
        Preconditions.checkNotNullFromComponent(userRepository)
        val errorReporter = component.errorReporter()
        Preconditions.checkNotNullFromComponent(errorReporter)
        val context = component.context
        Preconditions.checkNotNullFromComponent(context)
        return AccountEditNameViewModel(
            state,
            userRepository,
            errorReporter,
            ContextHolder(context)
        )
    }

    @Composable
    override fun renderState(
        state: ScreenState,
        view: ScreenPresenterView
    ) {
        AccountEditNameScreenKt.AccountEditNameScreen(state, view, Modifier, currentComposer, 0)
    }

    /**
     * A missing argument or a non-User value makes the cast throw, since null cast to User fails.
     * Both names are trimmed, so surrounding spaces never reach the edit fields, and the screen
     * starts with no errors, no progress and save disabled.
     */
    private fun screenState(): ScreenState = arguments?.getSerializable("user")
        .let { it as User }
        .let {

            ScreenState(
                user = it,
                updatedFirstName = it.firstname.trim(),
                updatedFirstNameError = false,
                updatedFirstNameErrorText = null,
                updatedLastName = it.lastname.trim(),
                updatedLastNameError = false,
                updatedLastNameErrorText = null,
                saveEnabled = false,
                showProgress = false
            )
        }
}
