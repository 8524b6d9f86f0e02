/*
 * An RxJava consumer whose accept() picks its handler by the kind fixed at construction, casting
 * the stored target to the presenter, view model or manager that kind expects and the emitted
 * value to the type that stream emits. Error kinds log the throwable and then recover, by
 * retrying, reconnecting, reporting or falling back to a default. Installation kinds only move
 * their navigator on, and disposable kinds put the subscription into the target's container. A
 * target or value of another type than the kind expects ends in a ClassCastException, so the kind
 * passed at construction must match both the target and the stream.
 */
package unnamed

import io.reactivex.disposables.Disposable
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningScreen
import com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter
import com.zenbetor.vicare.screen.commissioning.howtoswitch.HowToSwitchPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.onboarding.OnboardingPresenter
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.vicare.view.frequency.FrequencyPresenter
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager
import com.zenbetor.viconnect.logic.outside.TemperatureData

/**
 * Consumer shared by several screens; [kind] selects the handler and [target] is the object it acts on.
 */
class ResultConsumer10(private val target: Any?, private val kind: Int) : io.reactivex.functions.Consumer<Any?> {

    /**
     * The kind alone decides how value is read, so the same value can mean an error, a result or a
     * subscription, depending on the kind.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 logs the failed installation call and schedules another fetch through the
                // fetch task.
                val fetchTask = target as AbstractAppWidgetPresenter.FetchTask
                val throwable = value as Throwable
                AbstractAppWidgetPresenter.LOG.error("Couldn't call the installation: $throwable", throwable)
                fetchTask.retryFetch()
            }
            1 -> {
                val congratulationsPresenter = target as CongratulationsPresenter
                // Only the type of the installation is checked here; a successful emission is
                // enough to call proceed().
                value as Installation
                congratulationsPresenter.networkPresenter.proceed()
            }
            2 -> {
                val dashboardPresenter = target as DashboardPresenter
                // The triple holds (show flag, message, status text). For example, (false, "m",
                // "s") sets the status text to "" and calls showMessage("m", "s", false).
                val monetizationStatus = value as Triple<*, *, *>
                val booleanValue = monetizationStatus.first as Boolean
                val message = monetizationStatus.second as String?
                val statusText = monetizationStatus.third as String?
                val monetizationFeatureDetailsView = dashboardPresenter.args as MonetizationFeatureDetailsView
                // The status text is shown only when the flag is true; otherwise it is cleared to
                // the empty string.
                monetizationFeatureDetailsView.setStatusText(if (booleanValue) statusText else "")
                monetizationFeatureDetailsView.showMessage(message, statusText, booleanValue)
            }
            3 -> {
                val wifiSetupPresenter = target as DoIpWifiSetupPresenter
                val throwable = value as Throwable
                // After logging, the presenter starts a new Wi-Fi connection attempt.
                wifiSetupPresenter.log.error("Failed to connect to a gateway.", throwable)
                wifiSetupPresenter.reconnectWifi()
            }
            4 -> {
                val editNamePresenter = target as EditNamePresenter<*>
                val throwable = value as Throwable
                editNamePresenter.router.reportThrowable(throwable)
            }
            5 -> {
                val energyManagementViewModel = target as EnergyManagementViewModel
                val disposable = value as Disposable
                // Attaching the subscription to the attached installation ties it to that holder
                // rather than to a plain disposable list.
                energyManagementViewModel.attachedInstallation.attach(disposable)
            }
            6 -> {
                val frequencyPresenter = target as FrequencyPresenter
                val disposable = value as Disposable
                frequencyPresenter.disposables.add(disposable)
            }
            7 -> {
                val geofencingPresenter = target as GeofencingManageDevicesPresenter
                val disposable = value as Disposable
                geofencingPresenter.viewDisposables.add(disposable)
            }
            8 -> {
                val howToSwitchPresenter = target as HowToSwitchPresenter
                value as Installation
                howToSwitchPresenter.networkPresenter.proceed()
            }
            9 -> {
                val loginScreenPresenter = target as LoginScreenPresenter
                value as Installation
                loginScreenPresenter.navigator.proceed()
            }
            10 -> {
                val onboardingPresenter = target as OnboardingPresenter
                val throwable = value as Throwable
                onboardingPresenter.log.error("Failed to mark onboarding as shown", throwable)
            }
            11 -> {
                val temperatureManager = target as OutsideTemperatureManagerImpl
                val throwable = value as Throwable
                OutsideTemperatureManagerImpl.LOG.error("Couldn't fetch the outside temperature history: $throwable", throwable)
                val relay = temperatureManager.stateRelay
                // The relay's current state is read, not awaited. If a state exists, it is
                // published again with the Error state and an empty history, so observers see the
                // failure while the other fields are kept.
                val outsideTemperature = relay.valueReference.get()
                if (outsideTemperature != null) {
                    relay.accept(
                        (outsideTemperature as TemperatureData).copy(
                            OutsideTemperatureManager.State.Error,
                            TemperatureHistory.EMPTY
                        )
                    )
                } else {
                    // With no state yet, nothing is emitted; the missing value is reported
                    // instead.
                    ErrorReporter.reportError("Required value was null.")
                }
            }
            12 -> {
                val roomControlPresenter = target as RoomControlPresenter
                val error = value as Throwable
                // The navigator is told about the failed activation first, and the error is logged
                // after it.
                roomControlPresenter.navigator.onActivationFailed()
                roomControlPresenter.log.error("Couldn't activate low power radio", error)
            }
            13 -> {
                val startPresenter = target as StartPresenter
                val throwable = value as Throwable
                startPresenter.log.error("Error while checking backend status", throwable)
                (startPresenter.args as StartView).showBackendStatusError()
            }
            14 -> {
                val tariffManager = target as TariffManager
                val throwable = value as Throwable
                TariffManager.LOG.error("Installation address could not be obtained!", throwable)
                // When the installation address cannot be obtained, the region falls back to the
                // currency code that getCurrencyCode gives for a null input.
                tariffManager.region = tariffManager.getCurrencyCode(null)
            }
            15 -> {
                val userEmailPresenter = target as UserEmailPresenter
                val canEdit = value as Boolean
                val composedContract = userEmailPresenter.args as ComposedContract
                // The email field is always disabled here; the emitted flag only decides whether
                // it is visible.
                composedContract.setEnabled(false)
                composedContract.setVisible(canEdit)
                // When editing is not allowed, the flow continues on its own with the CONTINUE
                // action, so the user is not stopped on this step.
                if (!canEdit) {
                    userEmailPresenter.presenter.performAction(UserCommissioningScreen.Presenter.Action.CONTINUE)
                }
            }
            else -> {
                // Every kind not listed above, that is 16 or any other value, lands here and adds
                // the subscription to the screen's view disposables.
                val screenPresenter = target as ManagedScreenPresenter
                val disposable = value as Disposable
                screenPresenter.viewDisposables.add(disposable)
            }
        }
    }
}
