/*
 * Hosts the theme selection screen as a fragment that draws Compose content. createViewModelWith
 * builds the view model from the default state and the app component's theme and navigation
 * managers. renderState receives the generic state and view, casts them to this screen's types,
 * and passes them through Content to the theme selection composable. The companion exposes a
 * factory that builds new instances of this fragment.
 */
package com.zenbetor.vicare.screen.settings.subscreen.themeselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import unnamed.AppComponent
import unnamed.BaseScreenView
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal class ThemeSelectionScreen : BaseViewModelFragment<ViewState, BaseScreenView>() {

    // Narrows the generic state and callbacks to this screen's types.
    @Composable
    override fun renderState(
        state: ViewState,
        v: BaseScreenView,
    ) {
        // Each cast throws ClassCastException if a different state or view type arrives.
        Content(
            state = state as ThemeSelection.ScreenState,
            callbacks = v as ThemeSelection.ScreenCallbacks,
        )
    }

    @Composable
    fun Content(
        state: ThemeSelection.ScreenState,
        callbacks: ThemeSelection.ScreenCallbacks,
    ) {
        ThemeSelectionComposablesKt.ThemeSelectionScreen(state, callbacks, null, currentComposer, 0)
    }

    internal class ComposableContent(type: Int, creator: () -> BaseViewModelFragment<*, *>) :
        ParcelableArgFragmentFactory(type, creator)

    companion object {
        /**
         * Registered under type 1; the constructor reference gives a fresh fragment per creation.
         */
        val content =
            ComposableContent(type = 1, creator = ::ThemeSelectionScreen)
    }

    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent,
    ): StateViewModel<ViewState> {
        val initialState = ThemeSelection.defaultState
        val defaultAppThemeManager = appComponent.appThemeManager
        // Each !! throws NullPointerException if the component lacks that manager.
        @Suppress("UNCHECKED_CAST")
        return ThemeSelectionViewModel(
            initialState,
            defaultAppThemeManager!!,
            appComponent.navigationManager!!,
        ) as StateViewModel<ViewState>
    }
}
