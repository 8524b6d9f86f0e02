package unnamed

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmailScreen
import com.zenbetor.viconnect.logic.user.value.User
import dagger.internal.Preconditions

class AccountEditEmailFragment : BaseViewModelFragment<AccountEditEmail.ViewState, ActionView>() {

    override fun <T : StateViewModel<ViewState>> createViewModelWith(
        extras: ViewModelCreationParams,
        appComponent: AppComponent,
    ): T {
        // The "user" argument is required. If it is missing this throws NullPointerException, and
        // if it has the wrong type it throws ClassCastException.
        val user = arguments?.getSerializable("user")!! as User
        // The e-mail is trimmed for the starting state. The other positional values are the
        // initial flags.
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
        val navigator = appComponent.navigator
        // Each dependency is checked when it is obtained, so a missing provision fails here rather
        // than inside the view model.
        Preconditions.checkNotNullFromComponent(navigator)
        val userRepository = appComponent.userRepository
        Preconditions.checkNotNullFromComponent(userRepository)
        val resources = appComponent.resources
        Preconditions.checkNotNullFromComponent(resources)
        // Unchecked cast: the caller's T must accept AccountEditEmailViewModel.
        return AccountEditEmailViewModel(
            initialState = state,
            navigator = navigator,
            userRepository = userRepository,
            resourcesHolder = ResourcesHolder2(resources)
        ) as T
    }

    @Composable
    override fun renderState(state: AccountEditEmail.ViewState, actions: ActionView) {
        AccountEditEmailScreen(state = state, actions = actions)
    }
}
