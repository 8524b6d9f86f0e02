/*
 * Dispatches a view click to one of twenty-one handlers chosen by an integer kind, with the
 * handler's object passed in as an untyped target. Each branch casts target (and often its
 * presenter) to the type that kind expects, so a mismatched kind and target fails with
 * ClassCastException only when the view is clicked. Most kinds call one presenter method of a
 * fragment. Kind 13 turns off a scene and then tries to post a popup, and every kind without its
 * own branch opens software update note details.
 */
package unnamed

import android.view.View
import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType
import com.zenbetor.common.exceptions.UnsupportedCaseException
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastFragment
import com.zenbetor.vicare.screen.roomsettings.applyschedule.destination.CopyScheduleDestinationFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.AirConditioningDeviceFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.warmup.GeofencingOnboardingWarmupFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.friend.GeofencingSettingsFriendFragment
import com.zenbetor.vicare.screen.settings.subscreen.heatingtype.details.HeatingTypeDetailsFragment
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment
import com.zenbetor.vicare.screen.weatherforecast.nextdays.WeatherNextDaysPresenter

/**
 * Nothing ties kind to target at construction. The pair is only checked by the casts in onClick,
 * e.g. kind 5 with a Function0 target throws on click.
 */
class ClickListener(target: Any, kind: Int) : View.OnClickListener {

    val target: Any = target

    val kind: Int = kind

    override fun onClick(view: View) {
        val kind = this.kind
        val target = this.target
        // Kinds 0 to 19 have branches; any other value, including negatives, takes the else
        // branch.
        when (kind) {
            0 -> {
                ((target as AirConditioningDeviceFragment).getPresenter() as ViewCallbacks12).onConfirm()
            }
            1 -> {
                ((target as ConsumptionForecastFragment).getPresenter() as ForecastConfigView).dismiss()
            }
            2 -> {
                ((target as CopyScheduleDestinationFragment).getPresenter() as ScheduleEditorView2).dismiss()
            }
            3 -> {
                (target as DailyForecastListItem).onClick.invoke()
            }
            4 -> {
                ((target as DeviceDateTimeFragment).getPresenter() as TimePickerPresenter).onDateTimeClicked()
            }
            5 -> ExpandableLayout.toggle(target as ExpandableLayout<*, *>)
            6 -> {
                ((target as GeofencingOnboardingWarmupFragment).getPresenter() as Resettable3).reset()
            }
            7 -> {
                ((target as GeofencingSettingsFriendFragment).getPresenter() as NavigableNode).onFriendClicked()
            }
            8 -> {
                ((target as HeatingCircuitFragment).getPresenter() as HeatingDetailsPresenter).onHeatingDetailsClicked()
            }
            9 -> {
                ((target as HeatingDeviceSettingsFragment).getPresenter() as ScreenView2).dismissDialog()
            }
            10 -> {
                ((target as HeatingTypeDetailsFragment).getPresenter() as ActionListener2).onSecondaryAction()
            }
            11 -> {
                // Kind 11 runs any zero-argument function and discards its result.
                val function = target as Function0<*>
                function.invoke()
            }
            12 -> {
                ((target as RoomDetailsFragment).getPresenter() as DurationPresenter).onDurationClicked()
            }
            // Nothing happens unless the item has both a listener and a sceneValue; the listener
            // is cast to SceneSwitcher only after those checks.
            13 -> {
                val item = target as SceneSmartNoteItem
                val listener = item.listener
                if (listener != null) {
                    val sceneValue = item.sceneValue
                    if (sceneValue != null) {
                        (listener as SceneSwitcher).turnOff(sceneValue.sceneType)
                        // sceneValue is read again after turnOff, so the popup uses the value the
                        // item holds then. If it is null by now, the scene stays off and no popup
                        // is sent.
                        val currentSceneValue = item.sceneValue
                        if (currentSceneValue != null) {
                            // An UnsupportedCaseException from any of these three calls is logged
                            // as a warning and nothing is submitted, but the scene is already off.
                            // Other exceptions still propagate.
                            try {
                                val type = ShortcutType.Companion.findByScene(currentSceneValue.sceneType)
                                val notification = item.notificationFactory.create(type, PopupNotification.Action.TurnOff)
                                item.popupNotifications.submit(notification)
                            } catch (e: UnsupportedCaseException) {
                                SceneSmartNoteItem.LOG.warn(
                                    "No notification submitted for scene type " + currentSceneValue.sceneType
                                        + " as it is not supported.", e
                                )
                            }
                        }
                    }
                }
            }
            14 -> (target as com.usercentrics.sdk.ui.firstLayer.b).b(PredefinedUIHtmlLinkType.DENY_ALL_LINK)
            15 -> {
                ((target as VcsChargingModeFragment).getPresenter() as LegendView3).onEditClicked()
            }
            16 -> {
                ((target as ChargingStationDeviceFragment).getPresenter() as ChargingStationDevicePresenter).onChargingStationClicked()
            }
            17 -> {
                ((target as VentilationDeviceSettingsFragment).getPresenter() as VentilationDeviceSettingsPresenter).onVentilationSettingClicked()
            }
            // Kind 18 calls the tip's callback directly instead of going through a presenter.
            18 -> (target as VentilationFilterTip).callback.showVentilationFilterExchangeTip()
            19 -> {
                ((target as WeatherNextDaysFragment).getPresenter() as WeatherNextDaysPresenter).onNextDaysClicked()
            }
            else -> {
                // Any kind not matched above lands here, so the target must be a
                // SoftwareUpdateNoteItem.
                val item = target as SoftwareUpdateNoteItem
                val navigator = item.navigator
                val content = item.rolloutContent()
                // rolloutContent() has already run when a missing backendSmartNote throws, but
                // nothing is opened.
                val backendSmartNote = item.backendSmartNote
                    ?: throw UninitializedPropertyAccessException("lateinit property backendSmartNote has not been initialized")
                navigator.openSoftwareUpdateNoteDetails(SoftwareUpdateNoteMapper.toNoteData(content, backendSmartNote))
            }
        }
    }
}
