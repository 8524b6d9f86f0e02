/*
 * Routes a view click to one of many screens and smart-note items. The action number chosen at
 * construction picks a branch, and that branch casts the target to its own type. Most branches
 * then only forward to a presenter, navigator, store or callback. A target of the wrong type
 * throws ClassCastException only when the click happens, so each action number must be paired with
 * its matching target. Any number not listed, including negative ones, falls through to the Zigbee
 * branch.
 */
package unnamed

import android.view.View
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.DialogMode
import com.zenbetor.vicare.mobile.main.FragmentConfiguration
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.E3NetworkErrorListFragment
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.DeviceConnectedFragment
import com.zenbetor.vicare.screen.heatingcurvediy.repeatinfo.HeatingCurveDiyRepeatInfoFragment
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams
import com.zenbetor.vicare.screen.roomsettings.applyschedule.temperature.CopyScheduleTemperaturesFragment
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingDeviceViewModel
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsAdapter
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettingsFragment
import com.zenbetor.vicare.screen.warning.geofencingreducedtemp.GeofencingReducedTempParams
import com.zenbetor.vicare.screen.warning.note.WarningNoteType
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import com.zenbetor.viconnect.logic.installation.value.ventilation.deviceTypeOf
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import java.util.Objects
import unnamed.SmartNoteCard as GeofencingReducedTempSmartNote
import unnamed.getOrCreateArguments as argumentsBundle

