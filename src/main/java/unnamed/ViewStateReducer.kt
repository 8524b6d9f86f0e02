/*
 * Packs five reducers into one function object. caseIndex picks a branch, and first, second and
 * third are cast to that branch's inputs. Branch 0 turns a dynamic price forecast into a current
 * trend, with the price for the present time slot and a consistency verdict for today and
 * tomorrow. Branch 1 may attach a view lifecycle observer to a fragment, and branch 2 chooses how
 * package details are built. Branch 3 and the last branch copy view states with new texts, rows or
 * validation errors.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.PackageDetailsDataSource
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelectionViewModel
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendTracker
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.UnavailabilityReason
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.TimeZone

/**
 * Any caseIndex other than 0 to 3 runs the last branch. Values of the wrong type for a branch fail
 * at its casts with ClassCastException.
 */
class ViewStateReducer(val first: Any?, val second: Any?, val third: Any?, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Builds branch 0 with time as first, zone as second and id as third; tracker is not stored.
     */
    constructor(time: LocalDateTime, zone: TimeZone, tracker: DynamicPriceTrendTracker, id: ZoneId) : this(time, zone, id, 0) {
    }

    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val time = first as LocalDateTime
                val zone = second as TimeZone
                val id = third as ZoneId
                val forecast = input as DynamicPriceForecast
                // The slot comes from the current clock in zone id, not from the time passed in;
                // that time is only logged and placed in the result.
                val time2 = LocalTime.now(id)
                val days = forecast.days
                val dynamicPriceDay = days.today
                val resolution: Resolution = dynamicPriceDay.resolution
                // The slot index is minutes since midnight divided by the slot length. Example: at
                // 14:30 with 15-minute slots, (30 + 840) / 15 = 58. A day with fewer prices than
                // that yields null through getOrNull.
                val minutesOfHours = time2.hour * 60
                // price slot of the current time of day
                val currentTermValue = dynamicPriceDay.prices.getOrNull((time2.minute + minutesOfHours) / resolution.minutesPerSlot()) as BigDecimal?
                val logger = DynamicPriceTrendTracker.logger
                logger.log(StringBuilders.of("Current price for hour ", time2.hour, time2.minute, ":", " is ").append(currentTermValue)
                    .append(", ").append(time2).toString())
                val dynamicTermsUnavailabilityReason = dynamicPriceDay.unavailabilityReason
                val reason = UnavailabilityReason.DynamicPricesNotAvailable
                // Today counts as missing only for DynamicPricesNotAvailable or
                // ExternalApiNotAvailable. Any other reason value gives CONSISTENT, even when
                // today's price list is empty.
                val value: DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue = if (dynamicTermsUnavailabilityReason != reason && dynamicTermsUnavailabilityReason != UnavailabilityReason.ExternalApiNotAvailable) DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue.CONSISTENT else DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue.TODAY_MISSING
                logger.log("Dynamic price trend consistency for today is " + value)
                val dynamicPriceDay2 = days.tomorrow
                val dynamicTermsUnavailabilityReason2 = dynamicPriceDay2.unavailabilityReason
                // For tomorrow, DynamicTariffNotFound gives TOMORROW_MISSING and the two
                // not-available reasons give TOMORROW_LATER. Otherwise an empty price list gives
                // TOMORROW_MISSING and a filled one gives CONSISTENT.
                val value2: DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue = if (dynamicTermsUnavailabilityReason2 == UnavailabilityReason.DynamicTariffNotFound) DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue.TOMORROW_MISSING else if (dynamicTermsUnavailabilityReason2 != reason && dynamicTermsUnavailabilityReason2 != UnavailabilityReason.ExternalApiNotAvailable) {
                    if (dynamicPriceDay2.prices.isEmpty()) DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue.TOMORROW_MISSING else DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue.CONSISTENT
                } else {
                    DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue.TOMORROW_LATER
                }
                logger.log("Dynamic price trend consistency for tomorrow at time " + time.hour + " is " + value2)
                val status = DynamicPriceTrendManager.Consistency(value, value2)
                return DynamicPriceTrendManager.Trend.Current(time, zone, currentTermValue, forecast, status)
            }
            1 -> {
                val navigator = first as androidx.navigation.fragment.a
                val fragment = second as Fragment
                val entry = third as NavEntryHandle
                // The observer is added only when input is non-null, no pair in navigator.g has
                // this fragment's tag as its first value, and the lifecycle check below passes.
                val waitingForBundle = navigator.g.any { (it as Pair<*, *>).first == fragment.tag }
                if (input != null && !waitingForBundle) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.b().a(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(navigator.i.invoke(entry) as FragmentViewObserver)
                    }
                }
                return Unit
            }
            2 -> {
                val model = first as PlanViewModel
                val availablePackages1 = second as List<*>
                val dataSource = third as PackageDetailsDataSource
                val toolbarDetailsViewData = input as Pair<*, *>
                val availablePackages2 = toolbarDetailsViewData.first as List<*>
                val args = toolbarDetailsViewData.second as MonetizationPackageBundleDetailsArgsFactory.Args
                // With more than one package in the incoming pair, the captured plan model and
                // package list are wrapped directly and args is not used. Otherwise the factory
                // receives both package lists and args.
                return if (availablePackages2.size > 1) {
                    PackageDetailsResult.of(Pair(model, availablePackages1))
                } else {
                    val locator: MonetizationLocator = dataSource.monetizationLocator
                    PackageBundleDetailsFactory.create(locator, model, availablePackages1, availablePackages2, args)
                }
            }
            3 -> {
                val viewModel = first as TariffWorkingPriceSelectionViewModel
                val type = second as TariffType
                val list = third as List<TariffWorkingPriceSelection.WorkingPriceSelectionRow>
                val state = input as TariffWorkingPriceSelection.ViewState
                val texts = viewModel.texts
                val name: String? = texts.title
                // Only Household and Heating have subtitles. Any other type throws
                // NoWhenBranchMatchedException instead of returning a state.
                val name2: String? = when (type) {
                    TariffType.Household -> {
                        texts.householdSubtitle
                    }
                    TariffType.Heating -> {
                        texts.heatingSubtitle
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Saving is enabled only when at least one row is selected; an empty list gives
                // false.
                val hasChanges = !list.isEmpty() && list.any { it.isSelected }
                // Title, subtitle, rows and the save flag are replaced; other fields of the
                // incoming state are kept.
                return state.copy(title = name, subtitle = name2, rows = list, isSaveEnabled = hasChanges)
            }
            else -> {
                val state = first as TariffsContractData.ViewState
                val model = second as TariffsContractDataPresenter
                val data = third as TariffsContractData.ValidationData
                // The input is ignored, and the result starts from the captured state. Its
                // validation data is taken from the presenter's current state, with only
                // priceError and dateError replaced from data. Any other validation fields
                // therefore follow the presenter rather than the captured state.
                val state2 = model.viewState as TariffsContractData.ViewState
                return state.copy(
                    validationData = state2.validationData.copy(
                        priceError = data.priceError,
                        dateError = data.dateError
                    )
                )
            }
        }
    }
}
