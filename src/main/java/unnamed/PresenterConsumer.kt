/*
 * An RxJava Consumer that routes each emission by an integer variant to one of many unrelated
 * presenters, view models and controllers. Target is cast to the type its variant expects, and
 * value to that variant's emission type, so a mismatched pair fails with ClassCastException on the
 * first accept. Many variants report errors by logging or showing error views. Several store a
 * subscription's Disposable in the owner's container, and the rest render data or reset state. Any
 * variant not matched by a branch falls through to resetting a StateResetPresenter.
 */
package unnamed

import android.content.Context
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.platform.http.exception.BadRequestException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter as DhwSavingPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter as SavingsHistoryPresenter
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware.Opto1UnsupportedFirmwareViewModel as UnsupportedFirmwareViewModel
import com.zenbetor.vicare.screen.details.dhw.DhwDetailsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter as InstallationSettingsPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter as DeviceSetupCompletedPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.warmup.GeofencingOnboardingWarmupPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.activationconfirmation.ContractorActivationConfirmationPresenter
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit.PvPowerPrioritizationEditPresenter as PvPowerPrioritizationEditViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.movedevice.MoveDevicePresenter
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel
import com.zenbetor.vicare.service.shortcuts.ShortcutsController
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksPresenter
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.installation.feature.model.exception.FeatureInstallationModelException
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.installation.value.room.RoomType
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl
import com.zenbetor.viconnect.logic.user.value.User
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import unnamed.InstallationGatewayModel as GatewayModelImpl

