/*
 * Resolves the tariff summary screen's localized texts from the Context once, at construction. The
 * screen tag is derived from the given mode. The companion holds a tagged logger and two helpers,
 * one that formats prices and one that appends the kilowatt-hour unit. tariffItems is computed
 * lazily on first access.
 */
package unnamed

import android.content.Context
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class TariffSummaryLocator(
    val context: Context,
    val presenter: TariffsLocator,
    mode: ScreenMode
) {
    companion object {
        init {
            // Reads the shared log writers before the tagged log is created
            Logger.writers
        }

        @JvmField
        val LOG = TaggedLogger("TariffSummaryLocator")

        /**
         * Format a [BigDecimal] into a [String] that trailing zeros are stripped and
         * still display at least 2 and at most 4 decimal places of precision.
         */
        @JvmStatic
        fun formatPrice(price: BigDecimal): String {
            // 0.00 has 2 trailing 0
            val stripped = if (price.signum() == 0) { BigDecimal.ZERO } else {
                // 0.10  -> 0.1
                // 0.100 -> 0.1
                price.stripTrailingZeros()
            }

            // Worked cases: 12.950412 has scale 6, so it is rounded to 12.9504. 5 strips to scale
            // 0 and becomes 5.00. 1.2345 stays as it is. 100 strips to 1E+2 with scale -2 and
            // becomes 100.00; toPlainString keeps the exponent out of the text.
            return when {
                // 12.950412  -> 12.9504
                stripped.scale() > 4 -> {
                    // HALF_EVEN rounds a tie toward the even digit: 0.12345 gives 0.1234, while
                    // 0.12355 gives 0.1236.
                    stripped.setScale(4, RoundingMode.HALF_EVEN)
                }
                // 0.1 -> 0.10
                stripped.scale() < 2 -> stripped.setScale(2, RoundingMode.HALF_EVEN)
                else -> stripped
            }.toPlainString()
        }

        @JvmStatic
        fun withKilowattHourUnit(value: String) = String.format(Locale.getDefault(), "%s/%s", value, Unit.KilowattHour.toString())
    }

    /**
     * Each string is read once here, so texts keep the locale that was active when this object was
     * built.
     */
    val greenEnergyTitle: String = context.getString(R.string.green_energy_selection_title_default)
    val carbonEmissionsTitle: String =
        context.getString(R.string.hems_analysis_carbon_emissions)

    val contractDetailsTitle: String =
        context.getString(R.string.tariffs_contract_details_title)
    val energyTypeLabel: String =
        context.getString(R.string.common_energy_type)
    /**
     * Taken from the unit's toString rather than from resources, so this text does not come from
     * string resources.
     */
    val kilowattHourUnit: String = Unit.KilowattHour.toString()
    val analysisSummaryTitle: String =
        context.getString(R.string.hems_analysis_summary_sectionTitle)
    val editTariffTitle: String =
        context.getString(R.string.tariffs_edit_tariff_screen_title)
    val editTariffDraftTitle: String =
        context.getString(R.string.tariffs_edit_tariff_draft_screen_title)
    val greenEnergyLabel: String = context.getString(R.string.common_green_energy)
    val gramsPerKwhUnit: String =
        context.getString(R.string.unit_grams_per_kwh)
    val workingPriceTitle: String =
        context.getString(R.string.tariffs_working_price_screen_title)

    init {
        // The discount title is resolved, but the text below stays empty
        context.getString(R.string.tariffs_discount_summary_item_title)
    }

    val emptyText: String = ""

    val activateLabel: String = context.getString(R.string.tariffs_activate)
    val saveLabel: String = context.getString(R.string.common_save)
    val startDateValidationMessage: String = context.getString(R.string.tariff_summary_startDate_validation_general)
    /**
     * The when expression must cover every ScreenMode value, so adding a mode fails to compile
     * until it gets a tag here.
     */
    val screenTag = when (mode) {
        ScreenMode.SUMMARY -> "tariff_summary"
        ScreenMode.EDIT -> "tariff_summary_edit"
        ScreenMode.ACTIVE_SUMMARY -> "tariff_active_summary"
        ScreenMode.DETAILS -> "tariff_details"
    }

    /**
     * Runs the supplier on the first read of value only. Kotlin's default lazy is synchronized, so
     * a successful computation happens once even across threads. A throw leaves it to be retried
     * on the next read.
     */
    val tariffItems: Lazy<Any?> = lazy(IndexedSupplier(this, 25))

    val exchangePriceLabel: String =
        context.getString(R.string.tariffs_dynamic_working_price_exchange_price)
    val exchangePriceCaption: String =
        context.getString(R.string.tariffs_dynamic_working_price_exchange_price_description)
    val exchangePriceValue: String =
        context.getString(R.string.tariffs_dynamic_working_price_exchange_price_dynamic)
    val additionalPriceComponentsLabel: String =
        context.getString(R.string.tariffs_dynamic_working_price_additional_price_title)
    val additionalPriceComponentsCaption: String =
        context.getString(R.string.tariffs_dynamic_working_price_additional_price_description)
    val priceIntervalLabel: String =
        context.getString(R.string.dynamic_price_time_interval)
    val staticPriceLabel: String =
        context.getString(R.string.tariffs_working_price_selection_static_title)
    val notAvailableText: String = context.getString(R.string.common_not_available)
    val yesText: String = context.getString(R.string.common_yes)
    val noText: String = context.getString(R.string.common_no)
    /**
     * The unit shown after the green energy share, which is a percentage.
     */
    val greenEnergyUnit: String = "%"
    /**
     * The fallback dynamic price alert uses this title and the description below.
     */
    val fallbackAlertTitle: String =
        context.getString(R.string.tariffs_fallback_dynamic_price_alert_title)
    val fallbackAlertDescription: String =
        context.getString(R.string.tariffs_fallback_dynamic_price_alert_description)
}
