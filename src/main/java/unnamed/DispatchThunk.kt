/*
 * Picks and runs one small UI or data action for a given receiver, chosen by an integer code, and
 * serves as a zero-argument function object. The constructor fixes the receiver and the code, and
 * each call to invoke casts the receiver to the type that code expects. Depending on the case, it
 * reads a value, builds an alert dialog, subscribes to an Rx Single, or pushes a new view state.
 * Cases 12, 15 and 19 pass their results on to further thunks that carry their own codes. Some
 * cases return Unit, one returns true, and the rest return the value they compute.
 */
package unnamed

import io.reactivex.Single as AsyncResult
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListState
import com.zenbetor.mvi.IntArg
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.details.burner.BurnerDiagnosticScreen
import com.zenbetor.vicare.screen.helpcenter.HelpCenter
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.monetization.bundles.BundleDetailsViewModel
import com.zenbetor.vicare.screen.monetization.congratulations.PurchaseSuccessfulCongratulationsScreen
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingAssistantMapFragment
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapTag
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeChangeFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalFragment
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdate
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut
import com.zenbetor.vicare.view.integervalueview.IntegerValueWidget
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice
import io.reactivex.rxkotlin.subscribeBy
import androidx.compose.ui.geometry.Offset as PackedOffset
import unnamed.CommunicationModuleSettingsFragment as RemoveGatewayFragment
import unnamed.DispatchingFunction1 as ResultThunk
import unnamed.DispatchingFunction13 as SuccessThunk
import unnamed.AppUtils2 as AppExtensions

/**
 * Runs one of several small actions on [receiver], selected by [descriptor].
 */
