/*
 * Hosts the password-change screen: the base fragment gets its view model from
 * createViewModelWith, then calls renderScreen with each AccountEditPassword.ScreenState and a
 * ProgressView. The presenter is built from the user repository, the navigation manager and a
 * PasswordScreenState made from the context, all taken from CreationExtras.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.password

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.ApplicationComponent
import unnamed.BaseViewModelFragment
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ParcelableArgFragmentFactory
import unnamed.PasswordPresenter
import unnamed.PasswordScreenState
import unnamed.ProgressView

class AccountEditPasswordFragment :
    BaseViewModelFragment<AccountEditPassword.ScreenState, ProgressView>() {

    /**
     * The companion object acts as this fragment's factory and is given the constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(
        1,
        ::AccountEditPasswordFragment
    )

    override fun createViewModelWith(
        applicationComponent: ApplicationComponent,
        creationExtras: CreationExtras
    ): StateViewModel<*> {
        return PasswordPresenter(
            creationExtras.userRepository(),
            creationExtras.navigationManager(),
            PasswordScreenState(creationExtras.context())
        )
    }

    @Composable
    override fun renderScreen(
        state: AccountEditPassword.ScreenState,
        progressView: ProgressView
    ) {
        AccountEditPasswordScreen(
            state,
            progressView, null
        )
    }

}
