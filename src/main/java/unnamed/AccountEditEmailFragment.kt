/*
 * Builds the view model for an email-editing screen from a User passed in the fragment arguments,
 * then renders each ViewState through AccountEditEmailScreen with the action sink.
 * createViewModelWith seeds the initial state with the user and their trimmed email, takes the
 * navigator, user repository and resources from the app component, and passes them into
 * AccountEditEmailViewModel.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmailScreen
import com.zenbetor.viconnect.logic.user.value.User
import dagger.internal.Preconditions

class AccountEditEmailFragment : BaseViewModelFragment<AccountEditEmail.ViewState, SimpleActionView>() {

    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent,
    ): StateViewModel<AccountEditEmail.ViewState> {
        // Throws if the fragment was started without a "user" argument, and the cast throws if
        // that argument holds another type.
        val user = arguments?.getSerializable("user")!! as User
        val state = AccountEditEmail.ViewState(
            user,
            user.email.trim(),
            true,
            null,
            null,
            false,
            false,
            false,
            false
        )
        val navigator = appComponent.navigationManager
        // Each dependency is checked before use, so a missing component binding fails here rather
        // than later inside the view model.
        Preconditions.checkNotNullFromComponent(navigator)
        val userRepository = appComponent.userRepository
        Preconditions.checkNotNullFromComponent(userRepository)
        val resources = appComponent.resources
        Preconditions.checkNotNullFromComponent(resources)
        return AccountEditEmailViewModel(
            initialState = state,
            navigatorRef = navigator,
            emailUseCase = userRepository,
            resourceHolderRef = ResourcesHolder2(resources)
        )
    }

    @Composable
    override fun renderState(state: AccountEditEmail.ViewState, actions: SimpleActionView) {
        AccountEditEmailScreen(state = state, actions = actions)
    }
}
