/*
 * Hosts the account-edit screen: it builds the view model from a user passed in the fragment
 * arguments and hands each state and the navigator to the composable screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.viconnect.logic.user.value.User
import unnamed.AccountEditNavigator
import unnamed.AccountEditViewModel
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal class AccountEditFragment: BaseViewModelFragment<AccountEdit.ScreenState, AccountEditNavigator>() {

    companion object : ParcelableArgFragmentFactory(1, ::AccountEditFragment)

    override fun createViewModelWith(extras: CreationExtras, appComponent: AppComponent): StateViewModel<AccountEdit.ScreenState> {
        /**
         * The cast throws if the arguments are missing or hold no "user" entry, so the fragment
         * must be created with that argument.
         */
        val user = arguments?.getSerializable("user") as User
        /**
         * The display name starts out as null; only the user is known at creation time.
         */
        val initialState = AccountEdit.ScreenState(user, null)

        return AccountEditViewModel(
            initialState,
            appComponent.navigationManager,
            appComponent.userRepository
        )
    }

    @Composable
    override fun renderState(state: AccountEdit.ScreenState, navigator: AccountEditNavigator) {
        // Rendering is fully delegated to AccountEditScreen, which receives the current state and
        // the navigator.
        AccountEditScreenKt.AccountEditScreen(state, navigator, Modifier, currentComposer, 0)
    }

}
