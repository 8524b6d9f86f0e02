/*
 * Hosts the account-deletion success screen as a fragment. Its view model holds only an empty view
 * state and the navigation manager taken from the app component. Rendering ignores that state and
 * passes the callbacks straight to the route composable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage.deletesuccess

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zenbetor.mvi.EmptyViewState
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import dagger.internal.Preconditions
import unnamed.AccountManageDeleteSuccessCallbacks
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import unnamed.ViewStateModel
import androidx.lifecycle.viewmodel.CreationExtras

class AccountManageDeleteSuccessFragment :
    BaseViewModelFragment<ViewState, AccountManageDeleteSuccessCallbacks>() {

    companion object : ParcelableArgFragmentFactory(1, ::AccountManageDeleteSuccessFragment)

    override fun createViewModelWith(
        savedInstanceState: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel<ViewState> {
        /**
         * The navigation manager is read and checked before the view model is built, so a missing
         * binding fails here and not later during navigation.
         */
        val navigationManager = appComponent.navigationManager
        // The component must provide the navigation manager
        Preconditions.checkNotNullFromComponent(navigationManager)
        /**
         * EmptyViewState is the only state this model is given, so there is no screen data to
         * render.
         */
        return ViewStateModel(EmptyViewState, navigationManager)
    }

    @Composable
    override fun renderState(
        viewState: ViewState,
        callbacks: AccountManageDeleteSuccessCallbacks
    ) {
        // viewState is not read; the route gets the callbacks, null, the current composer and 0 as
        // positional arguments.
        AccountManageDeleteSuccessScreen.AccountManageDeleteSuccessRoute(callbacks, null, currentComposer, 0)
    }
}
