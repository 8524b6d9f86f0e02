/*
 * A zero-argument function object whose invoke switches on variant, casts target to the type that
 * branch expects, and then computes a value, builds a fragment or dialog, or runs a side effect
 * and returns Unit. Which work runs is fixed when the object is built, because target and variant
 * never change. A target that doesn't match its variant throws ClassCastException only when invoke
 * is called. Two branches start reactive subscriptions and return whatever subscribe returns, so
 * the caller must keep that result if it needs to stop the stream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Parcelable
import android.view.inputmethod.BaseInputConnection
import androidx.compose.foundation.MagnifierNode
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory
import com.zenbetor.vicare.screen.commissioning.device.impl.GatewayQRCodeScannerFragment
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.Settings
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.warning.DevicePreparationWarningFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.summary.TariffsFeedinSummaryPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleFragment
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.tariffs.discount.Type
import io.reactivex.internal.functions.Functions
import unnamed.RxFunctionAdapter as SingleFunctionAdapter
import androidx.compose.ui.geometry.Offset as OffsetMath
import unnamed.ViewModelActionHandler as ViewModelFunction
import unnamed.SwitchFunction1 as ViewModelErrorConsumer

/**
 * target's type depends on variant; variant 29 and any value without its own branch fall to the
 * home-consumption branch.
 */
