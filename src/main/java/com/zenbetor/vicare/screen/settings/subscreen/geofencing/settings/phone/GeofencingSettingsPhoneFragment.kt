// NavOptions' full constructor is internal to the navigation library; it is called here directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone.GeofencingSettingsPhone.ScreenState
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import androidx.navigation.NavOptions
import unnamed.GeofencingSettingsPhoneArgs
import unnamed.GeofencingSettingsPhoneViewModel
import unnamed.GeofencingSettingsPhonePresenter
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Hosts the phone geofencing settings screen. It builds the view model from the creation extras
 * and turns the screen's navigation requests into NavController calls.
 */
class GeofencingSettingsPhoneFragment : BaseViewModelFragment<ScreenState, GeofencingSettingsPhonePresenter>() {
    /**
     * Assigned only in createViewModelWith, so that must run before the Next callback reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var navAnimation: NavOptions
    private val navArgsLazy by navArgs<GeofencingSettingsPhoneArgs>()

    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent,
    ): StateViewModel<ScreenState> {
        // Hands the view model the SavedStateHandle built from these creation extras.
        val statePersistence = ViewIntent.ValueIntent(extras.createSavedStateHandle())
        // Positional arguments: no single-top, no state restore, and no pop-up, since -1 means no
        // popUpTo destination. Only the four animations are set: right-to-left when going forward,
        // left-to-right when popping back.
        navAnimation = NavOptions(
            false,
            false,
            -1,
            false,
            false,
            R.anim.enter_right_to_left,
            R.anim.exit_right_to_left,
            R.anim.pop_enter_left_to_right,
            R.anim.pop_exit_left_to_right,
        )
        // Starts from a ScreenState with no pending navigation.
        return GeofencingSettingsPhoneViewModel(ScreenState(), statePersistence)
    }

    @Composable
    override fun renderState(
        state: ScreenState,
        callbacks: GeofencingSettingsPhonePresenter,
    ) {
        // remember keeps the same NavController across recompositions instead of looking it up on
        // each one.
        val navController = remember { NavHostFragment.findNavController(this) }
        // Previous navigates up through the fragment's controller, and Next follows actionNext
        // with the slide animations.
        GeofencingSettingsPhoneScreen(
            viewState = state,
            interaction = callbacks,
            previousScreen = { findNavController().navigateUp() },
            nextScreen = {
                navController.navigate(GeofencingSettingsPhoneFragmentDirections.actionNext(), navAnimation)
            },
        )
    }
}
