/*
 * Packs twenty small callbacks into one function object. caseIndex is fixed at construction and
 * picks a branch. Each branch casts captured, and usually input, to the types it expects. Some
 * branches build and return a value, such as a wrapper, a copied screen state, a list element or a
 * clamped scroll delta. The others act on the captured object and return Unit. Two branches
 * rebuild immutable view states by copy and emit them while holding a lock on their view model.
 * One branch keeps a tracker's watched objects as either a single object or a set.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import unnamed.ResourceStrings as StringResources
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$d`
import androidx.compose.material3.SliderState
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerScrollState
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen.Tab
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.VCSSmartCharging
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateNoticePresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomControlSettingsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdateconsent.SoftwareUpdateConsentFragment
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionModel
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import unnamed.InstallationGatewayModel as GatewayModelImpl
import unnamed.InstallationSelectionItem as ConsentOption

/**
 * Any caseIndex outside 0 to 18 falls to the last branch, which treats captured as a
 * PickerScrollState. A captured or input value of the wrong type for the chosen branch fails at
 * its cast with ClassCastException.
 */
class ActionHandler(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val analysisPresenter = captured as SavingsRecommendationsPresenter
                val gateway = input as GatewayModel
                return GatewaySavingsRecommendations(gateway, analysisPresenter)
            }
            1 -> {
                val viewModel = captured as ReferenceRoomsViewModel
                val state1 = input as ReferenceRooms.ScreenState
                val strings = viewModel.strings
                // The message follows the view model's current request type, not the incoming
                // state. Types other than Assign and Change throw NoWhenBranchMatchedException.
                val requestType1 = (viewModel.viewState as ReferenceRooms.ScreenState).requestType
                val context: Context = strings.context
                val message = when (requestType1) {
                    ReferenceRooms.RequestType.Assign -> {
                        context.getString(com.zenbetor.vicare.R.string.advanced_settings_rrc_snackbar_assigned)
                    }
                    ReferenceRooms.RequestType.Change -> {
                        context.getString(com.zenbetor.vicare.R.string.advanced_settings_rrc_snackbar_changed)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Only infoMessage changes; every other field keeps the value from the incoming
                // state.
                return state1.copy(infoMessage = message)
            }
            2 -> {
                val presenter = captured as RoomControlSettingsPresenter
                val availability = input as FreemiumManager.Event
                // Any other event kind is ignored, and the branch still returns Unit.
                if (availability is FreemiumManager.Event.UpgradeRequired) {
                    val presenter2 = presenter.view as RoomControlSettingsView
                    presenter2.showUpgrade(availability.feature.id(), availability.origin)
                }
                return Unit
            }
            3 -> {
                val overviewPresenter = captured as SavingsOverviewRedesignedPresenter
                val tab = input as Tab
                overviewPresenter.selectTab(tab)
                return Unit
            }
            4 -> {
                val screen = captured as ContainerScreen
                val content = screen.currentContent()
                // Back is offered to the current content first. The screen closes only when that
                // content does not handle back presses itself.
                if (content is BackPressHandler) {
                    content.handleBack()
                } else {
                    screen.close()
                }
                return Unit
            }
            5 -> {
                val sink = captured as GestureEventSink
                sink.send(1, (input as androidx.compose.foundation.gestures.e.b).a)
                return Unit
            }
            6 -> {
                val scopes = captured as ObservedScopes
                val scope = input as ObserverScope
                // A scope is invalidated only when its owner is in the captured set; scopes of
                // other owners are left untouched.
                if (scopes.includes(scope.owner)) {
                    scope.invalidate()
                }
                return Unit
            }
            7 -> {
                val tracker = captured as SnapshotSubscriptionTracker
                val subscription = tracker.subscription
                if (tracker.subscription != subscription) {
                    ErrorReporter.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                // The tracker holds nothing, one object in workingSoleWatchedObject, or a set in
                // workingWatchSet, never both at once. Example: inputs A, B and C first leave sole
                // = A, then the set {A, B} with sole cleared, then {A, B, C}.
                val watchSet = tracker.workingWatchSet
                val soleWatched = tracker.workingSoleWatchedObject
                if (watchSet == null) {
                    if (soleWatched == null) {
                        tracker.workingSoleWatchedObject = input
                    } else {
                        val set: ObjectSet<Any?> = ObjectSets.create()
                        set.add(soleWatched)
                        set.add(input)
                        tracker.workingWatchSet = set
                        tracker.workingSoleWatchedObject = null
                    }
                } else {
                    if (soleWatched != null) {
                        // A non-null set alongside a leftover sole object breaks that rule and is
                        // reported, but the input is still added to the set.
                        ErrorReporter.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(input)
                }
                return Unit
            }
            8 -> {
                val sliderState = captured as SliderState
                sliderState.b(0.0f)
                sliderState.n.invoke()
                return Unit
            }
            9 -> {
                val fragment = captured as SoftwareUpdateConsentFragment
                val option = input as ConsentOption
                val softwareUpdateConsentPresenter = fragment.presenter as SoftwareUpdateConsentPresenter
                softwareUpdateConsentPresenter.onResult(option)
                return Unit
            }
            10 -> {
                val model = captured as SoftwareUpdatesNotificationViewModel
                val error = input as Throwable
                model.log.error("Error sending notification preferences", error)
                // Holding the model's lock makes reading viewState, copying it and emitting the
                // copy one step relative to other code that also locks the same model. A
                // concurrent update of that kind cannot slip in between the read and the emit.
                synchronized(model) {
                    model.stateProcessor.onNext(
                        (model.viewState as SoftwareUpdatesNotificationPreference.ViewState).copy(
                            isLoading = false,
                            dialogType = SoftwareUpdatesNotificationPreference.NotificationPreferenceDialogType.SendingFailure
                        )
                    )
                }
                return Unit
            }
            11 -> {
                val model = captured as FirmwareUpdateNoticePresenter
                val error = input as Throwable
                // The failure is only logged and no state is emitted, so the screen keeps whatever
                // it showed before.
                model.log.error("Failed to fetch the firmware update notice", error)
                return Unit
            }
            12 -> {
                val array = captured as ArrayList<*>
                // Returns the element at that index; an index outside 0 until size throws
                // IndexOutOfBoundsException.
                return array.get(input as Int)
            }
            13 -> {
                val offsets = captured as ScrollState2
                // Returns the part of delta actually applied, not the requested amount. Example:
                // offset 90, maxOffset 100 and delta 20 give newOffset 110, so delta becomes 10
                // and the offset becomes 100. Offset 5 with delta -8 gives delta -5 and offset 0.
                var delta = input as Float
                val offset = offsets.offset
                val current = offset as FloatCell
                val newOffset = current.value() + delta
                val otherAnchor = offsets.maxOffset as FloatCell
                // keep the offset within 0..limit
                if (newOffset > otherAnchor.value()) {
                    delta = otherAnchor.value() - current.value()
                } else if (newOffset < 0.0f) {
                    delta = -current.value()
                }
                val clamped = current.value() + delta
                (offset as FloatCell).update(clamped)
                return delta
            }
            14 -> {
                val transition = captured as Transition<*>
                return `TransitionKt$d`(transition)
            }
            15 -> {
                val viewModel = captured as UnregisterSelectionViewModel
                val installation = input as Installation
                // The installation name fills both text fields of the new row. The row is appended
                // to the list held in the view model's state, not to a copy.
                viewModel.state.items.add(
                    UnregisterSelectionModel(
                        installation.id,
                        installation.name(),
                        installation.name(),
                        true,
                        false
                    )
                )
                return Unit
            }
            16 -> {
                val fragment = captured as MainMenuFragment
                val entry = input as MenuEntry
                val mainMenuPresenter = fragment.presenter() as MainMenuPresenter
                mainMenuPresenter.onEntrySelected(entry)
                return Unit
            }
            17 -> {
                val viewModel = captured as VCSSmartChargingViewModel
                val model: GatewayModel? = viewModel.gatewayRepository.selectedGateway()
                if (model != null) {
                    // Nothing is emitted when there is no selected gateway or no station under
                    // this deviceId, so the last state stays on screen.
                    val station = (model as GatewayModelImpl).vehicleChargingStations.get(viewModel.deviceId) as VehicleChargingStationModel?
                    if (station != null) {
                        val chargeLevelFeature = station.chargeLevelFeature()
                        val chargeLevel: Int? = chargeLevelFeature?.chargeLevel?.value()
                        val target = station.smartChargingFeature().targetChargeLevel
                        val targetChargeLevel: Int? = target?.value()
                        val chargeLevelFeature2 = station.chargeLevelFeature()
                        // Charge levels count as editable if either the charge level feature or
                        // the smart charging feature reports an executable charge level command.
                        val isChargeLevelEditable = chargeLevelFeature2 != null && chargeLevelFeature2.hasCommandStatus(CommandStatus.IsExecutable)
                                || station.smartChargingFeature().hasChargeLevelCommandStatus(CommandStatus.IsExecutable)
                        val lower = NumberTexts.toDisplayString(chargeLevel)
                        val upper = NumberTexts.toDisplayString(targetChargeLevel)
                        val args = arrayOf<Any?>(lower, upper)
                        val texts = viewModel.texts
                        val chargeLevelsItem = VCSSmartCharging.ChargeLevelsItem(
                            StringResources.format(texts.context, com.zenbetor.vicare.R.string.screen_smartChargingSettings_chargeLevels_range, *args),
                            isChargeLevelEditable
                        )
                        val batteryFeature = station.batteryFeature()
                        val capacity = if (batteryFeature != null) batteryFeature.batteryCapacity else null
                        val batteryCapacityItem = VCSSmartCharging.BatteryCapacityItem(
                            QuantityFormatter.format(
                                if (capacity != null) (capacity.value() as Int).toFloat() else null,
                                if (capacity != null) capacity.unit() else null
                            ),
                            batteryFeature != null && batteryFeature.hasCommandStatus(CommandStatus.IsExecutable)
                        )
                        val smartCharging = station.smartChargingFeature()
                        val timeWindow = smartCharging.pluggedInTimeWindow
                        // Without a plugged-in time window, a fixed dash text is shown instead of
                        // a formatted window.
                        val timeWindowText = if (timeWindow != null) viewModel.texts.formatTimeWindow(timeWindow.value() as Int) else "\u2010\u2010"
                        val timeWindowItem = VCSSmartCharging.PluggedInTimeWindowItem(
                            timeWindowText,
                            smartCharging.hasTimeWindowCommandStatus(CommandStatus.IsExecutable)
                        )
                        // The current state is read, copied with the three new items and emitted
                        // while holding the view model's lock, as in the notification branch.
                        synchronized(viewModel) {
                            viewModel.stateSubject.onNext(
                                viewModel.currentState().copy(
                                    batteryCapacityItem = batteryCapacityItem,
                                    chargeLevelsItem = chargeLevelsItem,
                                    pluggedInTimeWindowItem = timeWindowItem
                                )
                            )
                        }
                    }
                }
                return Unit
            }
            18 -> {
                val refresher = captured as PeriodicRefresher
                // Returns whatever refresh returns, so the caller receives the source's own
                // result.
                return refresher.source.refresh()
            }
            else -> {
                // Unlike branch 13, this adds the whole delta to the picker offset without any
                // bound and reports the full delta as consumed.
                val pickerState = captured as PickerScrollState
                val f1 = input as Float
                val off = f1
                val anchor = pickerState.offset
                val newOffset = (anchor as FloatCell).value() + off
                (anchor as FloatCell).update(newOffset)
                return f1
            }
        }
    }
}