// One click listener shared by many screens; `action` selects which target handles the click.
class IndexedClickListener(val target: Any?, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> (target as AdvancedReportsFragment).presenter.clearChart()
            1 -> {
                val cell = target as SmartNoteDetailsCell
                cell.navigator
                    .showWarningNote(
                        WarningNoteType.WarningCustomNoteType(
                            cell.title,
                            cell.smartNoteContent.body
                        )
                    )
            }
            // For this note, the content's longText is read as a heating device id and its
            // extraInfo as a heat generation id; either may be null.
            2 -> {
                val note = target as ComfortEnsuringModeSmartNote
                val heatingDeviceId: String? = note.smartNoteContent?.longText
                val heatGenerationId: String? = note.smartNoteContent?.extraInfo
                // Without a device id, no unit is deactivated and no popup is posted, but the note
                // is still dismissed for the session below.
                if (heatingDeviceId != null) {
                    val gatewayModel: InstallationGatewayModel? = note.gatewayModelProvider.gatewayModel as InstallationGatewayModel?
                    val heatingCircuit: InstallationHeatingCircuit? = gatewayModel?.findHeatingCircuit(heatingDeviceId)
                    if (heatingCircuit != null) {
                        // With a generation id, this takes the first unit whose featureIndex, as
                        // text, equals that id; for example, featureIndex 2 matches "2". Without a
                        // generation id it falls back to the circuit's getUnit().
                        val outdoorUnit: InstallationOutdoorUnit?
                        outdoorUnit = if (heatGenerationId != null) heatingCircuit.unitList.firstOrNull { outdoor: InstallationOutdoorUnit -> outdoor.unit?.featureIndex?.toString() == heatGenerationId } else heatingCircuit.getUnit()
                        val unit = outdoorUnit?.unit
                        if (unit != null) {
                            // The deactivation runs only once the observer subscribes. The
                            // observer is linked to the note's disposables through the consumer,
                            // so the subscription is tracked there.
                            val deactivation = unit.deactivate()
                            val observer: SafeCompletableObserver = SafeCompletableObserver()
                            observer.addDisposableConsumer(ComfortEnsuringModeSmartNote.CompositeDisposableConsumer(note.disposables))
                            deactivation.subscribe(observer)
                        } else {
                            // A missing unit is logged, not thrown, and the dismissed popup below
                            // is still posted.
                            ComfortEnsuringModeSmartNote.LOG.error(
                                LoggingException(
                                    "Outdoor unit not found for heatingDeviceId: $heatingDeviceId, heatGenerationId: $heatGenerationId"
                                )
                            )
                        }
                    }
                    // Posted whenever a device id exists, even if the circuit or the unit was not
                    // found.
                    note.contentProvider.post(PopupNotification.ComfortEnsuringModeDismissed)
                }
                // Runs on every click on this note, even when the backend note or its id is null.
                note.smartNoteStore.dismissInstanceForSession(SmartNoteType.ComfortEnsuringMode, note.backendSmartNote?.id)
            }
            3 -> (target as CopyScheduleTemperaturesFragment).presenter.onApplyClicked(false)
            4 -> (target as DemoSmartnoteTip).smartNoteStore.dismiss(SmartNoteType.Demo)
            5 -> (target as DeviceConnectedFragment).presenter.onContinueClicked()
            6 -> (target as DeviceErrorSmartNoteItem).navigator.showDeviceErrors()
            7 -> (target as DhwDetailsFragment).presenter.onInfoClicked()
            8 -> (target as DhwSettingsFragment).presenter.disableControls()
            9 -> {
                val item = target as SmartNoteItem
                item.navigationManager
                    .showVicarePlusTrialNote(
                        VicarePlusTrialNoteParams(
                            item.getContent().title,
                            item.getContent().body
                        )
                    )
            }
            10 -> (target as E3NetworkErrorListFragment).presenter.onRetryClicked()
            11 -> {
                val item = target as CustomWarningNoteItem
                item.navigator
                    .showWarningNote(WarningNoteType.WarningCustomNoteType(item.title, item.smartNoteContent.body))
            }
            12 -> (target as GeofencingAssistantCircuitListFragment).presenter.onNextClicked()
            13 -> {
                // If the backend content is not a SmartNoteWithTranslationsContent, the click does
                // nothing.
                val note = target as GeofencingReducedTempSmartNote
                val backendSmartNote: BackendSmartNote = note.backendSmartNote
                val content: SmartNoteWithTranslationsContent? = backendSmartNote.content as? SmartNoteWithTranslationsContent
                if (content != null) {
                    val navigator = note.navigator
                    val params: GeofencingReducedTempParams = GeofencingReducedTempParams(
                        content.title,
                        content.body,
                        Objects.requireNonNull(
                            note.context.getString(
                                R.string.common_presence_detection
                            )
                        )
                    )
                    val activityProvider = navigator.activityProvider
                    // The reduced-temperature screen is shown only on a MainActivity; any other
                    // current activity is reported through Navigator instead.
                    if (activityProvider.currentActivity() is MainActivity) {
                        val activity = activityProvider.currentActivity() as MainActivity
                        val fragment: AppFragment = GeofencingReducedTempFragment()
                        // The params must be stored under "arg_type" before showFragment so that
                        // the fragment can read them from its arguments.
                        fragment.argumentsBundle().putParcelable("arg_type", params)
                        activity.showFragment(
                            fragment,
                            FragmentConfiguration("GeofencingReducedTempFragment", DialogMode.Constant)
                        )
                    } else {
                        Navigator.reportMissingMainActivity()
                    }
                }
            }
            14 -> {
                val viewModel = target as GeofencingDeviceViewModel
                // Emits the opposite of the current checked state; this branch does not change
                // isChecked itself.
                viewModel.toggleSubject.accept(
                    !viewModel.isChecked
                )
            }
            15 -> (target as HeatingCurveDiyRepeatInfoFragment).presenter.onContinueClicked()
            16 -> (target as HeatingDeviceSettingsFragment).presenter.onSaveClicked()
            17 -> (target as BackendSmartNoteTip).smartNoteStore.hide(SmartNoteType.HeatingTimeAssistant)
            18 -> (target as OperatingModeChooserFragment).presenter.onCloseClicked()
            19 -> {
                // Calls the item's callback with its view model's current value.
                val listItem = target as ReportPropertyListItem
                listItem.onItemClicked.invoke(listItem.viewModel.value)
            }
            20 -> (target as SavingsOverviewHistoryFragment).presenter.onLoadMoreClicked()
            21 -> (target as SecondaryHeatStrategyScreen).presenter.router.navigateBack()
            // Here the target is a plain callback; a null target makes the click a no-op.
            22 -> (target as (() -> Unit)?)?.invoke()
            23 -> (target as SystemSettingsAdapter.ItemActionListener).onRefresh()
            24 -> (target as TimePickerFragment).presenter.hideTimePicker()
            25 -> (target as UserTestRegistrationSuccessFragment).presenter.onDoneClicked()
            26 -> (target as VentilationDeviceSettingsFragment).presenter.onResetClicked()
            27 -> {
                val note = target as FilterChangeSmartNote
                val navigator = note.navigator
                // The gateway's primary heating device decides the ventilation type. A missing
                // model or device falls back to VentilationDeviceType.Unknown.
                val selectedDevice: InstallationDeviceModel? = (note.gatewayModelProvider.gatewayModel as InstallationGatewayModel?)?.heatingPrimary
                val ventilationDeviceType: VentilationDeviceType = selectedDevice?.deviceTypeOf() ?: VentilationDeviceType.Unknown
                navigator.openFilterChangeSecondStep(ventilationDeviceType)
            }
            28 -> {
                val item = target as SilentModeItem
                // The shortcut type depends only on isAirPurifier.
                item.callbacks.addShortcut(
                    if (item.isAirPurifier) ShortcutType.AirPurifierSilent else ShortcutType.VentilationSilent,
                    0
                )
            }
            else -> (target as ZigbeeSettingsFragment).presenter.onAddDeviceClicked()
        }
    }
}
