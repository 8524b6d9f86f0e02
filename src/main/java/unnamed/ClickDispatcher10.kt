/*
 * Routes many unrelated buttons through one click listener: the integer type picks a branch, and
 * that branch casts target to the class it expects and calls into it. Most branches forward to a
 * presenter, store, navigation manager or callback. A target that does not match its type throws
 * ClassCastException on click.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.commissioning.device.impl.DeviceSetupSummaryFragment
import com.zenbetor.vicare.screen.commissioning.network.lan.settings.IpAssignmentType
import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.StatusCheckFragment
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment
import com.zenbetor.vicare.screen.roomsettings.circuit.HeatingCircuitSettingsFragment
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseFragment
import com.zenbetor.vicare.screen.roomsettings.dhwcirculation.DhwCirculationSettingsFragment
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.AirConditioningDeviceFragment
import com.zenbetor.vicare.screen.settings.subscreen.heatingtype.HeatingTypeFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.DevicePreparationFragment
import com.zenbetor.vicare.view.ComponentLabelStarRating
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment
import com.zenbetor.vicare.screen.roomsettings.dhwcirculation.DhwCirculationSettingsHelpBottomSheetFragment

/**
 * Pairs target and type at construction, so a listener always runs the same branch.
 */
class ClickDispatcher10(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes 0 to 28 have their own branches, and every other value, including negative ones,
        // reaches the else branch.
        when (type) {
            0 -> {
                (target as AddUsersFragment).presenter.clearContent()
            }
            1 -> {
                val activityProvider = (target as AdvancedSettingsScreen).presenter.router.activityProvider
                // Replaces the fragment only when the current activity is a MainActivity;
                // otherwise the failure is logged and nothing is shown.
                if (activityProvider.getCurrentActivity() is MainActivity) {
                    (activityProvider.getCurrentActivity() as MainActivity)
                        .replaceFragment(OtherRoomsSettingsFragment(), "OtherRoomsSettingsFragment")
                } else {
                    NavigationManager.logNavigationFailure()
                }
            }
            2 -> {
                (target as AirConditioningDeviceFragment).presenter.onRetry()
            }
            3 -> {
                (target as BackendStatusCardItem).store.persistDismiss(SmartNoteType.BackendMaintenance)
            }
            4 -> {
                val item = target as NonExecutableFeatureItem
                val feature = item.item
                // Passes the wrapped feature and its name and info description to the item's own
                // action.
                item.onFeatureAction(feature.feature, feature.name, feature.infoDescription)
            }
            5 -> {
                val monetizationCard = target as SmartNoteMonetizationCard
                monetizationCard.navigationManager.openBundlesFreePeriod(monetizationCard.bundleDetailsArg)
            }
            6 -> {
                val item = target as ChannelAssignmentListItem
                item.onItemClicked(item.item)
            }
            7 -> {
                val displayData = target as RoomModelCard
                val data = displayData.roomModel
                // Because of the comparison with true, a null result counts as unavailable. The
                // confirmation popup appears only after the action has been performed.
                if (data != null && data.isActionAvailable() == true) {
                    data.performAction()
                    displayData.popupNotifier.show(PopupNotification.Confirmation)
                }
            }
            8 -> {
                val fragment = target as ChooseContractorFragment
                // The bounds are null when there is no map, projection or visible region, and
                // showSchedule then receives null.
                val bounds = fragment.googleMap?.projection?.visibleRegion?.latLngBounds
                fragment.presenter.showSchedule(bounds?.let {
                    // The arguments go in the order northeast latitude, northeast longitude,
                    // southwest latitude, southwest longitude.
                    PlaceRequest(it.northeast.latitude, it.northeast.longitude, it.southwest.latitude, it.southwest.longitude)
                })
            }
            9 -> {
                val rating = target as ComponentLabelStarRating
                // The clicked view's tag must be an Int. The rating is that tag plus one, so a tag
                // of 2 sets a rating of 3.
                rating.rating = (view.tag as Int) + 1
            }
            10 -> {
                (target as CopyDayBaseFragment).presenter.onActionClicked()
            }
            11 -> {
                (target as DevicePreparationFragment).presenter.onActionClicked()
            }
            12 -> {
                (target as DeviceSetupSummaryFragment).presenter.showError()
            }
            13 -> {
                val fragment = target as DhwCirculationSettingsFragment
                fragment.showDialogIfAbsentWithDefaults("DhwCirculationSettingsHelpBottomSheetFragment", false, { DhwCirculationSettingsHelpBottomSheetFragment() }, 6)
            }
            14 -> {
                (target as CallbackItem).callback.trigger()
            }
            15 -> {
                val fragment = target as EcoGazSignalsFragment
                // The legend sheet is shown in the fragment's parent fragment manager under a
                // fixed tag.
                EcogazSignalsLegendFragment().showSheet(fragment.parentFragmentManager, "EcogazSignalsLegendBottomSheetFragment")
            }
            16 -> {
                (target as EcoWattSignalsTodayFragment).presenter.onActionClicked()
            }
            17 -> {
                (target as HeatingCircuitFragment).presenter.onActionClicked()
            }
            18 -> {
                (target as HeatingCircuitSettingsFragment).presenter.refresh()
            }
            19 -> {
                (target as HeatingTypeFragment).presenter.showError()
            }
            20 -> {
                ((target as LanSettingsFragment).presenter as LanSettingsPresenter).onIpAssignmentChanged(IpAssignmentType.Dhcp)
            }
            21 -> {
                (target as MoveDeviceFragment).presenter.dismiss()
            }
            22 -> {
                val toggle = target as PasswordToggleDelegate
                // Nothing happens when there is no edit text.
                toggle.editText?.let {
                    // The cursor end is saved before the transformation method changes, because
                    // swapping it can move the cursor. It is restored afterwards.
                    val selectionEnd = it.selectionEnd
                    val isPasswordTransform = it.transformationMethod is PasswordTransformationMethod
                    if (isPasswordTransform) {
                        // A null transformation method shows the text in plain form.
                        it.transformationMethod = null
                    } else {
                        it.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is negative when the field has no selection, and in that case
                    // no selection is set.
                    if (selectionEnd >= 0) {
                        it.setSelection(selectionEnd)
                    }
                    // The icon is updated after the switch so it reflects the new visibility.
                    toggle.updateToggleIcon()
                }
            }
            23 -> {
                (target as RoomControlFragment).presenter.hideLoading()
            }
            24 -> {
                (target as RoomControlWelcomeFragment).presenter.clearError()
            }
            25 -> {
                (target as RoomDetailsFragment).presenter.onActionClicked()
            }
            26 -> {
                (target as SavingsOverviewRedesignedFragment).presenter.onReset()
            }
            27 -> {
                (target as AssistantSchedulePreviewFragment).presenter.close()
            }
            28 -> {
                val item = target as HelpNoteDetailsItem
                item.navigationManager.openSensorRestartSmartNote(item.pushContent())
            }
            else -> {
                (target as StatusCheckFragment).presenter.onDismiss()
            }
        }
    }
}
