/*
 * Holds the energy management screen's state, rebuilds its sections when the installation or the
 * subscription status changes, and turns row clicks into feature toggles or navigation. When an
 * installation is attached, checkMonetizationStatus runs once and then again on every model
 * change. It loads the monetization state and publishes sections built by energyManagementActions.
 * Each toggle click flips the current value, tracks an analytics event and sends a request.
 * toggleSwitchItem then shows the switch as loading, then the new value on success, or the model's
 * value on error. State updates go through stateProcessor inside synchronized(this), and every
 * subscription is registered with addDisposable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.energymanagement

import android.content.Intent
import android.net.Uri
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationScreen
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import io.reactivex.Completable
import kotlin.Pair
import unnamed.BaseMviViewModel
import unnamed.ToggleValue as BooleanFeature
import unnamed.EnergyManagementActions
import unnamed.FeatureFlagManager as FeatureAccess
import unnamed.FeatureRequests
import unnamed.InstallationGatewayModel as GatewayModelImpl
import unnamed.NavigationManager
import unnamed.OverloadProtectionScreen
import unnamed.ResourceStrings2 as StringResources
import unnamed.TariffDataUsageFeature
import unnamed.ViewContract4

/**
 * Implements the screen's callback interface itself. The base class receives the initial state, a
 * no-op intent and the installation and connection managers.
 */
