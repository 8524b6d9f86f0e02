/*
 * Drives the filter change screen. Once a gateway model is set, it streams ventilation filter
 * updates into the view, or navigates back when the model has no filter. On start, it shows
 * pending filter-change popups that carry an argument as snackbars. Dismissing a popup routes to
 * the second step when the primary device is in replace mode, and otherwise to the first-step
 * fragment.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepFragment
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import com.zenbetor.viconnect.logic.installation.value.ventilation.deviceTypeOf
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import unnamed.FilterChangeView as FilterChangeScreen
import unnamed.FilterChangeView

class FilterChangePresenter(
    private val navigator: NavigationManager,
    private val stringResolver: ResourceStrings,
    private val notificationManager: PopupNotificationRepository,
    featureFlagManager: FeatureFlagManager,
    view: FilterChangeScreen,
    connectionManager: ConnectionManager,
    installationModelManager: InstallationModelManager
) : GatewayModelPresenter<FilterChangeView>(installationModelManager, connectionManager, view), PopupView {

    /**
     * Returned as the title, so the screen is identified by this fixed name.
     */
    private val screenName = "air_purifier_filter_change"

    override fun getTitle() = screenName

    override fun setGatewayModel(model: GatewayModel) {
        super.setGatewayModel(model)

        val ventilationFilter = model.ventilationFilter
        if (ventilationFilter != null) {
            // Each filter emission re-renders the view, and the subscription is handed to
            // addSubscription.
            addSubscription(ventilationFilter.subscribe { view.update(it) })
        } else {
            Logger.log("VentilationFilterRuntimeModel and FilterPollutionSensor are null, can't show anything")
            // Nothing can be displayed without a filter, so the screen is left immediately.
            navigator.navigateBack()
        }
    }

    override fun showPopup(popup: PopupNotification) {
        // The popup is not drawn here; it is only removed from the repository, because display
        // goes through the snackbar path in onStart.
        notificationManager.removeNotification(popup)
    }

    override fun onStart() {
        super.onStart()

        // Keeps only FilterChange popups whose argument is non-null. The observer's disposable
        // goes into disposables, and each remaining popup is shown as a snackbar with its
        // argument.
        notificationManager.getNotifications(PopupNotification::class.java)
            .filter { it is PopupNotification.FilterChange }
            .map { it as PopupNotification.FilterChange }
            .filter { it.argument != null }
            .subscribe(SafeObservableObserver<PopupNotification.FilterChange>()
                .apply {
                    addDisposableConsumer { disposables.add(it) }
                    addNextConsumer { view.showPopupSnackbar(it, it.argument) }
                })
    }

    override fun onPopupDismissed() {
        // A null model or heatingPrimary falls back to VentilationDeviceType.Unknown.
        val type = (model as InstallationGatewayModel?)?.heatingPrimary?.deviceTypeOf() ?: VentilationDeviceType.Unknown
        // Any null along the chain compares unequal to replaceMode, so it routes to the first
        // step.
        val replaceModeNeeded = (model as InstallationGatewayModel?)?.heatingPrimary?.operatingMode?.currentMode == VentilationOperatingMode.replaceMode
        if (replaceModeNeeded) {
            navigator.openFilterChangeSecondStep(type)
        } else {
            with(navigator.activityProvider) {
                // The first-step fragment can only be swapped in by MainActivity. Under any other
                // activity, the failure is logged and no navigation happens.
                if (currentActivity is MainActivity) {
                    (currentActivity as MainActivity).replaceFragment(
                        FilterChangeFirstStepFragment.create(type),
                        "FilterChangeFirstStepFragment"
                    )
                } else {
                    NavigationManager.logNavigationFailure()
                }
            }
        }
    }
}
