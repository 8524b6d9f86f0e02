/*
 * Turns tariff data into display text, labels and icons for the tariff screens, all read from the
 * Android resources of the given context. Dialog titles, messages and button labels are resolved
 * once when the object is built and kept as properties, while the mapping methods resolve on each
 * call. Enum mappings pick a resource id and then look it up. The validity-period text joins two
 * formatted dates through a separator resource.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen.ContractInfo
import com.zenbetor.vicare.view.imagecontentcard.LabelItem
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice
import com.zenbetor.viconnect.logic.tariffs.model.StaticPrice
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.TieredPrices
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import java.time.ZonedDateTime
import java.util.Objects
import java.util.TimeZone

class TariffsLocator(val context: Context, private val dataSource: FeatureFlagManager) {
    /**
     * Resolved once here, so a later locale or configuration change does not update these values.
     * Build a new instance to pick up such a change.
     */
    val baseScreenTitle = context.getString(R.string.tariffs_base_price_screen_title)

    val removeActiveTariffTitle = context.getString(R.string.dialog_remove_active_tariff_title)
    val incompleteWorkingPriceMessage =
        context.getString(R.string.dialog_incomplete_working_price_configuration_message)

    val incompleteTierConfigMessage =
        context.getString(R.string.dialog_incomplete_tier_based_configuration_message)

    val incompleteTimeConfigMessage =
        context.getString(R.string.dialog_incomplete_time_based_configuration_message)
    val existingStartDateMessage =
        context.getString(R.string.tariffs_existing_tariff_with_start_date_dialog_message)
    val similarStartDateMessage =
        context.getString(R.string.tariffs_existing_tariff_with_similar_start_date_dialog_message)
    val affectedTitle = context.getString(R.string.dialog_existing_tariff_affected_title)

    val confirmLabel = context.getString(R.string.common_confirm)
    val cancelLabel = context.getString(R.string.common_CancelButtonTitle)
    val deleteLabel = context.getString(R.string.common_delete)

    /**
     * The when covers every BillingPeriod and yields a resource id, which let passes to getString.
     * A new enum constant will not compile until it is mapped here.
     */
    fun billingPeriodLabel(period: BillingPeriod): String = when (period) {
        BillingPeriod.DAILY -> R.string.common_day
        BillingPeriod.MONTHLY -> R.string.common_month
        BillingPeriod.QUARTERLY -> R.string.common_quarter
        BillingPeriod.YEARLY -> R.string.common_year
    }.let(context::getString)

    fun statusLabel(status: TariffStatus): String = when (status) {
        TariffStatus.Historic -> context.getString(R.string.tariffs_common_history_tariffs)
        TariffStatus.Draft -> context.getString(R.string.tariffs_common_draft_tariffs)
        TariffStatus.Future -> context.getString(R.string.tariffs_common_future_tariffs)
        // Active tariffs have no label here. The error is logged and callers get an empty string.
        TariffStatus.Active -> {
            // The exception is built only to give the log a stack trace. It is not thrown.
            log.error(
                "Active tariff status doesn't define a label",
                IllegalStateException("Active tariff status doesn't define a label")
            )
            ""
        }
    }

    /**
     * Resolution.Unknown maps to the shared unknown label instead of failing.
     */
    fun resolutionLabel(resolution: Resolution): String = when (resolution) {
        Resolution.Hour -> R.string.dynamic_price_time_resolution_hourly
        Resolution.QuarterHour -> R.string.dynamic_price_time_resolution_fifteen_min
        Resolution.Unknown -> R.string.common_unknown
    }.let(context::getString)

    /**
     * Returns three rows in fixed order: provider, tariff name, contract period. The string
     * templates call toString, so a null field shows as the text null.
     */
    fun contractInfoItems(info: ContractInfo) = listOf(
        LabelItem.ViewModel(
            mainLabelConfig = LabelItem.LabelConfig(
                text = Objects.requireNonNull(context.getString(R.string.tariff_add_contract_provider_placeholder))
            ),
            subLabelConfig = LabelItem.LabelConfig(text = "${info.providerName}")
        ),
        LabelItem.ViewModel(
            mainLabelConfig = LabelItem.LabelConfig(
                text = Objects.requireNonNull(context.getString(R.string.tariff_add_contract_tariff_placeholder))
            ),
            subLabelConfig = LabelItem.LabelConfig(text = "${info.tariffName}")
        ),
        LabelItem.ViewModel(
            mainLabelConfig = LabelItem.LabelConfig(
                text = Objects.requireNonNull(context.getString(R.string.tariffs_summary_contract_period))
            ),
            subLabelConfig = LabelItem.LabelConfig(text = "${info.contractPeriod}")
        ),
    )

    /**
     * Throws IllegalArgumentException when the tariff has no start date. The start is always
     * formatted, and the when below picks the end side. Example: a draft with no end date gets an
     * empty end, so the separator resource receives the formatted start and an empty string.
     */
    fun validityPeriodText(tariff: Tariff, selectedTimeZone: TimeZone): String =
        requireNotNull(tariff.startDate).let { start ->
            val formattedStart =
                DateFormats.formatDate(
                    selectedTimeZone,
                    CommonUtils3.zonedDateTimeToDate(start),
                    3
                )
            val end = tariff.endDate
            val formattedEnd = when {
                end != null -> DateFormats.formatDate(
                    selectedTimeZone,
                    CommonUtils3.zonedDateTimeToDate(end), 3
                )

                // An active tariff whose start is not after now in the selected zone reads as
                // running to the present. One that starts later falls through to an empty end.
                tariff.status == TariffStatus.Active
                        && !start.isAfter(ZonedDateTime.now(selectedTimeZone.toZoneId())) -> {
                    context.getString(R.string.common_present)
                }

                else -> ""
            }
            ResourceStrings.getStringSafely(
                context,
                R.string.international_dash_separating_concerns,
                formattedStart,
                formattedEnd
            )
        }

    /**
     * WorkingPrice subtypes other than these four throw IllegalArgumentException, so a new subtype
     * needs its own branch here.
     */
    fun workingPriceTypeLabel(price: WorkingPrice) =
        context.getString(
            when (price) {
                is DynamicPrice -> R.string.tariffs_working_price_selection_dynamic_title
                is StaticPrice -> R.string.tariffs_working_price_selection_static_title
                is TieredPrices -> R.string.tariffs_working_price_selection_volume_based_title
                is TimeBasedPrice -> R.string.tariffs_working_price_selection_time_based_title
                else -> throw IllegalArgumentException("Unknown working price type: $price")
            }
        )

    companion object {
        // Static and JvmStatic so code without an instance, including Java callers, can get a
        // status icon. All four statuses are mapped, Active included.
        @JvmStatic
        fun iconForStatus(status: TariffStatus) = when (status) {
            TariffStatus.Historic -> R.drawable.ic_tariff_consumption_lightbulb_history
            TariffStatus.Draft -> R.drawable.ic_tariff_consumption_lightbulb_draft
            TariffStatus.Active -> R.drawable.ic_tariff_consumption_lightbulb_active
            TariffStatus.Future -> R.drawable.ic_tariff_consumption_lightbulb_future
        }

        // Shared by all instances. statusLabel logs to it.
        private val log = TaggedLogger("TariffsLocator")
    }
}
