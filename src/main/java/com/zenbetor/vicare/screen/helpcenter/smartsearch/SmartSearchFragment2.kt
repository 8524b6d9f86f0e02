/*
 * Renders the smart search screen with Compose. Each SmartSearch.ScreenState goes to
 * SmartSearchScreen together with the view model. createViewModel builds that view model from the
 * serial number argument, the app preferences and context from the app component, and the search
 * repository from the smart search component.
 */
package com.zenbetor.vicare.screen.helpcenter.smartsearch

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory
import unnamed.AppComponent
import unnamed.ArgumentFallback
import unnamed.ComposeStateFragment
import unnamed.FragmentArgumentLoader
import unnamed.ParcelableArgFragmentFactory
import unnamed.SmartSearchComponent
import unnamed.SmartSearchTextProvider
import unnamed.SmartSearchViewModel
import unnamed.SmartSearchViewModelImpl
import unnamed.Preconditions5.requireProvided

public class SmartSearchFragment2 : ComposeStateFragment<SmartSearch.ScreenState, SmartSearchViewModel>() {
  /**
   * Lazy, so the argument is loaded on first access in createViewModel, not when the fragment is
   * constructed.
   */
  private val serialNumber: Lazy<Any?> = lazy(FragmentArgumentLoader(6, ArgumentFallback(10), this))

  @Composable
  override fun renderState(
    uiState: SmartSearch.ScreenState,
    viewModel: SmartSearchViewModel,
  ) {
    SmartSearchScreen(
        uiState = uiState,
        viewModel = viewModel,
    )
  }

  override fun createViewModel(
    backStackEntry: NavBackStackEntry,
    savedStateRegistryOwner: AppComponent,
    savedState: SmartSearchComponent,
  ): StateViewModel<SmartSearch.ScreenState> {
    // The cast throws if the loaded argument is null or not a String.
    val value = serialNumber.value as String
    // The initial state holds only the serial number, with every list and the text empty and the
    // category set to All.
    val state = SmartSearch.ScreenState(
        value,
        false,
        emptyList(),
        emptyList(),
        "",
        emptyList(),
        emptyList(),
        SmartSearchResultCategory.All,
    )
    val preferences = savedStateRegistryOwner.appPreferences()
    requireProvided(preferences)
    val repository = savedState.smartSearchRepository()
    requireProvided(repository)
    val context = savedStateRegistryOwner.applicationContext()
    requireProvided(context)
    val textProvider = SmartSearchTextProvider(context)
    return SmartSearchViewModelImpl(state, preferences, repository, textProvider)
  }

  public companion object : ParcelableArgFragmentFactory(0, { SmartSearchFragment2() })
}
