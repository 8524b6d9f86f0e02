/*
 * Wraps deferred work in a no-argument function object, where caseIndex picks the branch and owner
 * and argument are cast to the types that branch needs. Most branches run a side effect such as
 * submitting adapter items, calling a presenter, navigating or invoking a callback, and then
 * return Unit. Branches 5 and 10 instead return a newly created date picker sheet or alert dialog,
 * and showing it is left to the caller. Two secondary constructors fill in caseIndex 4 and 5 with
 * matching types.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.PickerState
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import com.zenbetor.vicare.screen.analysis.cockpit.CockpitBalanceBaseFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisActions
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationFragment
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceItem
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.EditDiscountClickAdapter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment
import com.zenbetor.vicare.R
import androidx.core.os.bundleOf
import kotlin.jvm.internal.Ref
import unnamed.AnalysisDatePickerBottomSheet.Companion as Factory

/**
 * A mismatch between caseIndex and the runtime types of owner and argument throws
 * ClassCastException when invoked. Indices 0 to 10 have their own branches, and any other value
 * runs the else branch.
 */
class DeferredAction4(
    val caseIndex: Int,
    val owner: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Builds case 4: owner is the flag to clear and argument is the callback to run afterwards.
     */
    constructor(
        argument: () -> Unit,
        owner: MutableState<Boolean>,
    ) : this(4, owner, argument)

    /**
     * Builds case 5 from the time frame and the time constraints passed for the date picker.
     */
    constructor(
        owner: TimeFrame,
        argument: TimeConstraints,
        fragment: HemsEnergyDataDetailedAnalysisFragment,
    ) : this(5, owner, argument)

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 stores the function's result in the ref element, which lets a value
                // computed later be read through the shared ref.
                val ref = owner as Ref.ObjectRef<Any?>
                val func = argument as () -> Any?
                ref.element = func()
                Unit
            }

            1 -> {
                val fragment = owner as CockpitBalanceBaseFragment
                val items = argument as ArrayList<Any>
                (fragment.adapter as SummaryAdapter).submit(items)
                Unit
            }

            2 -> {
                val fragment = owner as DashboardFragment
                val params = argument as MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
                (fragment.presenter as DashboardPresenter).showMonetizationFeatureDetails(params)
                Unit
            }

            3 -> {
                val actions = owner as DhwHysteresisActions
                val dialogState = argument as ScreenState
                // The off picker state must be Editable, or the cast throws before the picker is
                // shown.
                actions.showPicker(dialogState.offPickerState as PickerState.Editable)
                Unit
            }

            4 -> {
                val flag = owner as MutableState<Boolean>
                val eventData = argument as () -> Unit
                // The flag is set to false before the callback runs, so the callback already sees
                // the cleared state.
                flag.value = false
                eventData()

                Unit
            }

            5 -> {
                val startDate = owner as TimeFrame
                val period = argument as TimeConstraints
                // Returns the new bottom sheet with fixed tracking event names and a tag, and does
                // not show it.
                Factory.newInstance(
                    startDate,
                    DatePickerTracking(
                        "hems_energy_date_dialog",
                        null,
                        "hems_energy_details_date_dialog_set",
                        "hems_energy_details_date_dialog_cancel",
                    ),
                    period,
                    "HemsEnergyDataDetailedAnalysisFragment",
                )
            }

            6 -> {
                val navController = owner as NavController
                // Navigates to the completed destination with an empty bundle, using the
                // fragment's default nav options.
                navController.navigate(
                    R.id.action_completed,
                    bundleOf(),
                    (argument as IncludedGatewayDevicesConfigurationFragment).defaultNavOptions,
                )
                Unit
            }

            7 -> {
                val onManageSubscriptionClick = owner as (Any?) -> Unit
                // Passes the subscription id of the subscription details to the
                // manage-subscription callback.
                onManageSubscriptionClick((argument as PackageDetails.DataSection.SubscriptionDetails).subscriptionId)
                Unit
            }

            8 -> {
                val view = owner as PurchaseAcknowledgementView
                val plan = argument as MonetizationPlan
                // Nothing happens if the view has no presenter.
                view.getPresenter()?.let { it.listener.onPlanSelected(plan) }
                Unit
            }

            9 -> {
                val onDeviceClick = owner as ((String?) -> Unit)?
                val item = argument as PvPrioritizationDeviceItem
                // Nothing happens when the device-click callback is null.
                onDeviceClick?.invoke(item.deviceId)
                Unit
            }

            10 -> {
                val fragment = owner as TariffSummaryFragment
                val message = argument as String?
                val params = AlertDialogFragmentParams(
                    title = fragment.resources.getString(R.string.dialog_incomplete_time_based_configuration_title),
                    htmlMessage = message,
                    positiveButtonName = fragment.getString(R.string.common_ButtonTitleOK),
                )
                // The message is used as HTML and may be null. The dialog is returned to the
                // caller, not shown.
                AlertDialogFragment.newInstance(params)
            }

            else -> {
                // The else branch handles index 11 and any other unlisted index, sending the
                // discount's target to the edit-click handler.
                val program = owner as EditDiscountClickAdapter
                val product = argument as AppliedTo
                program.handler.onEditClick(product)
                Unit
            }
        }
    }
}
