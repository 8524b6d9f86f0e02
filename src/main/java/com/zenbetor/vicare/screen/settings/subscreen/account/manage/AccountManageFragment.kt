/*
 * Hosts the account management screen as a fragment driven by a state view model. The view model
 * is built from the app component's navigation manager and seeded with an empty view state.
 * Rendering ignores the state and passes only the Dismissable event receiver to the composable
 * content. A companion factory supplies new instances of this fragment.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zenbetor.mvi.EmptyViewState
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import unnamed.AccountManageViewModel
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.Dismissable
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import androidx.lifecycle.viewmodel.CreationExtras

public class AccountManageFragment : BaseViewModelFragment<ViewState, Dismissable>() {
  @Composable
  override fun renderState(
    state: ViewState,
    uiEvent: Dismissable,
  ) = AccountManageComposables.AccountManageScreenContent(uiEvent, null, currentComposer, 0)

  /**
   * The navigation manager is checked before it is handed to the view model, which keeps it for
   * navigation from this screen.
   */
  override fun createViewModelWith(creationExtras: CreationExtras, appComponent: AppComponent):
      StateViewModel<ViewState> {
    val navigator = appComponent.navigationManager
    Preconditions5.checkNotNull(navigator)
    return AccountManageViewModel(
      EmptyViewState,
      navigator,
    )
  }

  public companion object {
    /**
     * JvmField exposes the factory as a plain static field to Java callers; its provider builds a
     * new fragment on each call.
     */
    @JvmField
    public val factory: AccountManageFragment.ManageScreenHolder =
        ManageScreenHolder(1,AccountManageFragmentCompanion1)
  }

  public class ManageScreenHolder(
    factoryId: Int,
    fragmentProvider: () -> Any,
  ) : ParcelableArgFragmentFactory(factoryId, fragmentProvider)
}
