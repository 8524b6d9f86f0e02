/*
 * Presents the DHW settings screen. It receives the gateway model, listens for energy-monitor
 * updates and a freemium feature, sends target temperature changes and turns view callbacks into
 * navigation. Navigation either calls the router directly or replaces the current fragment when
 * the current activity is a MainActivity, and it logs a failure otherwise. The flag
 * efficiencyWarningShown is set by showSchedule and cleared by showHint and showLoading, and
 * saveState returns the whole viewState. The screen callbacks stored by showSchedule connect it to
 * the later showHint, showLoading and showSaved calls.
 */
package unnamed

import android.content.res.Resources
import android.os.Parcelable

import com.zenbetor.common.date.WeekDay
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsScreen
import com.zenbetor.vicare.screen.scheduledetails.dhw.DhwScheduleDetailsFragment
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature

import io.reactivex.rxkotlin.e

internal class DhwSettingsPresenter(
    view: ScreenView6,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private var viewState: DhwSettingsScreen.ViewState,
    private val router: NavigationManager,
    internal val resources: Resources,
    internal val levelListLocator: DhwLevelListLocator,
    internal val preferences: FeatureFlagManager,
    private val freemiumFeature: FreemiumManager
) : BasePresenter<ScreenView6>(installationModelManager, connectionManager, view), DhwTemperatureView {

    /**
     * Null until showSchedule stores it; showHint and showLoading do nothing while it is null.
     */
    private var screen: ScreenCallbacks3? = null
    /**
     * Starts as an empty lambda; enableControls runs whatever it holds at that moment.
     */
    private var pendingAction = {}
    override val screenName: String = "dhw_settings"

    /**
     * Only records a press-row action in the DHW analytics funnel; the level argument is not read
     * here.
     */
    override fun setTemperatureLevel(level: DhwTemperatureLevel) {
        AnalyticsTracker.trackUserAction(
            "dhw_settings_set_temperature",
            AnalyticsNames.UserAction.PressRow,
            AnalyticsNames.Funnel.Dhw
        )
    }

    override fun setTargetTemperature(level: DhwTemperatureLevel, targetTemperature: Float) {
        AppLog.debug("Requesting targetTemperature update to %s", targetTemperature)
        // If the current model has no thermal primary or no energy monitor, no request is sent.
        val damping = installationModel?.thermalPrimary?.energyMonitor
        if (damping != null) {
            val completable = damping.setTemperature(level, targetTemperature)
            // The observer is fully set up before subscribe: its subscription is disposed on stop,
            // and any error goes to handleError.
            val observer = SafeCompletableObserver()
            observer.onSubscribe(::disposeOnStop)
            observer.onError { handleError(it) }
            completable.subscribe(observer)
        }
    }

    override fun onWeekDaySelected(weekDay: WeekDay) {
        val activity = router.activityProvider.currentActivity
        if (activity is MainActivity) {
            // The selected weekday reaches the schedule details fragment as the serializable
            // argument arg_week_day.
            val fragment = DhwScheduleDetailsFragment().apply {
                orCreateArguments.putSerializable("arg_week_day", weekDay)
            }
            activity.replaceFragment(fragment, "DhwScheduleDetails")
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun showSchedule(screen: ScreenCallbacks3) {
        this.screen = screen
        // Marking the warning as shown makes a later showSaved call showLoading.
        viewState = viewState.copy(efficiencyWarningShown = true)
        view.hideProgress()
    }

    override fun showConfirm() {
        router.openDhwHysteresis()
    }

    override fun showHint() {
        val screen = screen
        // Clears the flag, dismisses the stored screen and then asks the view to show its error
        // state, in that order.
        if (screen != null) {
            viewState = viewState.copy(efficiencyWarningShown = false)
            screen.onDismiss()
            view.showError()
        }
    }

    override fun showError() {
        val context = router.activityProvider.currentActivity
        if (context is MainActivity) {
            context.replaceFragment(
                fragment = DhwHygieneProgramFragment(),
                tag = "DhwHygieneProgramSettingsFragment"
            )
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun navigateBack() {
        router.openDhwOperatingModeSelector()
    }

    override fun saveState(): Parcelable {
        return viewState
    }

    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        // Any status other than Online leaves the screen for the installation item, passing a null
        // argument.
        if (status != ConnectionManager.Status.Online) {
            router.navigateInstallationItem(null)
        }
    }

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        installationModel = gatewayModel
        val dhw = gatewayModel.thermalPrimary?.energyMonitor
        // With an energy monitor, its child updates feed the dashboard tile for as long as the
        // subscription lives; without one, the screen is dismissed.
        if (dhw != null) {
            addSubscription(dhw.findChild {
                view.updateDashboardTile(it)
            })
        } else {
            router.dismissScreenAndReturn()
        }
        // This subscription is added whether or not an energy monitor exists; results go to
        // onEnableControls and errors to handleError.
        addSubscription(
            freemiumFeature
                .observeFeature(MonetizationFeature.DHWSavingsCalculator, isActualRevenueFeature = true)
                .e(::onEnableControls, { handleError(it) })
        )
    }

    override fun showLoading() {
        screen?.let {
            viewState = viewState.copy(efficiencyWarningShown = false)
            it.onRetry()
        }
    }

    override fun showSaved() {
        // Example: showSchedule sets the flag, so the first showSaved calls showLoading, which
        // clears the flag and retries; a second showSaved then does nothing.
        if (viewState.efficiencyWarningShown) {
            showLoading()
        }
    }

    override fun enableControls() {
        pendingAction()
    }

    override fun disableControls() {
        // Uses the same MainActivity check as the other fragment routes, and opens the chooser
        // under the tag DhwProgramModeSettings.
        val context = router.activityProvider.currentActivity
        if (context is MainActivity) {
            context.replaceFragment(
                fragment = OperatingModeChooserFragment6(),
                tag = "DhwProgramModeSettings"
            )
        } else {
            NavigationManager.logNavigationFailure()
        }
    }

    override fun hideLoading() {
        router.openDhwCirculationSettings()
    }

    companion object Holder
}
