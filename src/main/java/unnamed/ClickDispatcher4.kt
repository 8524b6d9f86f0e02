/*
 * Dispatches a view click to one of thirty branches chosen by switchId. Each branch casts target
 * to the screen, view or list item it expects and forwards the click, mostly to that screen's
 * presenter. A few branches first read state, such as notification settings, visible map bounds or
 * an item's preset, and pass it on. Whoever creates the listener must pair switchId with a
 * matching target, because a mismatched target fails its cast with ClassCastException only when
 * clicked.
 */
package unnamed

import android.view.View
import com.google.android.gms.maps.model.LatLngBounds
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedFragment
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsFragment
import com.zenbetor.vicare.screen.info.note.CustomInfoNote
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.completed.GeofencingAssistantCompletedFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingAssistantMapFragment
import com.zenbetor.vicare.screen.settings.subscreen.noisereduction.NoiseReductionFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.DevicePreparationFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.pairingsuccess.PairingSuccessFragment
import com.zenbetor.vicare.view.FloatValuePicker
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings
import io.reactivex.rxkotlin.subscribeBy
import unnamed.JuneEnergyTileView as JuneEnergyHolder

/**
 * target is typed Any because each switchId expects a different class, and only the casts in
 * onClick check that pairing.
 */
class ClickDispatcher4(
    val target: Any,
    val switchId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Values 0 to 28 each have their own branch, and any other value, negatives included,
        // reaches the smart-note branch at the end.
        when (switchId) {
            0 -> {
                val screen = target as LifecycleFragment
                val lifecycleController: LifecycleController = screen.presenter
                lifecycleController.onReset()
            }
            1 -> {
                val screen = target as AdvancedSettingsScreen
                val presenter = screen.presenter as AdvancedSettingsPresenter
                val settings = presenter.notificationSettings
                // While no settings are loaded the click is ignored, so no request is sent and
                // nothing is tracked.
                if (settings != null) {
                    // The new value is the inverse of the current flag, so an enabled
                    // lost-connection alert gives false. That value feeds the copy, the analytics
                    // label and both callbacks.
                    val enabled = !settings.lostConnectionEnabled
                    // The update is built as a new settings object, and the click itself does not
                    // assign presenter.notificationSettings.
                    val updatedSettings = NotificationSettings.copyWith(settings, enabled, null, 5)
                    // Tracking runs before the request is sent, so the event is recorded even when
                    // the update later fails.
                    AnalyticsTracker.trackNamed(
                        "src_advanced_settings_action",
                        StringFormatter.format("toggle_lost_connection_%s", enabled)
                    )
                    val repository = presenter.settingsRepository
                    val request = repository.client.updateNotificationSettings(repository.key, updatedSettings)
                    // The subscription is handed to the presenter through addSubscription. Success
                    // and failure each go to a callback built from the presenter and the new flag.
                    presenter.addSubscription(
                        TransformedSource(request, FunctionWrapper(LostConnectionToggleAction(presenter, enabled), 1))
                            .subscribeBy(
                                LostConnectionToggleError(presenter, enabled),
                                LostConnectionToggleDone(presenter, enabled)
                            )
                    )
                }
            }
            2 -> {
                val screen = target as AirQualitySensorStatisticsFragment
                val airQualityView: AirQualityView = screen.presenter
                airQualityView.showEmptyState()
            }
            3 -> {
                val dialog = target as AlertDialogFragment
                (dialog.listener as CommissioningView).hideSpinner()
            }
            4 -> {
                val screen = target as CommunicationModuleSettingsFragment
                val screenView: ScreenView4 = screen.presenter
                screenView.showSuccess()
            }
            5 -> {
                val screen = target as DevicePreparationFragment
                (screen.presenter as SrcCommissioningContract).onButtonClicked()
            }
            6 -> {
                val screen = target as DiscoverTabLoaderFragment
                val refreshable: Refreshable5 = screen.presenter
                refreshable.reload()
            }
            7 -> {
                val screen = target as EcoWattSignalsFragment
                (screen.presenter as EcoWattSignalsPresenterContract).onHelpSignalsClicked()
            }
            8 -> (target as FloatValuePicker).increase()
            9 -> {
                val fragment = target as ConnectionAlertFragment2
                fragment.presenter.onPrimary()
            }
            10 -> {
                val screen = target as GeofencingAssistantCompletedFragment
                val screenActions: ScreenActions2 = screen.presenter
                screenActions.onCancel()
            }
            11 -> {
                val fragment = target as GeofencingAssistantMapFragment
                val presenter = fragment.presenter as MapViewContract
                // Bounds come from the map's current projection at click time, so the presenter
                // gets whatever region is visible when pressed.
                val bounds: LatLngBounds = fragment.googleMap.getProjection().visibleRegion.latLngBounds
                presenter.moveCameraToBounds(bounds)
            }
            12 -> {
                val view = target as GeofencingSmartNoteView
                val store = view.store
                val smartNote = view.smartNote
                // The dismissal is stored under the note's id, not the note object.
                store.persistDismiss(smartNote.id())
            }
            13 -> {
                val screen = target as ContractorSettingsFragment
                val presenter = screen.presenter as ContractorSettingsActions
                presenter.onButtonClicked()
            }
            14 -> {
                val screen = target as HolidayProgramFragment
                val datePickerView: DatePickerView = screen.presenter
                datePickerView.openDatePicker()
            }
            15 -> {
                val holder = target as JuneEnergyHolder
                val hideAction = holder.presenter
                // Without a presenter the click does nothing. Otherwise the analytics event is
                // sent before the callback runs.
                hideAction?.let {
                    AnalyticsTracker.trackNamed("cta_element", "hide_june_energy_belgium")
                    it.onClick.invoke()
                }
            }
            16 -> {
                val screen = target as LoginFragment
                val playbackView: PlaybackView = screen.presenter
                playbackView.showEmptyState()
            }
            17 -> (target as SessionHolder).actions.openRoomControl()
            18 -> {
                val screen = target as MeasurementSystemFragment
                val detailsView: DetailsView = screen.presenter
                detailsView.onDismiss()
            }
            // performClick hands the click on to the banner's own click handling.
            19 -> (target as MinimumOperatingSystemBanner).performClick()
            20 -> {
                val fragment = target as NoiseReductionFragment
                // A new dialog fragment is created on every click and shown on the parent fragment
                // manager under a fixed tag.
                val dialog = DependencyInjectedFragment()
                dialog.showDialog(fragment.parentFragmentManager, "NoiseReductionOptionsFragment")
            }
            21 -> {
                val screen = target as PairingSuccessFragment
                val callbacks: ViewCallbacks13 = screen.presenter
                callbacks.onButtonClicked()
            }
            22 -> {
                val item = target as PresetTimeRangeListItem
                // The item passes its own view model's preset to its onClick callback.
                item.onClick.invoke(item.viewModel.preset)
            }
            23 -> {
                val screen = target as RoomControlFragment
                val screenView: ScreenView7 = screen.presenter
                screenView.showError()
            }
            24 -> {
                val holder = target as RoomDetailsHolder
                holder.room.action.perform()
            }
            25 -> {
                val fragment = target as RoomSettingsFragment2
                val presenter = fragment.presenter as RoomSettingsPresenter
                presenter.onButtonClicked()
            }
            26 -> {
                val screen = target as SavingsOverviewHistoryFragment
                val savingsOverviewView: SavingsOverviewView = screen.presenter
                savingsOverviewView.refresh()
            }
            27 -> {
                val screen = target as SavingsOverviewRedesignedFragment
                val detailsView: SavingsOverviewDetailsView = screen.presenter
                detailsView.onApply()
            }
            28 -> (target as BundleBannerView).performClick()
            else -> {
                val item = target as SmartNoteWithTranslationsItem
                val viewModel = item.viewModel
                // The note is rebuilt from the item's content title and body before the view model
                // shows it.
                val customInfoNote = CustomInfoNote(item.content.title, item.content.body)
                viewModel.showInfoNote(customInfoNote)
            }
        }
    }
}
