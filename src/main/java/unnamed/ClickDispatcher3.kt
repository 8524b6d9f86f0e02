/*
 * Routes a click to one of many screens by index. The constructor's i picks a branch, which casts
 * target to the type that branch expects and passes the click on, mostly to the screen's presenter
 * cast to a narrower interface. Indices 0 to 22 each have their own branch, and every other value
 * falls to the last one. Only target and i are kept, so nothing carries over between clicks. The
 * casts are unchecked, so a target paired with the wrong index fails with ClassCastException when
 * the view is clicked, not when the listener is built.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.DataSeriesConfigurationFragment
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsFragment
import com.zenbetor.vicare.screen.roomsettings.dhwcirculation.DhwCirculationSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.completed.GeofencingAssistantCompletedFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingAssistantMapFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlModeFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.pairingsuccess.PairingSuccessFragment
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment
import com.zenbetor.vicare.screen.start.StartPresenter
import unnamed.JuneEnergyTileView as TilePresenter

/**
 * target and i must be created as a matching pair; for example ClickDispatcher3(fragment, 15)
 * needs fragment to be a RoomControlFragment whose presenter implements ScreenView7.
 */
class ClickDispatcher3(val target: Any, val i: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(i){
            0 -> (target as AdvancedSettingsScreen).apply {
                val advancedSettingsPresenter = presenter as AdvancedSettingsPresenter
                val activityProvider = advancedSettingsPresenter.router.activityProvider
                // Navigation happens only when the router's current activity is a MainActivity;
                // any other activity, or a null one, leads to the failure log and no screen
                // change.
                if (activityProvider.currentActivity is MainActivity) {
                    (activityProvider.currentActivity as MainActivity).replaceFragment(RoomsWithControlModeFragment.newInstance(), "RoomsWithControlModeFragment")
                } else {
                    NavigationManager.logNavigationFailure()
                }
            }

            1 -> (target as AirQualitySensorStatisticsFragment).apply {
                val airQualityView = presenter as AirQualityView
                airQualityView.showChart()
            }

            2 -> (target as AlertDialogFragment).apply {
                // Here the dialog's listener, not a presenter, receives the click, so it must
                // implement CommissioningView.
                val commissioningView = dialogListener as CommissioningView
                commissioningView.showRetry()
            }

            3 -> (target as BurnerDiagnosticFragment).apply {
                val burnerDiagnosticPresenter = presenter as BurnerDiagnosticPresenter
                burnerDiagnosticPresenter.onDiagnosticActionClicked()
            }

            4 -> (target as CommunicationModuleSettingsFragment).apply {
                val screenView4 = presenter as ScreenView4
                screenView4.hideKeyboard()
            }

            5 -> (target as DataSeriesConfigurationFragment).apply {
                val reportScreen = presenter as ReportScreen
                reportScreen.getReportTags()
            }

            6 -> (target as DhwCirculationSettingsFragment).apply {
                // A new dialog instance is built on every click and shown on the parent fragment
                // manager under this tag.
                val viewModelFragment = ViewModelFragment()
                val fragmentManager = parentFragmentManager
                val string = "dhw_circulation_settings_options_fragment"
                viewModelFragment.showDialog(fragmentManager, string)
            }

            7 -> (target as AbstractEditNameFragment).apply {
                val accessPointView = presenter as AccessPointView
                accessPointView.onRetry()
            }

            8 -> (target as GeofencingAssistantCompletedFragment).apply {
                val screenActions2 = presenter as ScreenActions2
                screenActions2.onStepConfirmed()
            }

            9 -> (target as GeofencingAssistantMapFragment).apply {
                (presenter as MapViewContract).clearMarkers()
            }

            10 -> (target as ContractorSettingsFragment).apply {
                val presenter1 = presenter as BPresenter
                presenter1.onContractorActionClicked()
            }

            11 -> (target as HeatingDeviceSettingsFragment).apply {
                val presenter1 = presenter as ScreenView2
                presenter1.hideLoading()
            }

            12 -> (target as TilePresenter).apply {
                val tile = presenter
                // With a null presenter the click does nothing at all, not even the analytics
                // event.
                if (tile != null) {
                    // The event is recorded before the intent is checked, so it counts clicks even
                    // when nothing can open the link.
                    AnalyticsTracker.trackNamed("cta_element", "june_energy_belgium")
                    // The tile's label is used as the URI to view.
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(tile.label))
                    val navigator = tile.navigator
                    // The activity is started only if the navigator reports that something can
                    // handle the intent; otherwise the click ends here.
                    if (navigator.canResolveIntent(intent)) {
                        navigator.startIntentActivity(intent)
                    }
                }
            }

            13 -> (target as PairingSuccessFragment).apply {
                val viewCallbacks13 = presenter as ViewCallbacks13
                viewCallbacks13.onContinueClicked()
            }

            14 -> (target as PickedPropertyListItem).apply {
                // The item itself is handed to the checked callback; no presenter is involved.
                onItemChecked.invoke(item)
            }

            15 -> (target as RoomControlFragment).apply {
                val screenView7 = presenter as ScreenView7
                screenView7.showEmpty()
            }

            16 -> (target as RoomSettingsFragment2).apply {
                val presenter1 = presenter as RoomSettingsPresenter
                presenter1.onSettingsActionClicked()
            }

            17 -> (target as StartFragment).apply {
                val startPresenter = presenter as StartPresenter
                // The user action is tracked before navigating to account creation.
                AnalyticsTracker.trackUserAction("start_create_account", AnalyticsNames.UserAction.PressButton, null)
                startPresenter.navigator.openCreateAccount()
            }

            18 -> (target as UCSecondLayerHeader).apply {
                // Dismissal goes straight to the header's view model.
                viewModel.dismiss()
            }

            19 -> (target as ConsentlessWriter).apply {
                val errorView2 = presenter as ErrorView2
                errorView2.onRetry()
            }

            20 -> (target as VentilationDeviceActionFragment).apply {
                // This branch uses dialogPresenter rather than presenter, and releases it.
                val releasable5 = dialogPresenter as Releasable5
                releasable5.release()
            }

            21 -> (target as WrongDateTimeSmartNote).apply {
                // Unlike the last branch, this one raises its note through show rather than
                // display.
                handler.show(SmartNoteType.WrongDateAndTime)
            }

            22 -> (target as ZigbeeDeviceInfoFragment).apply {
                (presenter as ZigbeeDeviceInfoPresenter).onDeviceActionClicked()
            }

            else -> (target as DeviceErrorZigbeeSmartNote).apply {
                // Reached for every index other than 0 to 22, so target must then be a
                // DeviceErrorZigbeeSmartNote.
                handler.display(SmartNoteType.ZigbeeDeviceOffline)
            }
        }
    }
}
