/*
 * Turns taps on the system settings rows into actions. Each callback reads the presenter from the
 * fragment and casts it to SystemSettingsPresenter. It may log an analytics event, and then it
 * calls a navigator method, opens a fragment on the current MainActivity, or changes presenter
 * state. Circuit rows are addressed by circuitIndex and heating zone rows by zone id. Only the
 * temperature callback sends a change to a heating zone, and it reports the outcome back to the
 * presenter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings

import androidx.core.os.bundleOf
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SettingsItemViewHolder.ItemActionListener
import unnamed.EditCircuitNameFragment
import unnamed.OperatingModeChooserFragment7 as FuelCellOperatingModeChooserFragment
import unnamed.HeatingZoneViewModel
import unnamed.InstallationGatewayModel
import unnamed.NavigationManager
import unnamed.SystemSettingsItem
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsPresenter
import unnamed.safeFormat
import unnamed.toCircuitNumber

/**
 * Holds no state of its own. The presenter is read from the fragment on every call, and the cast
 * throws if it is not a SystemSettingsPresenter.
 */
class SystemSettingsRowListener(val view: SystemSettingsFragment) : ItemActionListener {

    override fun onHeatingZoneEdited(zone: HeatingZoneViewModel) {
        val presenter = view.presenter as SystemSettingsPresenter
        val zoneId = zone.id
        AnalyticsTracker.trackUserAction("heating_zone_operating_mode", AnalyticsNames.UserAction.PressRow, null)
        presenter.navigator.openHeatingZoneOperatingMode(zoneId)
    }

    override fun onHeatingZoneHelp(zone: HeatingZoneViewModel) {
        val presenter = view.presenter as SystemSettingsPresenter
        val zoneId = zone.id
        // Opens the zone name editor rather than any help content, and logs no analytics event.
        presenter.navigator.openEditHeatingZoneName(zoneId)
    }

    override fun onHeatingZoneClicked(zone: HeatingZoneViewModel) {
        val presenter = view.presenter as SystemSettingsPresenter
        val zoneId = zone.id
        // Logs the same event name as onPumpStatusClicked, so the two taps cannot be told apart in
        // analytics.
        AnalyticsTracker.trackUserAction("operating_mode_heating_curve_open", AnalyticsNames.UserAction.PressRow, null)
        presenter.navigator.openHeatingCurve(zoneId)
    }

    override fun onTemperatureChanged(zone: HeatingZoneViewModel, temperatureValue: Float) {
        val presenter = view.presenter as SystemSettingsPresenter
        // Each lookup below may come back null: no selected gateway, no zone list, or no zone with
        // this id. In any of these cases the change is dropped without feedback.
        val gateway = presenter.selectedGateway()
        if (gateway != null) {
            val heatingZones = (gateway as InstallationGatewayModel).heatingZones
            if (heatingZones != null) {
                val heatingZone = heatingZones.findHeatingZone(zone.id)
                if (heatingZone != null) {
                    val completable = heatingZone.setTemperature(temperatureValue)
                    // Both callbacks are attached before subscribe. Success is reported through
                    // onHeatingZoneUpdated with the same zone object, and failure through
                    // showError.
                    val observer = SafeCompletableObserver()
                    observer.onComplete { presenter.onHeatingZoneUpdated(heatingZone) }
                    observer.onError { presenter.showError(it) }
                    completable.subscribe(observer)
                }
            }
        }
    }

    override fun onPumpTitleClicked(item: SystemSettingsItem) {
        val presenter = view.presenter as SystemSettingsPresenter
        val monetizationParams = item.monetizationParams
        val navigationManager = presenter.navigator
        // Rows with monetization parameters open the feature details instead, and the return keeps
        // them from also opening circuit details.
        if (monetizationParams != null) {
            navigationManager.openMonetizationFeatureDetails(monetizationParams)
            return
        }
        navigationManager.openCircuitDetails(item.circuitIndex)
    }

    override fun onPumpStatusClicked(item: SystemSettingsItem) {
        val presenter = view.presenter as SystemSettingsPresenter
        val circuitIndex = item.circuitIndex
        AnalyticsTracker.trackUserAction("operating_mode_heating_curve_open", AnalyticsNames.UserAction.PressRow, null)
        presenter.navigator.openHeatingCurveWithValue(circuitIndex)
    }

    override fun onPumpPrimaryClicked(item: SystemSettingsItem) {
        val presenter = view.presenter as SystemSettingsPresenter
        val circuitIndex = item.circuitIndex
        val activityProvider = presenter.navigator.activityProvider
        // The editor is shown only through a MainActivity. For any other activity, or none,
        // nothing opens and the failure is just logged.
        if (activityProvider.currentActivity() is MainActivity) {
            val activity: AppActivity = activityProvider.currentActivity() as MainActivity
            val fragment = EditCircuitNameFragment()
            // The circuit index reaches the editor through the fragment arguments under this key.
            fragment.arguments = bundleOf("arg_circuit_index" to circuitIndex)
            activity.showFragment(fragment, "EditCircuitNameFragment")
            return
        }
        NavigationManager.logNavigationFailure()
    }

    override fun onPumpSecondaryClicked(item: SystemSettingsItem) {
        val presenter = view.presenter as SystemSettingsPresenter
        val circuitIndex = item.circuitIndex
        // The event name holds the value of toCircuitNumber, not the raw circuitIndex, placed into
        // the %s by safeFormat.
        AnalyticsTracker.trackUserAction(
            String.safeFormat("operating_mode_hta_hc_%s_open", circuitIndex.toCircuitNumber()),
            AnalyticsNames.UserAction.PressRow,
            null
        )
        presenter.navigator.openHeatingOperatingModeChooser(circuitIndex)
    }

    override fun onPumpTertiaryClicked(item: SystemSettingsItem) {
        val presenter = view.presenter as SystemSettingsPresenter
        val circuitIndex = item.circuitIndex
        presenter.navigator.openCircuitPumpControl(circuitIndex)
    }

    override fun onPumpSaveClicked(item: SystemSettingsItem) {
        val presenter = view.presenter as SystemSettingsPresenter
        val circuitIndex = item.circuitIndex
        presenter.navigator.openCircuitTemperatureSettings(circuitIndex)
    }

    override fun onPumpToggled(item: SystemSettingsItem) {
        val presenter = view.presenter as SystemSettingsPresenter
        // The index is stored before refresh so the refreshed screen sees the new selection. No
        // navigation happens here.
        presenter.selectedCircuitIndex = item.circuitIndex
        presenter.screen.refresh()
    }

    /**
     * This opens the fuel cell operating mode chooser (the fuel cell row's click). It follows the
     * same MainActivity check as the circuit name editor.
     */
    override fun onFuelCellClicked() {
        val presenter = view.presenter as SystemSettingsPresenter
        // Uses trackEvent instead of trackUserAction, and it runs before the activity check, so
        // the event is recorded even when navigation fails.
        AnalyticsTracker.trackEvent("operating_mode_fuel_cell_open")
        val activityProvider = presenter.navigator.activityProvider
        if (activityProvider.currentActivity() is MainActivity) {
            val activity: AppActivity = activityProvider.currentActivity() as MainActivity
            val fragment = FuelCellOperatingModeChooserFragment()
            // Unlike the circuit name editor, this fragment gets no arguments and is pushed rather
            // than shown.
            activity.pushFragment(fragment, "FuelCellOperatingModeChooserFragment", true)
            return
        }
        NavigationManager.logNavigationFailure()
    }
}
