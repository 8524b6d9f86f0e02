/*
 * Routes a click to one of many screens, list items or presenters, chosen by the integer caseId
 * given when the listener is built. The target is stored as Any and cast to the type that case
 * expects, so a caseId paired with a target of another type throws ClassCastException when the
 * view is clicked. Most cases forward straight to a presenter, listener or item method. Case 11
 * writes a suppression into a note store itself, and case 17 builds a warning note from string
 * resources. Every caseId outside 0 to 27 falls through to the else branch.
 */
package unnamed

import android.view.View

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionType
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionTypeFragment
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HiddenNetworkDialogFragment
import com.zenbetor.vicare.screen.consumption.ConsumptionPercentageFragment
import com.zenbetor.vicare.screen.details.airquality.AirQualityDetailsFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.manualinput.ManualInputFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.fht.AssignRoomFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryMenuItem
import com.zenbetor.vicare.screen.warning.note.WarningNoteType
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingModifier
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment

class ClickHandler6(val target: Any, val caseId: Int) : View.OnClickListener {

    /**
     * The clicked view is never read, so a null v changes nothing; only target and caseId decide
     * what happens.
     */
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> (target as AdvancedReportsFragment).presenter.showRetry()
            1 -> (target as AirQualityDetailsFragment).presenter.onInfoButtonClicked()
            2 -> (target as AssignRoomFragment).presenter.onCancel()
            3 -> (target as ActionHolder).callback.onActionClick()
            4 -> (target as SmartNoteGenericPushDetailsItem).run { listener.onDetailsClick(details) }
            5 -> (target as ComparisonReferencePickerFragment).presenter.onClear()
            // The connection type is fixed to Lan for this case, so any other type needs its own
            // case.
            6 -> (target as ConnectionTypeFragment).presenter.onConnectionTypeSelected(ConnectionType.Lan)
            7 -> (target as ConsumptionPercentageFragment).presenter.onPickerButtonClick()
            8 -> (target as DashboardOverlayNotReadyFragment).presenter.onApply()
            9 -> (target as DetailFragment).presenter.onToggleView()
            10 -> (target as PresenterHolder).presenter.onInfo()
            11 -> {
                // Remember the firmware update error note as suppressed, only once
                val noteStore = (target as SmartNoteHolder).noteStore
                val type = SmartNoteType.FirmwareUpdateError
                // The timestamp is taken before the check, so on a repeat click it is built and
                // thrown away.
                val suppression = SmartNoteStore.Suppression(System.currentTimeMillis())
                // The key has no second part, so every click on this case maps to the same single
                // entry for FirmwareUpdateError.
                val key = SmartNoteStore.Key(type, null)
                val suppressions = noteStore.suppressions
                // If the key is already there, its earlier timestamp is kept and onNoteSuppressed
                // is not called again. Listeners hear about the suppression once per key.
                if (!suppressions.containsKey(key)) {
                    suppressions[key] = suppression
                    noteStore.onNoteSuppressed(type, null)
                }
            }
            12 -> (target as GeofencingSettingsOwnerFragment).presenter.onEdit()
            13 -> (target as ContractorSettingsFragment).presenter.onSave()
            14 -> (target as HiddenNetworkDialogFragment).dismiss()
            15 -> (target as CommissioningLocationFragment).presenter.onNextClick()
            16 -> (target as ManualInputFragment).presenter.onDismiss()
            17 -> (target as NoteHolder).run {
                // Title and message are two different format strings, and both are filled with the
                // same smartNote.osName.
                val title = resources.getStringSafe(R.string.tip_smartnote_os_support_details_title, smartNote.osName)
                val message = resources.getStringSafe(R.string.tip_smartnote_os_support_details_message, smartNote.osName)
                navigator.showWarningNote(WarningNoteType.WarningCustomNoteType(title, message))
            }
            18 -> (target as DetailedAnalysisNavigationItem).onClick()
            // Geofencing is passed as a fixed modifier, not read from the view.
            19 -> (target as RoomDetailsFragment).presenter.onOperatingModifierSelected(RoomOperatingModifier.Geofencing)
            20 -> (target as RoomSettingsFragment2).presenter.onError()
            // The row status comes from this item's rowModel, and the tariff type comes from the
            // shared rowFactory that also owns the listener.
            21 -> (target as TariffSummaryMenuItem).run { rowFactory.listener.onRowClicked(rowModel.status, rowFactory.tariffType) }
            22 -> (target as SavingsPillViewModel).onItemClick()
            // This calls the view directly with true, skipping any presenter method.
            23 -> (target as SmartNoteDetailsPresenter2).view.onErrorClick(true)
            // The logo click: the presenter emits it into its click stream.
            24 -> (target as StartFragment).presenter.onLogoClicked()
            // The presenter is cast a second time, so this throws if that presenter does not
            // implement Dismissable2.
            25 -> ((target as AssistantSummaryFragment).presenter as Dismissable2).dismiss()
            26 -> (target as TariffsFeedinDetailsFragment).presenter.onSaveClick()
            // As in case 25, the presenter must also implement SliderWithButtonsListener, or the
            // cast fails at click time.
            27 -> ((target as TemperatureControlFragment).presenter as SliderWithButtonsListener).onIncreaseClicked()
            else -> (target as TimeFrameItem2).run { onTimeFrameSelected(filter.timeFrame) }
        }
    }
}
