/*
 * Hosts the account deletion screen as a fragment backed by a state view model of
 * AccountManageDelete.ScreenState. The view model is created from the app component's navigation
 * manager and user repository. Each render passes the current state and the ConnectionSession
 * event receiver to the deletion composable. A companion factory supplies new instances of this
 * fragment.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import unnamed.AccountManageDeleteViewModel
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ConnectionSession
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import androidx.lifecycle.viewmodel.CreationExtras

public class AccountManageDeleteFragment :
    BaseViewModelFragment<AccountManageDelete.ScreenState, ConnectionSession>() {
  @Composable
  override fun renderState(
    state: AccountManageDelete.ScreenState,
    uiEvent: ConnectionSession,
  ) = AccountManageDeleteScreenKt.AccountManageDeleteScreen(state, uiEvent, null, currentComposer, 0)

  /**
   * Both dependencies are checked in turn before construction, navigation manager first, then user
   * repository.
   */
  override fun createViewModelWith(creationExtras: CreationExtras, appComponent: AppComponent):
      StateViewModel<AccountManageDelete.ScreenState> {
    val navigator = appComponent.navigationManager
    Preconditions5.checkNotNull(navigator)
    val userRepository = appComponent.userRepository
    Preconditions5.checkNotNull(userRepository)
    return AccountManageDeleteViewModel(
      navigator,
      userRepository,
    )
  }

  public companion object {
    /**
     * JvmField exposes the factory as a plain static field to Java callers; its provider builds a
     * new fragment on each call.
     */
    @JvmField
    public val factory: AccountManageDeleteFragment.DeleteScreenHolder =
        DeleteScreenHolder(1,AccountManageDeleteFragmentCompanion1)
  }

  public class DeleteScreenHolder(
    factoryId: Int,
    fragmentProvider: () -> Any,
  ) : ParcelableArgFragmentFactory(factoryId, fragmentProvider)
}
