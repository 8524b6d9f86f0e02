/*
 * Sends a click to one of many screen actions, picked by the integer type given at construction,
 * so one listener class serves many views. Each branch casts the target to the class that type
 * expects, so a target and type that don't match fail with ClassCastException only when the click
 * happens. Most branches pass the click to the fragment's presenter, cast to an interface. A few
 * act directly on a smart note, a binding, a slider or a checkbox.
 */
package unnamed

import android.view.View
import com.google.android.material.slider.Slider
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.E3AbortNetworkSetupFragment
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
import com.zenbetor.vicare.screen.heatingcurvediy.chart.HeatingCurveDiyChartFragment
import com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone.HeatingCurveDiyOptimisationDoneFragment
import com.zenbetor.vicare.screen.roomsettings.applyschedule.success.CopyScheduleSuccessFragment
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.TariffFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.information.GeofencingAssistantDeviceInformationFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment

/**
 * target is the object the action runs on, and type picks the branch in onClick; any type outside
 * 0 to 27 falls to the Vitotrol branch at the end.
 */
internal class ClickHandler13(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // When no snackbar is set, the safe call makes the click do nothing.
            0 -> (target as ActivitySnackbarContainer).snackbar?.dismiss()
            1 -> (target as AddressListItem)
                .address
                .onClick
                .invoke()
            2 -> {
                (target as SmartNoteDetailsDialog).run {
                    // Updates the host's copy to Dismissed first, then persists the dismissal for
                    // this one instance under BillingMeterCountChanged, so the instance stays
                    // dismissed beyond the current view.
                    host
                        .update(smartNoteDetails.withStatus(BackendSmartNote.SmartNoteStatus.Dismissed))
                    smartNoteStore
                        .persistInstanceDismiss(SmartNoteType.BillingMeterCountChanged, smartNoteDetails.instanceId)
                }
            }
            3 -> (target as DateLabelItemDelegate)
                .onDeselect
                .invoke()
            // From here most branches cast the fragment's presenter to an interface; if the
            // presenter does not implement it, the cast throws at click time.
            4 -> (target as CopyScheduleSuccessFragment)
                .run {
                    (presenter as Releasable3)
                        .release()
                }
            5 -> (target as AbstractBlockPickerFragment<*>)
                .run {
                    (presenter as ScheduleEditListener)
                        .onCancel()
                }
            6 -> (target as DhwSettingsFragment).run {
                (presenter as DhwTemperatureView)
                    .hideLoading()
            }
            7 -> (target as E3AbortNetworkSetupFragment).run {
                (presenter as ConfirmDialogListener)
                    .onCancel()
            }
            8 -> (target as FilterInfoFragment).run {
                (presenter as PopupView)
                    .onPopupDismissed()
            }
            9 -> (target as GeofencingAssistantDeviceInformationFragment).run {
                (presenter as LoadingScreen)
                    .hideLoading()
            }
            10 -> (target as GeofencingSettingsOwnerFragment).run {
                (presenter as ViewContract3)
                    .showLoading()
            }
            11 -> (target as HeatingCircuitFragment).run {
                (presenter as HeatingDetailsPresenter)
                    .onActionClicked()
            }
            12 -> (target as HeatingCurveDiyChartFragment).run {
                (presenter as HeatingCurveDiyChartPresenter)
                    .onDismiss()
            }
            13 -> (target as HeatingCurveDiyOptimisationDoneFragment).run {
                (presenter as ZoneActionListener)
                    .onDismiss()
            }
            14 -> (target as HeatingDeviceSettingsFragment).run {
                (presenter as ScreenView2)
                    .showRetry()
            }
            15 -> (target as MultiInstallationIntroductionFragment).run {
                (presenter as MultiInstallationIntroductionPresenter).onContinueClicked()
            }
            16 -> (target as OnboardingFragment).run {
                (presenter as OnboardingPresenter2).onNextClicked()
            }
            17 -> (target as OtherRoomsSettingsFragment).run {
                val activityProvider = (presenter as OtherRoomsSettingsPresenter)
                    .emptyStateHandler
                    .activityProvider
                // Only a MainActivity can replace the fragment; for any other current activity, or
                // none, the failure is logged and AddOtherRoomsFragment is not opened.
                if (activityProvider.currentActivity is MainActivity) {
                    (activityProvider.currentActivity as MainActivity)
                        .replaceFragment(AddOtherRoomsFragment(), "AddOtherRoomsFragment")
                } else {
                    NavigationManager.logNavigationFailure()
                }
            }
            18 -> (target as ResetPasswordFragment).run {
                (presenter as ActionView2)
                    .onCompleted()
            }
            19 -> (target as RoomDetailsFragment).run {
                (presenter as DurationPresenter)
                    .onDurationClicked()
            }
            20 -> (target as RecommendationItemBinder).listener.invoke()
            // Lowers the slider by one step only when its value truncated to Int is above 0: 2.0
            // becomes 1.0, while 0.7 truncates to 0 and is left unchanged.
            21 -> (target as ValueViewBinding).run {
                (root as Slider).takeIf { it.value.toInt() > 0 }
                    ?.run {
                        value -= 1f
                    }
            }
            22 -> (target as TariffFragment).run {
                (presenter as TariffPresenter).onEditClicked()
            }
            23 -> (target as CheckboxBinding).run {
                checkbox.toggle()
            }
            // This dismissal lasts only for the session, unlike the per-instance dismissal
            // persisted in branch 2.
            24 -> (target as UpcomingMaintenanceSmartNote)
                .smartNoteStore
                .dismissForSession(SmartNoteType.UpcomingBackendMaintenance)
            25 -> (target as VehicleChargingStationDetailsFragment).run {
                (presenter as ThermostatView).onActionClicked()
            }
            26 -> (target as VentilationDeviceSettingsFragment).run {
                (presenter as VentilationDeviceSettingsPresenter).onActionClicked()
            }
            27 -> (target as WeatherHistoryFragment).run {
                (presenter as ScreenEvents).onRefresh()
            }
            else -> (target as VitotrolSoftwareUpdateSmartNote).run {
                // Pairs the translated content with the backend note through the infix
                // withSmartNote and opens the Vitotrol software update note with it.
                navigationManager.openVitotrolSoftwareUpdateNote(translatedContent() withSmartNote backendSmartNote)
            }
        }
    }
}
