// NavOptions' full constructor is internal to the navigation library; it is called here directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.NavDirections
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.ScreenState
import unnamed.AppComponent
import androidx.navigation.NavOptions
import unnamed.GeofencingPhoneAdvancedActions
import unnamed.GeofencingSettingsPhoneAdvancedFragmentArgs
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Hosts the screen. It builds the view model for the current installation and renders ScreenState
 * through Compose. Each screen callback is turned into a NavController call, an activity finish, a
 * system-settings Intent or an IntentSender launch.
 */
class GeofencingSettingsPhoneAdvancedFragment : ScopedViewFragment<ScreenState, GeofencingPhoneAdvancedActions>() {

    lateinit var controlUnitsContext: NavOptions

    /**
     * The navArgs delegate reads this fragment's arguments bundle lazily, on first access. That
     * first access happens while the view model is being created, so the fragment must already
     * have its arguments by then.
     */
    private val navArgs: GeofencingSettingsPhoneAdvancedFragmentArgs by navArgs()

    /**
     * This is registered as a field initializer. The Activity Result API requires launchers to be
     * registered before the fragment is created, and registering later would throw.
     */
    internal val intentSenderLauncher = registerForActivityResult(StartIntentSenderForResult()) {}

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        gatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<ScreenState> {
        // Wraps a SavedStateHandle created from the view-model creation extras. It is then handed
        // to the view model as its state source.
        val stateSource = ViewIntent.ValueIntent(extras.createSavedStateHandle())
        // Read once into a local value and passed to the view model as its fragment arguments.
        val args = navArgs
        // Slide transitions for navigation away from this screen
        controlUnitsContext = NavOptions(
            false,
            false,
            -1,
            false,
            false,
            R.anim.enter_right_to_left,
            R.anim.exit_right_to_left,
            R.anim.pop_enter_left_to_right,
            R.anim.pop_exit_left_to_right
        )
        // Each !! throws a NullPointerException if that dependency is null. Creation then fails at
        // this point instead of producing a view model without the manager or a repository.
        return GeofencingSettingsPhoneAdvancedViewModel(
            stateSource,
            appComponent.getGeofencingPhoneSettingsManager()!!,
            gatewayProvider.geofencingRepository!!,
            appComponent.installationRepository!!,
            args,
        )
    }

    @Composable
    override fun renderState(state: ScreenState, actions: GeofencingPhoneAdvancedActions) {
        // remember keeps a single NavController lookup across recompositions rather than searching
        // again on every render.
        val navController = remember { NavHostFragment.findNavController(this) }

        GeofencingSettingsPhoneAdvancedScreen(
            state,
            actions,
            {
                // popBackStack returns false when there is nothing to pop, for example when this
                // screen is the only destination. In that case the activity is finished so the
                // user is not left on this screen.
                if (!navController.popBackStack()) {
                    requireActivity().finish()
                }
            },
            { navController.popBackStack() },
            { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) },
            {
                // Acts only on the two known directions. A null navDirections, or any other value,
                // does nothing, so rendering with no pending direction is harmless.
                when (state.navDirections) {
                    NavDirections.Previous -> navController.popBackStack()
                    NavDirections.ExitGeofencing -> requireActivity().finish()
                    else -> Unit
                }
            },
            {
                // Opens the system details page for this app, addressed by a "package:" URI built
                // from the app's own package name.
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            },
            { intentSender: IntentSender ->
                intentSenderLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
            },
        )
    }

}
