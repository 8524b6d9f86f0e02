/*
 * One click listener serves many screens. The type integer given at construction picks the branch,
 * and target is cast to the class that branch expects. Most branches forward the click to a
 * presenter, navigator or action handler on the target; some also track analytics or change state
 * directly. If type and target's class do not match, the click throws ClassCastException. Any type
 * outside 0 to 23 falls to the Zigbee delete branch.
 */
package unnamed

import android.view.View
import com.usercentrics.sdk.ui.components.cards.UCCard
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonFragment
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorFragment
import com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet.SavingsCalculatorInfo
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsFragment
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsScreen
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.E3ConnectionCheckFragment
import com.zenbetor.vicare.screen.heatingcurvediy.chart.HeatingCurveDiyChartFragment
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData
import com.zenbetor.vicare.screen.roomsettings.copydays.step3.CopyDaySuccessFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.away.GeofencingOnboardingAwayFragment
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.roomtype.SelectRoomTypeSrcCommissioningFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.information.TariffTimeBasedInformationFragment
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment
import com.zenbetor.vicare.screen.warning.note.WarningNoteType
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment

class ViewClickHandler2(val target: Any, val type: Int) : View.OnClickListener {
    @Suppress("ComplexMethod")
    override fun onClick(v: View?) {
        // The clicked view v is never read; the action depends only on target and type.
        when (type) {
            0 -> (target as AdvancedReportsComparisonFragment).presenter.onShare()
            1 -> {
                (target as ResumableScreenFragment).presenter.onResume()
            }
            2 -> (target as ContractorStartFragment).presenter.onComplete()
            3 -> (target as CopyDaySuccessFragment).presenter.onRefresh()
            // Opens the savings calculator info for DURATION specifically.
            4 -> (target as DhwSavingCalculatorFragment).presenter.showSavingsCalculatorInfo(
                SavingsCalculatorInfo.DURATION
            )
            5 -> (target as E3ConnectionCheckFragment).presenter.onSecondary()
            6 -> {
                // The title is resolved first because the FAQ link string is formatted with it,
                // and the same title names the web view.
                with((target as EditSerialNumberBottomSheetFragment).presenter) {
                    val title = resources.getString(R.string.where_I_can_find_serial_number)
                    helpSettings.openWebView(WebViewData(title, resources.getString(R.string.faq_link, title)))
                }
                // Tracking runs after the web view request, outside the presenter scope, and
                // passes no extra parameters.
                AnalyticsTracker.trackUserAction("faq_open", AnalyticsNames.UserAction.PressRow, null)
            }
            // Builds a custom warning note from the item's title and the text of its smart note
            // content.
            7 -> with(target as SmartNoteDetailItem2) {
                navigator
                    .showWarningNote(
                        WarningNoteType.WarningCustomNoteType(
                            title,
                            smartNoteContent.text
                        )
                    )
            }
            // Passes the backend smart note itself to the maintenance screen.
            8 -> with(target as FuelCellMaintenanceSmartNoteItem) {
                navigator.openMaintenanceFragment(
                    backendSmartNote
                )
            }
            9 -> (target as GeofencingTipScreen).actionHandler.handle(SmartNoteType.GeofencingJoin)
            10 -> (target as GeofencingOnboardingAwayFragment).presenter.reset()
            11 -> (target as HeatingCurveDiyChartFragment).presenter.onContinue()
            12 -> (target as HeatingDeviceSettingsFragment).presenter.showConfirmation()
            13 -> {
                (target as HolidaySmartNoteItem).run {
                    // When holidaySettings is null, the click does nothing: no unschedule, no
                    // tracking and no dispatch.
                    holidaySettings?.let { settings ->
                        settings.unschedule()
                        AnalyticsTracker.trackEvent("holiday_a_smart_note_unschedule")
                        // Only after unscheduling does it dispatch a HolidayAtHome shortcut with
                        // the TurnOff action.
                        dispatcher.dispatch(
                            shortcutFactory.create(ShortcutType.HolidayAtHome, PopupNotification.Action.TurnOff)
                        )
                    }
                }
            }
            14 -> {
                (target as SwitchAccountFragment).presenter.refreshContent()
            }
            15 -> {
                with(target as SmartNoteDetailsItem) {
                    // Copies the customer number, order number and transmitter id from the push
                    // content into the data for the peace-of-mind screen.
                    navigator.openPeaceOfMindFullWithoutFavoriteContractor(
                        PeaceOfMindData(
                            pushContent.customerNumber,
                            pushContent.orderNumber,
                            pushContent.transmitterId
                        )
                    )
                }
            }
            16 -> (target as PrimaryEnergyFactorsFragment).presenter.onSave()
            17 -> (target as RoomDetailsFragment).presenter.onConfirm()
            // Applies the Heating filter.
            18 -> (target as SavingsRecommendationsFragment).presenter.applyFilter(
                SavingsRecommendationsScreen.SelectedFilter.Heating
            )
            19 -> (target as SelectRoomTypeSrcCommissioningFragment).presenter.dispose()
            20 -> (target as SummerModeTipScreen).actionHandler.handleAction(SmartNoteType.SummerMode)
            21 -> (target as TariffTimeBasedInformationFragment).presenter.onClose()
            // Negates E, writes it back, then passes the new value to K. With E false, E becomes
            // true and K receives true, so K always sees the state after the click.
            22 -> with(target as UCCard) {
                val checked = !E
                E = checked
                K.invoke(checked)
            }
            23 -> (target as VentilationDetailsFragment2).presenter.showContent()
            else -> (target as ZigbeeDeviceInfoFragment).presenter.onDeleteClicked()
        }
    }
}
