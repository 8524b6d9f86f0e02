/*
 * Draws the phone geofencing settings content and sends its Back and Next clicks to the presenter.
 * When the state carries a navDirections value, the matching navigation callback runs and then
 * onHandleOnBackCallback is called on the presenter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone.GeofencingSettingsPhone.NavDirections
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone.GeofencingSettingsPhone.ScreenState
import unnamed.GeofencingSettingsPhonePresenter
import unnamed.ScreenContentBody
import unnamed.ThemedContent

@Composable
fun GeofencingSettingsPhoneScreen(
    viewState: ScreenState,
    interaction: GeofencingSettingsPhonePresenter,
    previousScreen: () -> Unit,
    nextScreen: () -> Unit
) {
    ThemedContent {
        ScreenContentBody(
            onBack = interaction::onBackClicked,
            onNext = interaction::onNextClicked,
        )
    }

    // Keyed on navDirections, so the effect runs again only when that value changes. An unchanged
    // request does not navigate a second time on recomposition.
    LaunchedEffect(viewState.navDirections) {
        when (viewState.navDirections) {
            NavDirections.Previous -> {
                previousScreen()
                interaction.onHandleOnBackCallback()
            }
            NavDirections.Next -> {
                nextScreen()
                interaction.onHandleOnBackCallback()
            }
            null -> Unit
        }
    }
}
