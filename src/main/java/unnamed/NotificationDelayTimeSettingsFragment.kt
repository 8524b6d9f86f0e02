/*
 * Hosts the notification delay time settings screen. The fragment builds its presenter from the
 * app component and the installation component, seeded with the NotificationSettings passed in the
 * arguments. renderState then draws the Compose screen from each ScreenState with that presenter.
 */
package unnamed

import android.os.Parcelable

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettings.ScreenState
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettingsScreen
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings

import dagger.internal.Preconditions
import kotlin.Pair
import androidx.lifecycle.viewmodel.CreationExtras

class NotificationDelayTimeSettingsFragment : ScopedViewFragment<ScreenState, PresenterView5>() {

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        componentHolder: InstallationGatewayProvider
    ): StateViewModel<ScreenState> {
        val version = appComponent.componentFactory().installationComponent()

        // The fragment requires a non-null "notification_settings" argument of type
        // NotificationSettings; without one, this throws before any state exists.
        val notificationSettings =
            requireNotNull(requireArguments().getParcelable<Parcelable>("notification_settings")) as NotificationSettings

        // Only the settings come from the arguments; the other fields start as false, false, ("",
        // 0), ("", 0), an empty list and null.
        val state = ScreenState(
            false,
            false,
            notificationSettings,
            Pair("", 0),
            Pair("", 0),
            emptyList(),
            null
        )
        val navigator = appComponent.navigator
        // Each dependency is checked for null as it is fetched, so a missing binding fails here
        // rather than inside the presenter.
        Preconditions.checkNotNullFromComponent(navigator)
        val deviceStateRepo = version.deviceStateRepository()
        Preconditions.checkNotNullFromComponent(deviceStateRepo)
        val context = appComponent.context
        Preconditions.checkNotNullFromComponent(context)

        return NotificationDelayPresenter(
            state,
            navigator,
            deviceStateRepo,
            NotificationTimeFormatter(context)
        )
    }

    @Composable
    override fun renderState(
        state: ScreenState,
        presenter: PresenterView5
    ) {
        NotificationDelayTimeSettingsScreen(
            state,
            presenter,
        )
    }
}