class DispatchThunk(
        private val receiver: Any?,
        private val descriptor: Int
) : () -> Any? {
    /**
     * If the receiver is not of the type the current descriptor expects, the cast in that branch
     * throws ClassCastException. The result is whatever the matching branch yields.
     */
    override fun invoke(): Any? {
        // Codes 0 through 27 have their own branches. Any other code falls to the else branch,
        // which treats the receiver as a LegendFragment.Configuration.
        return when (descriptor) {
            0 -> (receiver as SmartNoteDetailsHost).smartNoteDetails.type.name
            // requireNotNull throws IllegalArgumentException when the argument bundle has no
            // "PARAMS" parcelable, so a missing argument fails here and not later.
            1 -> requireNotNull(
                    (receiver as BurnerDiagnosticFragment).requireArgs()
                            .getParcelable<BurnerDiagnosticScreen.Params>("PARAMS")
            )
            2 -> {
                val fragment = receiver as RemoveGatewayFragment
                val resources = fragment.resources
                // The brand name, read from the fragment's resources, is put into the
                // remove-gateway error string before the dialog is built.
                val message = FragmentUtils.formatString(
                        fragment,
                        com.zenbetor.vicare.R.string.screen_components_remove_gateway_error_brand_any,
                        AppExtensions.brandName(resources)
                )
                val ok = fragment.getString(android.R.string.ok)
                // A null first parameter gives a dialog with no title. Case 11 passes a title and
                // a fourth null argument instead.
                AlertDialogFragment.newInstance(AlertDialogFragmentParams(null, message, ok))
            }
            3 -> PendingTask.resolve(receiver as PendingTask)
            4 -> (receiver as androidx.room.a.a).a(":memory:")
            5 -> {
                val coordinator = receiver as ActivationCoordinator
                val session = coordinator.session
                val fallback = coordinator.fallback
                val suppressed = coordinator.suppressed
                // If the session is inactive, the fallback is triggered. If it is active and not
                // suppressed, any pending job is cancelled. If it is active and suppressed,
                // nothing happens. The branch returns true on every path.
                if (!session.isActive()) {
                    FallbackAction.trigger(fallback)
                } else if (!suppressed) {
                    session.pendingJob?.cancel()
                }
                true
            }
            6 -> {
                val info = (receiver as DeviceInfoSection).info
                // The entry is built from the production line value, the fixed key
                // "productionLine", and the info's label and action.
                InfoEntries.create(info.productionLine, "productionLine", info.label, info.action)
            }
            7 -> (receiver as DryContactDeviceTexts).strings
                    .getString(com.zenbetor.vicare.R.string.energy_management_pv_excess_to_dry_contact_device_description)
            // This is float division, so a downloadProgress of 45 yields 0.45f.
            8 -> (receiver as FirmwareUpdate.ScreenState).downloadProgress / 100.0f
            9 -> {
                val fragment = receiver as GeofencingAssistantMapFragment
                GeofencingMapTag.factory.create(IntArg(fragment.itemId))
            }
            // Returns the number of topics, which is 0 for an empty list.
            10 -> (receiver as HelpCenter.ScreenState).topics.size
            11 -> {
                val fragment = receiver as HolidayProgramFragment
                val title = fragment.getString(com.zenbetor.vicare.R.string.screen_errorView_defaultTitle)
                val message = fragment.getString(com.zenbetor.vicare.R.string.screen_holiday_program_error)
                val ok = fragment.getString(com.zenbetor.vicare.R.string.common_ButtonTitleOK)
                AlertDialogFragment.newInstance(AlertDialogFragmentParams(title, message, ok, null))
            }
            12 -> {
                val model = receiver as IncludedGatewayDevicesConfigurationViewModel
                val repository = model.repository
                // Gateways and devices are zipped into a pair, the model's schedulers are applied,
                // and the two thunks on the next lines are subscribed, each tied back to the same
                // model.
                AppExtensions.applySchedulers(
                        SingleZip.zip(repository.gateways(), repository.devices(), Combiners.pair),
                        model.schedulers
                ).subscribeBy(ActionThunk(model, 14), ResultThunk(model, 18))
            }
            13 -> (receiver as IntegerValueWidget).findViewById<TextView>(com.zenbetor.vicare.R.id.textIntegerValue)
            14 -> (receiver as LazyListState).j().d()
            15 -> {
                val viewModel = receiver as BundleDetailsViewModel
                val args = viewModel.args
                // If at least one plan needs a purchase, the purchase flow starts and its
                // disposable goes into viewModel.disposables. Otherwise the congratulations screen
                // opens at once with all the bundle's plans.
                if (args.plans.any { MonetizationManager.requiresPurchase(it) }) {
                    val observer = PurchaseFlow.start(viewModel.purchaseRequest)
                            .subscribeBy(ErrorThunk(viewModel, 22), SuccessThunk(viewModel, 27))
                    viewModel.disposables.add(observer)
                } else {
                    val plans = PurchaseSuccessfulCongratulationsScreen.PurchaseType.BundlePlans(args.plans)
                    viewModel.navigator.openPurchaseSuccessfulCongratulations(PurchaseSuccessfulCongratulationsScreen.Args(plans, true, false))
                }
                Unit
            }
            16 -> {
                // An unset selection yields null. Otherwise the stored value must be a Pair, or
                // the cast fails.
                val value = (receiver as OptionSelection).selected.value as Pair<*, *>?
                if (value != null) value.d() as String else null
            }
            17 -> {
                val loader = receiver as RawResourceLoader
                val context = loader.context
                // The raw onboarding resource is opened as a stream, parsed by the loader, and
                // built against the same context.
                val stream = context.resources
                        .openRawResource(com.zenbetor.vicare.R.raw.onboarding_savings_assistant)
                loader.parse(stream).build(context)
            }
            18 -> {
                val fragment = receiver as OperatingModeChangeFragment
                val message = fragment.getString(com.zenbetor.vicare.R.string.common_generic_error)
                val ok = fragment.getString(com.zenbetor.vicare.R.string.common_ButtonTitleOK)
                AlertDialogFragment.newInstance(AlertDialogFragmentParams(null, message, ok))
            }
            19 -> {
                val viewModel = receiver as PackageDetailsViewModel
                val dataSources = viewModel.dataSources
                val plan = viewModel.plan
                // The load request is the reverse of the current state: a package shown as active
                // leads to load(false).
                val enable = !(viewModel.viewState as PackageDetails.ScreenState).isActive
                // The first data source whose supports(plan) is true is used. When none matches,
                // an error Single carrying IllegalArgumentException with the plan in its message
                // takes the place of the load.
                val source = (dataSources.sources as List<*>)
                        .firstOrNull { (it as PlanDataSource).supports(plan) } as PlanDataSource?
                val result = if (source != null) {
                    source.load(enable)
                } else {
                    AsyncResult.error(IllegalArgumentException("No data source for $plan"))
                }
                // With rxkotlin's subscribeBy on a Single, the first positional callback handles
                // errors and the second handles success. A missing source therefore reaches
                // StatelessThunk(5) the same way a failed load does.
                result.subscribeBy(StatelessThunk(5), ActionThunk(viewModel, 18))
            }
            20 -> {
                ((receiver as ActionFragment).requireViewModel() as ActionViewModel).onAction()
                Unit
            }
            21 -> {
                TargetActions.open(receiver as ActionTarget)
                Unit
            }
            22 -> SelectableChartDoughnut.buildSegments(receiver as SelectableChartDoughnut)
            23 -> {
                val tracker = receiver as PointerTracker
                val position = tracker.position as ValueHolder
                // A mapped position comes out only when the packed offset differs from the
                // constant tested here and is not infinite. In any other case the branch yields
                // null.
                if ((position.value as PackedOffset).packedValue != 9205357640488583168L &&
                        !PackedOffset.isInfinite((position.value as PackedOffset).packedValue)) {
                    tracker.mapper.map((position.value as PackedOffset).packedValue)
                } else {
                    null
                }
            }
            24 -> {
                ((receiver as TariffDynamicPriceIntervalFragment).requireViewModel()
                        as TariffDynamicPriceIntervalViewModel).onConfirm()
                Unit
            }
            25 -> {
                val viewModel = receiver as TariffSummaryViewModel
                val tariffs = viewModel.tariffs
                // The editor belongs to whichever tariff is currently selected.
                val editor = tariffs.editorFor(tariffs.selectedTariffId())
                val state: TariffSummaryScreen.ViewState
                // A tariff with no id resets the screen to a default ViewState. Otherwise the
                // current state is copied with fields read from the editor.
                if (editor.tariff.id() != null) {
                    val prices = TariffSummaryViewModel.workingPricesOf(editor)
                    val workingPrice = prices.workingPrice
                    // Only time-based or dynamic working prices mark the tariff as time-dependent.
                    // Any other price type gives false.
                    val isTimeDependent = workingPrice is TimeBasedPrice || workingPrice is DynamicPrice
                    val name = editor.name()
                    // A null editor name becomes an empty string in the copied state.
                    state = viewModel.viewState.copy(
                            TariffId(editor.tariff.id()!!),
                            editor.type(),
                            viewModel.contractInfoOf(editor),
                            TariffSummaryScreen.BasePrices(editor.basePrices(), editor.billingPeriod()),
                            prices,
                            TariffSummaryScreen.Discounts(editor.discounts()),
                            null,
                            name ?: "",
                            null,
                            isTimeDependent
                    )
                } else {
                    state = TariffSummaryScreen.ViewState()
                }
                // Both branches end here, so the summary screen gets a new state on every call.
                viewModel.updateState(state)
                Unit
            }
            // The receiver must be the list of legend items. Its cast to List<Nothing> is
            // unchecked, so a wrong element type is not caught here. Tracking uses the key
            // "tariff_feedin_details_help".
            26 -> LegendFragment.newInstance(
                    LegendFragment.Configuration(
                            receiver as List<Nothing>,
                            com.zenbetor.vicare.R.string.common_help,
                            LegendFragment.Tracking("tariff_feedin_details_help", null)
                    )
            )
            // The reload is fire-and-forget, and the branch returns Unit.
            27 -> {
                (receiver as Reloadable).reload()
                Unit
            }

            else -> LegendFragment.newInstance(receiver as LegendFragment.Configuration)
        }
    }
}