class EnergyManagementViewModel(
    initialState: EnergyManagement.ViewState,
    installationModelManager: InstallationModelManager,
    val router: ViewContract4,
    val monetizationManager: MonetizationManager,
    val energyManagementActions: EnergyManagementActions,
    val featureAccess: FeatureAccess,
    val navigationManager: NavigationManager,
    val stringResources: StringResources,
    connectionManager: ConnectionManager
) : BaseMviViewModel<EnergyManagement.ViewState>(
    initialState,
    ViewIntent.NoopIntent.INSTANCE,
    installationModelManager,
    connectionManager
),
    EnergyManagement.EnergyManagementCallbacks {

    override fun onInstallationAttached(installationModel: GatewayModel) {
        super.onInstallationAttached(installationModel)
        // Each change of the installation model starts a new monetization load and a new section
        // build for the changed model.
        installationModel.addOnChangeListener { checkMonetizationStatus(it) }
        // Also runs right away, so the sections are built without waiting for a model change.
        checkMonetizationStatus(installationModel)
    }

    /**
     * Builds the sections from the installation and the subscription flag, then replaces the
     * sections in the current state, leaving the other fields unchanged.
     */
    fun checkMonetizationStatus(installation: GatewayModel) {
        // A failed load is mapped to false, so the sections are built as if there were no
        // subscription instead of the state staying unchanged.
        val monetizationRequest = monetizationManager.loadMonetizationState(true)
            .onErrorReturn { false }
        val observer = SafeSingleObserver<Boolean>()
        // The subscription is handed to addDisposable, like every request in this class.
        observer.addDisposableConsumer { addDisposable(it) }
        observer.addSuccessConsumer { hasSubscription ->
            synchronized(this) {
                stateProcessor.onNext(
                    viewState.copy(
                        sections = energyManagementActions.createSections(installation, hasSubscription)
                    )
                )
            }
        }
        monetizationRequest.subscribe(observer)
    }

    /**
     * Switch rows send a request for their feature, navigation rows open a screen or link, and
     * SelfConsumptionOptimizationItem does nothing. Any toggle does nothing when there is no
     * model, no features or no energyManagement.
     */
    override fun onActionItemClicked(actionItem: EnergyManagementActionItem) {
        when (actionItem) {
            is EnergyManagementActionItem.TariffDataUsageItem -> {
                (installationModelManager.model as GatewayModel?)
                    ?.let { gatewayModel ->
                        (gatewayModel as GatewayModelImpl).features?.energyManagement?.let { energyManagement ->
                            val action = energyManagement.tariffDataUsageEnabled != true
                            // The action is the opposite of the current value, with null counted
                            // as off: null or false gives true (switch on), and true gives false.
                            // The event is tracked before the request runs, whatever its outcome.
                            AnalyticsTracker.trackNamed(
                                "energy_management_tariff_data_usage",
                                action.toString()
                            )
                            val feature = energyManagement.tariffDataUsageFeature
                            val target = feature.target
                            // A feature without a target becomes an error Completable, so the
                            // error consumer below still resets the switch.
                            val request = if (target != null) {
                                // The target is cast to TariffDataUsageFeature, while the other
                                // toggles cast to BooleanFeature; setEnabled(action) supplies the
                                // change that withRefresh sends.
                                FeatureRequests.withRefresh(feature, target, (target as TariffDataUsageFeature).setEnabled(action))
                            } else {
                                Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
                            }
                            val observer = SafeCompletableObserver()
                            observer.addDisposableConsumer { addDisposable(it) }
                            // On subscribe, the switch shows the new value but is disabled and the
                            // screen loads. On completion it stays on the new value, becomes
                            // enabled again and loading ends.
                            observer.addSubscribeAction { toggleSwitchItem(actionItem, action, false, true) }
                            observer.addCompleteAction { toggleSwitchItem(actionItem, action, true, false) }
                            observer.addErrorConsumer {
                                // On error, the switch goes back to the value held by the
                                // energyManagement object captured for this click, read at error
                                // time and with null shown as off.
                                toggleSwitchItem(actionItem, energyManagement.tariffDataUsageEnabled == true, true, false)
                            }
                            request.subscribe(observer)
                        }
                    }
            }
            is EnergyManagementActionItem.HeatpumpItem -> {
                (installationModelManager.model as GatewayModel?)
                    ?.let { gatewayModel ->
                        (gatewayModel as GatewayModelImpl).features?.energyManagement?.let { energyManagement ->
                            val whitelistedPvExcess = energyManagement.whitelistedPvExcessEnabled
                            // The whitelisted value is preferred whenever it is non-null. Example:
                            // if whitelisted is null and pvExcessCharging is true, the action is
                            // false. If whitelisted is false, the action is true, whatever
                            // pvExcessCharging holds.
                            val supportsChargingPvExcess = whitelistedPvExcess != null
                            val action = (whitelistedPvExcess ?: energyManagement.pvExcessChargingEnabled) != true
                            AnalyticsTracker.trackNamed(
                                "energy_management_pv_excess",
                                action.toString()
                            )
                            // Uses the same test as supportsChargingPvExcess, so the request goes
                            // to the feature whose value produced the action.
                            val feature = if (energyManagement.whitelistedPvExcessEnabled != null) {
                                energyManagement.whitelistedPvExcessFeature
                            } else {
                                energyManagement.pvExcessChargingFeature
                            }
                            val target = feature.target
                            val request = if (target != null) {
                                FeatureRequests.withRefresh(feature, target, (target as BooleanFeature).setEnabled(action))
                            } else {
                                Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
                            }
                            val observer = SafeCompletableObserver()
                            observer.addDisposableConsumer { addDisposable(it) }
                            observer.addSubscribeAction { toggleSwitchItem(actionItem, action, false, true) }
                            observer.addCompleteAction { toggleSwitchItem(actionItem, action, true, false) }
                            observer.addErrorConsumer {
                                // Resets the switch from the same field that produced the action.
                                val current = if (supportsChargingPvExcess) {
                                    energyManagement.whitelistedPvExcessEnabled
                                } else {
                                    energyManagement.pvExcessChargingEnabled
                                }
                                toggleSwitchItem(actionItem, current == true, true, false)
                            }
                            request.subscribe(observer)
                        }
                    }
            }
            is EnergyManagementActionItem.SelfConsumptionOptimizationItem -> {}
            is EnergyManagementActionItem.WeatherForecastItem -> {
                (installationModelManager.model as GatewayModel?)
                    ?.let { gatewayModel ->
                        (gatewayModel as GatewayModelImpl).features?.energyManagement?.let { energyManagement ->
                            val action = energyManagement.irradiationForecastEnabled != true
                            // Same flow as the tariff toggle, for the irradiation forecast value
                            // and feature.
                            AnalyticsTracker.trackNamed(
                                "energy_management_irradiation_forecast",
                                action.toString()
                            )
                            val feature = energyManagement.irradiationForecastFeature
                            val target = feature.target
                            val request = if (target != null) {
                                FeatureRequests.withRefresh(feature, target, (target as BooleanFeature).setEnabled(action))
                            } else {
                                Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
                            }
                            val observer = SafeCompletableObserver()
                            observer.addDisposableConsumer { addDisposable(it) }
                            observer.addSubscribeAction { toggleSwitchItem(actionItem, action, false, true) }
                            observer.addCompleteAction { toggleSwitchItem(actionItem, action, true, false) }
                            observer.addErrorConsumer {
                                toggleSwitchItem(actionItem, energyManagement.irradiationForecastEnabled == true, true, false)
                            }
                            request.subscribe(observer)
                        }
                    }
            }
            is EnergyManagementActionItem.PvImmersionHeaterItem -> {
                (installationModelManager.model as GatewayModel?)
                    ?.let { gatewayModel ->
                        (gatewayModel as GatewayModelImpl).features?.energyManagement?.let { energyManagement ->
                            val action = energyManagement.pvImmersionHeaterEnabled != true
                            // Same flow for the PV immersion heater.
                            AnalyticsTracker.trackNamed(
                                "energy_management_pv_immersion_heater",
                                action.toString()
                            )
                            val feature = energyManagement.pvImmersionHeaterFeature
                            val target = feature.target
                            val request = if (target != null) {
                                FeatureRequests.withRefresh(feature, target, (target as BooleanFeature).setEnabled(action))
                            } else {
                                Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
                            }
                            val observer = SafeCompletableObserver()
                            observer.addDisposableConsumer { addDisposable(it) }
                            observer.addSubscribeAction { toggleSwitchItem(actionItem, action, false, true) }
                            observer.addCompleteAction { toggleSwitchItem(actionItem, action, true, false) }
                            observer.addErrorConsumer {
                                toggleSwitchItem(actionItem, energyManagement.pvImmersionHeaterEnabled == true, true, false)
                            }
                            request.subscribe(observer)
                        }
                    }
            }
            is EnergyManagementActionItem.ChargingStationItem -> navigationManager.openVehicleChargingStation(actionItem.entityId)
            is EnergyManagementActionItem.OverloadProtectionItem -> {
                // Opens the screen only when the current activity is MainActivity; in any other
                // case it only logs the failure.
                val activityProvider = navigationManager.activityProvider
                if (activityProvider.currentActivity() is MainActivity) {
                    (activityProvider.currentActivity() as MainActivity)
                        .showFragment(OverloadProtectionScreen(), "OverloadProtectionFragment")
                } else {
                    NavigationManager.logNavigationFailure()
                }
            }
            is EnergyManagementActionItem.BatteryItem -> {
                (installationModelManager.model as GatewayModel?)
                    ?.let { gatewayModel ->
                        (gatewayModel as GatewayModelImpl).features?.energyManagement?.let { energyManagement ->
                            val action = energyManagement.forecastBatteryEnabled != true
                            // Same flow for the forecast battery.
                            AnalyticsTracker.trackNamed(
                                "energy_management_forecast_battery",
                                action.toString()
                            )
                            val feature = energyManagement.forecastBatteryFeature
                            val target = feature.target
                            val request = if (target != null) {
                                FeatureRequests.withRefresh(feature, target, (target as BooleanFeature).setEnabled(action))
                            } else {
                                Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
                            }
                            val observer = SafeCompletableObserver()
                            observer.addDisposableConsumer { addDisposable(it) }
                            observer.addSubscribeAction { toggleSwitchItem(actionItem, action, false, true) }
                            observer.addCompleteAction { toggleSwitchItem(actionItem, action, true, false) }
                            observer.addErrorConsumer {
                                toggleSwitchItem(actionItem, energyManagement.forecastBatteryEnabled == true, true, false)
                            }
                            request.subscribe(observer)
                        }
                    }
            }
            is EnergyManagementActionItem.BatteryChargingFromTheGridItem -> {
                (installationModelManager.model as GatewayModel?)
                    ?.let { gatewayModel ->
                        (gatewayModel as GatewayModelImpl).features?.energyManagement?.let { energyManagement ->
                            val action = energyManagement.batteryChargingFromGridEnabled != true
                            // Same flow for battery charging from the grid.
                            AnalyticsTracker.trackNamed(
                                "energy_management_battery_charging",
                                action.toString()
                            )
                            val feature = energyManagement.batteryChargingFromGridFeature
                            val target = feature.target
                            val request = if (target != null) {
                                FeatureRequests.withRefresh(feature, target, (target as BooleanFeature).setEnabled(action))
                            } else {
                                Completable.error(FeatureException("Feature was null, name: " + feature.descriptor.name))
                            }
                            val observer = SafeCompletableObserver()
                            observer.addDisposableConsumer { addDisposable(it) }
                            observer.addSubscribeAction { toggleSwitchItem(actionItem, action, false, true) }
                            observer.addCompleteAction { toggleSwitchItem(actionItem, action, true, false) }
                            observer.addErrorConsumer {
                                toggleSwitchItem(actionItem, energyManagement.batteryChargingFromGridEnabled == true, true, false)
                            }
                            request.subscribe(observer)
                        }
                    }
            }
            is EnergyManagementActionItem.DryContactItem -> {
                // This is null when the model, its features or energyManagement is missing; then
                // every position yields a null toggle.
                val energyManagement = (installationModelManager.model as GatewayModel?)?.let { gatewayModel ->
                    (gatewayModel as GatewayModelImpl).features
                }?.energyManagement
                // Dry contact devices 1 to 4 sit at positions 2 to 5
                val (toggleRd, analyticsName) =
                    when (actionItem.position) {
                        2 -> Pair(
                            energyManagement?.dryContact1,
                            "energy_management_dry_contact_device_1"
                        )
                        3 -> Pair(
                            energyManagement?.dryContact2,
                            "energy_management_dry_contact_device_2"
                        )
                        4 -> Pair(
                            energyManagement?.dryContact3,
                            "energy_management_dry_contact_device_3"
                        )
                        5 -> Pair(
                            energyManagement?.dryContact4,
                            "energy_management_dry_contact_device_4"
                        )
                        else -> Pair(null, "")
                    }
                // When the toggle is null (unknown position or no data), the click does nothing,
                // and no analytics event is sent either.
                toggleRd?.let { toggle ->
                    val action = toggle.isEnabled().not()
                    AnalyticsTracker.trackNamed(
                        analyticsName,
                        action.toString()
                    )
                    // Unlike the other switches, the request comes straight from the toggle's
                    // setEnabled, without FeatureRequests.withRefresh and without a null-target
                    // check.
                    val request = toggle.setEnabled(action)
                    val observer = SafeCompletableObserver()
                    observer.addDisposableConsumer { addDisposable(it) }
                    observer.addSubscribeAction { toggleSwitchItem(actionItem, action, false, true) }
                    observer.addCompleteAction { toggleSwitchItem(actionItem, action, true, false) }
                    // On error, the switch shows toggle.isEnabled() as read when the error
                    // arrives.
                    observer.addErrorConsumer { toggleSwitchItem(actionItem, toggle.isEnabled(), true, false) }
                    request.subscribe(observer)
                }
            }
            is EnergyManagementActionItem.PvPrioritizationItem -> {
                // Same check as overload protection: only MainActivity can show this fragment;
                // otherwise the failure is logged.
                val activityProvider = navigationManager.activityProvider
                if (activityProvider.currentActivity() is MainActivity) {
                    (activityProvider.currentActivity() as MainActivity)
                        .showFragment(PvPowerPrioritizationScreen(), "PvPowerPrioritizationFragment")
                } else {
                    NavigationManager.logNavigationFailure()
                }
            }
        }
    }

    /**
     * Updates only the switch rows whose actionItem equals the given item (compared with ==),
     * setting their checked and enabled flags. isLoading is set for the whole screen, not per row.
     */
    fun toggleSwitchItem(actionItem: EnergyManagementActionItem, isChecked: Boolean, isEnabled: Boolean, isLoading: Boolean) {
        // The new sections are computed from viewState outside the lock; only pushing the state
        // happens inside it.
        val itemUpdated = viewState.sections.map { sectionItem ->
            sectionItem.copy(
                rows = sectionItem.rows.map { rowItem ->
                    if (rowItem is EnergyManagement.SwitchItem && rowItem.actionItem == actionItem) {
                        rowItem.copy(
                            switchData = MenuItemView.MenuItemToggleData(isChecked, isEnabled)
                        )
                    } else {
                        // Non-switch rows and other switches are kept as they are.
                        rowItem
                    }
                }
            )
        }

        // The lock guards the push, but the sections were computed earlier; an update made between
        // the two can be overwritten by this copy.
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    isLoading = isLoading,
                    sections = itemUpdated
                )
            )
        }
    }

    override fun openReadMoreLink() {
        // The link comes from a string resource and opens in any activity that can handle
        // ACTION_VIEW.
        val readMoreLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(stringResources.getString(R.string.financial_optimization_tariff_data_usage_read_more_link)))
        // When no activity can resolve the intent, only a warning is logged; nothing is shown to
        // the user.
        if (navigationManager.canResolveIntent(readMoreLinkIntent)) {
            navigationManager.startIntentActivity(readMoreLinkIntent)
        } else {
            logger.warning("Cannot open read more link")
        }
    }

    override fun navigateBack() {
        router.goBack()
    }

    override fun openFaq() {
        // Same handling as the read-more link, with the FAQ link.
        val faqIntent = Intent(Intent.ACTION_VIEW, Uri.parse(stringResources.getString(R.string.energy_management_empty_state_faq_link)))
        if (navigationManager.canResolveIntent(faqIntent)) {
            navigationManager.startIntentActivity(faqIntent)
        } else {
            logger.warning("Cannot open FAQ link")
        }
    }

    override fun hideMessage() {
        // Only showMessage changes; the sections and loading flag stay as they are.
        synchronized(this) {
            stateProcessor.onNext(
                viewState.copy(
                    showMessage = false
                )
            )
        }
    }

    override fun onDismiss() {
        // Passes checkMonetizationStatus to the base initialize, so the sections are rebuilt from
        // a new monetization load for the model that initialize provides.
        initialize { checkMonetizationStatus(it) }
    }
}