class PresenterConsumer(
    val target: Any,
    val variant: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        // Variants 19, 24 and the fallback ignore value. Every other branch casts it, so its
        // runtime type must match.
        when (variant) {
            0 -> {
                val presenter = target as DailyBlocksPresenter
                val error = value as Throwable
                // The error is reported with its toString, then a save-error message is shown with
                // 1 as the second argument, and the presenter is refreshed last.
                presenter.logger.report(LoggingException("Schedule set entries failed: " + error))
                presenter.messageDisplay.show(R.string.screen_timeTableEdit_SaveErrorText, 1)
                presenter.refresh()
            }
            1 -> {
                val model = target as com.zenbetor.mvi.StateViewModel<*>
                val disposable = value as Disposable
                // Variants 1, 20 and 22 share this pattern. If the owner's stopDisposables rejects
                // the Disposable with IllegalStateException, the subscription is disposed at once
                // rather than left running with no owner, and the failure is logged.
                try {
                    model.stopDisposables.add(disposable)
                } catch (e: IllegalStateException) {
                    disposable.dispose()
                    model.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                }
            }
            2 -> {
                val view = (target as ContractorActivationConfirmationPresenter).view
                // True shows the confirmed state and false the not-confirmed one.
                if (value as Boolean) {
                    (view as ContractorActivationConfirmationView).showConfirmed()
                } else {
                    (view as ContractorActivationConfirmationView).showNotConfirmed()
                }
            }
            3 -> {
                val presenter = target as ScheduleEditPresenter
                val error = value as Throwable
                val view = presenter.view
                (view as ScheduleEditView).setLoading(false)
                presenter.logger.report(LoggingException("Update of the schedule failed! " + error.message))
                view.showUpdateError()
            }
            // Like variant 3, but only loading is cleared and the failure reported; no error view
            // is shown.
            4 -> {
                val presenter = target as ScheduleDetailsPresenter
                val error = value as Throwable
                (presenter.view as ScheduleDetailsView).setLoading(false)
                presenter.logger.report(LoggingException("Update of the schedule failed! " + error.message))
            }
            5 -> {
                val presenter = target as InstallationRegistrationPresenter
                // The throwable is converted with InstallationRegistrationError.from before the
                // view shows it.
                val error = value as Throwable
                (presenter.view as InstallationRegistrationView).showRegistrationError(
                    InstallationRegistrationError.from(error),
                )
            }
            6 ->
                (target as DhwDetailsPresenter).onError(value as Throwable)
            7 -> {
                val presenter = target as DhwSavingPresenter
                val error = value as Throwable
                presenter.logger.error("Error occurred during applying schedule", error)
                (presenter.view as DhwSavingView).showError()
            }
            8 -> {
                val manager = target as DynamicPriceTrendManagerImpl
                val error = value as Throwable
                // The Failed state is published to the relay before logging, so observers learn of
                // the failure even if logging throws.
                manager.stateRelay.accept(DynamicPriceTrendManager.State.Failed())
                DynamicPriceTrendManagerImpl.logger.error("Error observing consumption tariffs", error)
            }
            9 -> {
                val presenter = target as RoomNamePresenter
                val error = value as Throwable
                // The room type is looked up through the current gateway's monovalent feature. A
                // missing gateway, feature or room leaves roomType null, and that selects the
                // generic not-unique message.
                val gateway = presenter.currentGateway()
                val roomId = presenter.roomId
                val roomsModel = if (gateway != null) (gateway as GatewayModelImpl).monovalentFeature else null
                val roomModel = roomsModel?.findRoom(roomId)
                val roomType = roomModel?.type
                // Only a BadRequestException whose message is exactly "VALIDATION_ERROR" becomes a
                // name error. A room of type other gets its own text. Every other error goes to
                // the presenter's error handler.
                if (error is BadRequestException && error.message == "VALIDATION_ERROR") {
                    presenter.view.showNameError(
                        if (roomType == RoomType.other) {
                            R.string.screen_edit_other_room_name_error_not_unique
                        } else
                            R.string.screen_EditHeatingCircuitName_textFieldValidation_notUnique,
                    )
                } else
                    presenter.errorHandler.handle(error)
            }
            10 ->
                (target as FeatureErrorReceiver).onError(
                    FeatureInstallationModelException.from(value as Throwable),
                )
            11 -> {
                val user = value as User
                ((target as UserProfilePresenter).view as UserProfileView).showUser(user.summary())
            }
            12 ->
                (target as DeviceSetupCompletedPresenter).disposables.add(value as Disposable)
            13 ->
                ((target as GeofencingManageDevicesPresenter).view as GeofencingManageDevicesView).setActions(
                    true,
                    !(value as Boolean),
                )
            14 -> {
                val view = (target as GeofencingOnboardingWarmupPresenter).view
                // True labels the action "configure now" and false labels it "finish".
                if ((value as Boolean) == true)
                    (view as ClimateActionsView).onTemperatureUp(R.string.common_configure_now)
                else
                    (view as ClimateActionsView).onTemperatureUp(R.string.common_finish)
            }
            15 ->
                (target as GeofencingSettingsOwnerPresenter).disposables.add(value as Disposable)
            16 -> {
                val error = value as Throwable
                (target as InstallationSettingsPresenter).logger.error("Error occurred during fetching consent", error)
            }
            17 ->
                (target as MonthlyPdfReportsPresenter).handleError(
                    "Error occurred during downloading file",
                    value as Throwable,
                )
            18 -> {
                // The emitted rooms are converted and shown. A tooltip appears only when at least
                // one room is unselectable and the device is an FHT channel. Progress reflects a
                // pending remote-controller sensor move. The move is then finished when the
                // emitted rooms show it done.
                val moveDevicePresenter = target as MoveDevicePresenter
                val gatewayModel = value as InstallationRooms
                val view = moveDevicePresenter.view as MoveDeviceView
                val roomModels = ArrayList<SelectRoomModel>()
                val iterator = gatewayModel.rooms().iterator()

                while (iterator.hasNext()) {
                    roomModels.add(moveDevicePresenter.toSelectRoomModel(iterator.next()))
                }

                // true when at least one room cannot be selected
                val hasUnselectableRoom = roomModels.any { room -> !room.isSelectable }

                view.showRooms(roomModels)

                if (!hasUnselectableRoom) {
                    view.hideTooltip()
                } else {
                    // A null device model or device gives a null group, which hides the tooltip.
                    val deviceGroup = moveDevicePresenter.deviceModel?.device()?.group()

                    if (deviceGroup == DeviceGroup.FhtChannel)
                        view.showTooltipText(
                            (moveDevicePresenter.contextHolder.context as Context).getString(
                                R.string.fhtChannel_selectRoom_warning_temperatureMeasurementDevices_brand_zenbetor,
                            ),
                        )
                    else
                        view.hideTooltip()
                }

                val deviceModel = moveDevicePresenter.deviceModel
                if (deviceModel != null) {
                    // Progress is shown only for a RemoteController device with the
                    // RemoteControllerSensor role and a known current room. Any other device, or
                    // no current room, hides it. A null device model leaves progress untouched.
                    if (
                        (deviceModel.device().group() != DeviceGroup.RemoteController ||
                            !deviceModel.device().roles().contains(DeviceRole.RemoteControllerSensor)) ||
                        moveDevicePresenter.state.currentRoomId == null
                    )
                        view.hideProgress()
                    else
                        view.showProgress()
                }

                // Both rooms are looked up by their stored ids. Either may be missing from the
                // emitted rooms.
                val currentRoom = gatewayModel.findRoom(moveDevicePresenter.state.currentRoomId)
                val targetRoom = gatewayModel.findRoom(moveDevicePresenter.state.targetRoomId)

                // the device is found in the target room but no longer in the current one
                var movedToTarget = false
                // The move counts as done when the device is in the target room and absent from
                // the current room. If the current room is not found, presence in the target alone
                // is enough.
                if (targetRoom != null) {
                    val inTargetRoom = targetRoom.findDevice(moveDevicePresenter.state.deviceId) != null
                    if (currentRoom != null) {
                        val deviceInCurrentRoom = currentRoom.findDevice(moveDevicePresenter.state.deviceId)
                        if (inTargetRoom && deviceInCurrentRoom == null) {
                            movedToTarget = true
                        }
                    } else {
                        movedToTarget = inTargetRoom
                    }
                }

                // Without a completed move, success is still reported when unassigning and the
                // device has left the current room. A missing current room, or a device still
                // present in it, returns with nothing finished.
                if (!movedToTarget) {
                    val room = gatewayModel.findRoom(moveDevicePresenter.state.currentRoomId) ?: return
                    val state = moveDevicePresenter.state
                    if (!state.isUnassigning || room.findDevice(state.deviceId) != null) {
                        return
                    }
                }

                // The move flow completes before the view gets the success result.
                moveDevicePresenter.moveFlow.complete()
                view.sendMoveSuccessResult()
            }
            19 -> {
                val presenter = target as RefreshingListPresenter
                // The emitted value is only a trigger; the presenter renders whatever its items
                // source holds now.
                presenter.render(presenter.itemsSource.items())
            }
            20 -> {
                val model = target as UnsupportedFirmwareViewModel
                val disposable = value as Disposable
                try {
                    model.stopDisposables.add(disposable)
                } catch (e: IllegalStateException) {
                    disposable.dispose()
                    model.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                }
            }
            21 -> {
                val presenter = target as OverviewPresenter
                val view = presenter.view as OverviewView
                val source = presenter.overviewSource
                // The overview is drawn from the source's current values and the presenter's
                // extra, then the error state is shown as well.
                view.showOverview(
                    source.firstValue(),
                    source.secondValue(),
                    presenter.extra,
                )
                view.showError()
            }
            22 -> {
                val model = target as PvPowerPrioritizationEditViewModel
                val disposable = value as Disposable
                try {
                    model.stopDisposables.add(disposable)
                } catch (e: IllegalStateException) {
                    disposable.dispose()
                    model.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                }
            }
            23 -> {
                val presenter = target as SavingsHistoryPresenter
                val constraints = value as TimeConstraints
                // Both presets end at the start of today in the constraints' zone and are clamped
                // by constrain. LastTwoWeeks starts 13 days earlier, so it spans 14 calendar days;
                // for example, the 15th gives the 2nd to the 15th. LastYear starts one year before
                // today.
                val frame =
                    when (presenter.entryPointTimeRange) {
                        is SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange.LastTwoWeeks -> {
                            val now = ZonedDateTime.now(constraints.zoneId)
                                .truncatedTo(ChronoUnit.DAYS)
                            RangeTimeFrame(
                                DateConversions.toDate(now.minusDays(13L)),
                                DateConversions.toDate(now),
                                constraints.timeZone,
                            ).constrain(constraints)
                        }
                        is SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange.LastYear -> {
                            val now = ZonedDateTime.now(constraints.zoneId)
                                .truncatedTo(ChronoUnit.DAYS)
                            RangeTimeFrame(
                                DateConversions.toDate(now.minusYears(1L)),
                                DateConversions.toDate(now),
                                constraints.timeZone,
                            ).constrain(constraints)
                        }
                    }
                // Both presets are clamped by constrain before being set.
                presenter.timeFrameStore.setTimeFrame(frame)
            }
            24 ->
                (target as ShortcutsController).shortcutsHandler.reset()
            25 -> {
                val presenter = target as TogglePresenter
                val enabled = value as Boolean
                (presenter.view as ToggleView).setToggleEnabled(enabled && presenter.isToggleAllowed())
            }
            else ->
                (target as StateResetPresenter).stateHandler.reset()
        }
    }
}