class DeferredValueProvider(
    val target: Any?,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val provider: PlanFeatureProvider = target as PlanFeatureProvider
                val n: Int = MonetizationFeature.entries.size
                // Builds one entry per MonetizationFeature in entries order, holding that
                // feature's position in provider.features(), or Integer.MAX_VALUE when absent, so
                // ordering by it puts missing features last. For example, with entries [A, B, C]
                // and features() returning [C, A], the result is [1, MAX_VALUE, 0]. features() is
                // called again for each entry.
                IntArray(n) { i ->
                    val indexOfFirst = provider.features().indexOf(MonetizationFeature.entries[i]).let {
                        if (it == -1) Integer.MAX_VALUE else it
                    }
                    indexOfFirst
                }
            }
            // Loads the device source and wraps it with a PeekingSource built from ConsumerWrapper
            // and Functions' empty consumer and actions, then subscribes with a dispatching
            // consumer and an action; each helper receives gj so it can act on this screen model.
            1 -> {
                val gj: DeviceScreenModel = target as DeviceScreenModel
                val source = gj.devices.load()
                val screenLambda = DeviceScreenLambda(gj, 3)
                val consumer = ConsumerWrapper(2, screenLambda)
                val peeked = PeekingSource(source, consumer, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
                val action: ActionRunnable7 = ActionRunnable7(gj, 2)
                val function: DispatchingFunction = DispatchingFunction(gj, 3)
                peeked.subscribe(DispatchingConsumer(function, 0), action)
            }
            // Variants 2 and 3 return target unchanged, typed by the cast.
            2 -> {
                val text = target as androidx.compose.ui.text.AnnotatedString
                text
            }
            3 -> {
                val g: Rect2 = target as Rect2
                g
            }
            4 -> {
                // The callback passed to the dispatcher is also the return value, so the caller
                // holds the same instance it registered.
                val g: LifecycleOwnerDialog = target as LifecycleOwnerDialog
                val callback = NavigationCallback()
                g.navigationEventDispatcher.b(callback)
                callback
            }
            5 -> {
                val j: SmartNoteDetailsItem5 = target as SmartNoteDetailsItem5
                j.smartNoteDetails.type.name
            }
            6 -> {
                // The dialog is only built here; showing it is left to whoever calls invoke.
                val fragment: DailyBlocksScheduleFragment = target as DailyBlocksScheduleFragment
                val params: AlertDialogFragmentParams = AlertDialogFragmentParams(
                    title = fragment.getString(R.string.screen_errorView_defaultTitle),
                    htmlMessage = fragment.getString(R.string.screen_timeTableEdit_StartTimeBeforeEndTimeText),
                    positiveButtonName = fragment.getString(R.string.screen_timeTableEdit_setNewTime),
                    negativeButtonName = fragment.getString(R.string.common_CancelButtonTitle)
                )
                AlertDialogFragment.newInstance(params)
            }
            7 -> {
                val fragment: DevicePreparationWarningFragment =
                    target as DevicePreparationWarningFragment
                // requireView throws IllegalStateException when the fragment has no view, for
                // example before it is created or after it is destroyed.
                val view = fragment.requireView()
                ViewFinder2.bind(view)
            }
            8 -> {
                // The element type is not checked: the cast to List of LegendItem is unchecked
                // because of generic erasure, so a wrong element fails only when an item is read.
                val list: ArrayList<*> = target as ArrayList<*>
                LegendFragment.newInstance(
                    LegendFragment.Configuration(
                        legendItems = list as List<LegendFragment.LegendItem>,
                        title = R.string.screen_dhw_operatingModes_legend_screen_title,
                        tracking = LegendFragment.Tracking(
                            screenEventKey = "control_mode_settings_legend",
                            cancelEventKey = "control_mode_settings_legend_cancel"
                        )
                    )
                )
            }
            9 -> {
                val detailsView: PriceTrendDetailsView = target as PriceTrendDetailsView
                detailsView.onRetry()
                Unit
            }
            10 -> {
                val stringProvider: StringProvider = target as StringProvider
                stringProvider.strings.getString(R.string.energy_management_overload_protection)
            }
            11 -> {
                val fragment: FlappingErrorFragment = target as FlappingErrorFragment
                val parcelable: Parcelable? =
                    fragment.getOrCreateArguments().getParcelable("argDeviceError")
                requireNotNull(parcelable) as DeviceError
            }
            12 -> {
                val fragment: GatewayQRCodeScannerFragment = target as GatewayQRCodeScannerFragment
                val dashboardTileView: DashboardTileView =
                    fragment.getPresenter() as DashboardTileView
                dashboardTileView.showLoading()
                Unit
            }
            13 -> {
                val inputOwner = target as androidx.compose.foundation.text.input.internal.f
                BaseInputConnection(inputOwner.a, false)
            }
            14 -> {
                val node: MagnifierNode = target as MagnifierNode
                val l1: Long = node.Y
                // The packed Long is wrapped as an Offset as it is, without unpacking its two
                // coordinates.
                OffsetMath(l1)
            }
            15 -> {
                val params: AnalysisDateBottomSheetParams = target as AnalysisDateBottomSheetParams
                AnalysisDateBottomSheetScreen.Companion.newInstance(params)
            }
            16 -> {
                val strings = target as PowerLimitationStrings
                strings.resources.getString(R.string.cascade_vitocharge_brand_zenbetor)
            }
            17 -> {
                val interaction: Any? = target
                (interaction as PowerLimitationSystemIdentification.Interaction).onSnackbarDismissed()
                Unit
            }
            18 -> {
                // Same legend setup as variant 8, but with a different title and tracking keys,
                // and accepting any List rather than only an ArrayList.
                val list = target as List<*>
                LegendFragment.newInstance(
                    LegendFragment.Configuration(
                        legendItems = list as List<LegendFragment.LegendItem>,
                        title = R.string.settings_heating_shg_primary_factors_header,
                        tracking = LegendFragment.Tracking(
                            screenEventKey = "vitocal_primary_energy_factors_hints",
                            cancelEventKey = "vitocal_primary_energy_factors_hints_c"
                        )
                    )
                )
            }
            19 -> {
                val registry: ProcessInstanceRegistry = target as ProcessInstanceRegistry
                // The registry's current fallback value must be a non-null ProcessDetails, or the
                // cast throws.
                val process = registry.fallbackKey.value as ProcessDetails
                process.processName
            }
            20 -> {
                val sourceFactory: RecommendationSourceFactory = target as RecommendationSourceFactory
                // null is submitted as the item, so whatever the scheduler does next gets no
                // payload.
                sourceFactory.scheduler.submit(null)
                Unit
            }
            21 -> {
                val valueSource: ValueSource<*> = target as ValueSource<*>
                valueSource.resolve()
            }
            22 -> {
                val insetsHelper: InsetsHelper = target as InsetsHelper
                // Only a positive count gives true; zero and negative counts give false.
                val value: Int = (insetsHelper.source as Counter).count()
                if (value > 0) true else false
            }
            23 -> {
                val filterView: SettingsFilterView = target as SettingsFilterView
                filterView.applyFilter(Settings.SettingsFilter.INSTALLATION)
                Unit
            }
            24 -> {
                val viewModel = target as SettingsViewModel
                // startWith(Unit) makes switchMapSingle run once before the flag first emits;
                // switchMapSingle disposes the previous inner Single when a new value arrives, so
                // only the latest request can deliver. Results go to the first consumer and errors
                // to the second.
                viewModel.featureToggles.observe(FeatureFlag.ActivateFullPotentialFlag.INSTANCE)
                    .map(FunctionAdapter(StatelessFunction(29), 11))
                    .startWith(Unit)
                    .switchMapSingle(SingleFunctionAdapter(ViewModelFunction(viewModel, 2), 9))
                    .subscribe(
                        ConsumerAdapter9(ViewModelConsumer(viewModel, 8), 18),
                        SwitchingConsumer(ViewModelErrorConsumer(viewModel, 6), 15)
                    )
            }
            25 -> {
                val screen: TariffSummaryFragment = target as TariffSummaryFragment
                // Unlike variant 6, this dialog has only a positive button, so it can only be
                // acknowledged.
                AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        title = screen.resources.getString(R.string.tariff_invalidStartDate_dialog_title),
                        htmlMessage = screen.resources.getString(R.string.tariff_invalidStartDate_dialog_message),
                        positiveButtonName = screen.getString(R.string.common_ButtonTitleOK)
                    )
                )
            }
            26 -> {
                val params: Any? = target
                (params as AlertDialogFragmentParams).let {
                    AlertDialogFragment.newInstance(it)
                }
            }
            27 -> {
                val presenter: Any? = target
                val presentationModelState =
                    (presenter as TariffsDiscountOptionSelectionPresenter).model
                // Yields one label per Type in declaration order; the when is used as a value, so
                // it must stay exhaustive, and a new Type entry will not compile until it gets a
                // label here.
                val map = Type.entries.map { k ->
                    when (k) {
                        Type.Percentage -> presentationModelState.percentageLabel
                        Type.Currency -> presentationModelState.discountText
                    }
                }
                map
            }
            28 -> {
                val presenter: TariffsFeedinSummaryPresenter = target as TariffsFeedinSummaryPresenter
                presenter.view.closeScreen()
                Unit
            }
            else -> {
                // Converts the model's energy consumption into chart entries under the label
                // "energy", using the model's time frame and time zone.
                val presenter: HomeConsumptionPresenter = target as HomeConsumptionPresenter
                val energyetHomeConsumptionModel: EnergyetHomeConsumptionModel = presenter.model
                val homeEnergyData = energyetHomeConsumptionModel.energyConsumption
                TimeSeriesConverter.toChartEntries(
                    homeEnergyData,
                    "energy",
                    energyetHomeConsumptionModel.timeFrame,
                    energyetHomeConsumptionModel.timeZone
                )
            }
        }
    }
}
