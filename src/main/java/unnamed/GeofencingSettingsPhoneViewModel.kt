package unnamed

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone.GeofencingSettingsPhone.NavDirections
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone.GeofencingSettingsPhone.ScreenState

/**
 * The view model of the phone settings step of geofencing (GeofencingSettingsPhoneFragment): back
 * and next become the pending navigation of the screen state, which the screen carries out and then
 * clears, in the manner of the advanced phone settings beside it
 * (GeofencingSettingsPhoneAdvancedViewModel).
 */
class GeofencingSettingsPhoneViewModel(
    initialState: ScreenState,
    stateSource: ViewIntent.ValueIntent,
) : StateViewModel<ScreenState>(initialState, stateSource), GeofencingSettingsPhonePresenter {

    override fun onBackClicked() {
        updateViewState { it.copy(navDirections = NavDirections.Previous) }
    }

    override fun onNextClicked() {
        updateViewState { it.copy(navDirections = NavDirections.Next) }
    }

    override fun onHandleOnBackCallback() {
        // Clearing navDirections after navigation stops a later render with the same state from
        // navigating again.
        updateViewState { it.copy(navDirections = null) }
    }
}
