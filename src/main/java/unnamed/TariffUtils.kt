/*
 * Converts the data layer's tariff records (EverestTariff) into the app's Tariff model and builds
 * the request body for the create and update calls. fromList casts each list item and passes it to
 * convert. convert reads the time zone, discounts, advance payment, base price and working price,
 * and maps enums across by constant name. The private helpers handle the date, volume price and
 * working price parts.
 */
package unnamed

import android.content.Context
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice
import com.zenbetor.viconnect.logic.tariffs.model.StaticPrice
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.TariffAdvancePayment
import com.zenbetor.viconnect.logic.tariffs.model.TariffBasePrice
import com.zenbetor.viconnect.logic.tariffs.model.TariffDiscountEntry
import com.zenbetor.viconnect.logic.tariffs.model.TariffGreenEnergy
import com.zenbetor.viconnect.logic.tariffs.model.TieredPrices
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice
import com.zenbetor.viconnect.logic.tariffs.model.value.DynamicPriceProvider
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffAdvancePaymentResolution
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffBasePriceBillingPeriod
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffDeductionType
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffDiscountType
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

object TariffUtils {

    /**
     * Text shown in a smart note's body. The caller has already turned its <b> tags into bold
     * spans; the text is returned with those spans as it is.
     */
    @JvmStatic
    fun styleText(text: CharSequence, context: Context): CharSequence = text

    /**
     * Body of the tariff create and update calls. TariffRequest declares no field in this tree,
     * so nothing of the tariff is carried over.
     */
    @JvmStatic
    fun toRequest(tariff: Tariff): TariffRequest = TariffRequest()

    /**
     * Each item must be an EverestTariff; an item of any other type throws ClassCastException. The
     * order is kept, and an empty list gives an empty list.
     */
    @JvmStatic
    fun fromList(tariffs: List<*>): List<Tariff> = tariffs.map { convert(it as EverestTariff) }

    /**
     * Enums go by constant name. Of the working prices the first enabled one is taken; the
     * time-based price keeps its defaults, since its modes and entries declare no field here.
     */
    @JvmStatic
    fun convert(tariff: EverestTariff): Tariff {
        // A missing time zone falls back to the device's default zone; an unknown zone id makes
        // ZoneId.of throw.
        val zone = tariff.timeZone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
        val discount = tariff.discount
        // Only enabled == true yields discounts; false or null gives none.
        val discounts = if (discount.enabled == true) {
            // Entries are sorted by position, with null counted as 0. sortedBy is stable, so ties
            // keep their order: positions 2, null, 1 come out as null, 1, 2. A null timeFrame
            // becomes 0.
            discount.entries.orEmpty().sortedBy { it.position ?: 0 }.map {
                // valueOf throws IllegalArgumentException when a source enum name has no matching
                // constant.
                TariffDiscountEntry(
                    it.value,
                    TariffDiscountType.valueOf(it.discountType.name),
                    TariffDeductionType.valueOf(it.deductionType.name),
                    it.timeFrame ?: 0
                )
            }
        } else {
            emptyList()
        }
        val advancePayment = tariff.advancePayment
        val basePrice = tariff.basePrice
        // Missing names become empty strings and a missing draft flag becomes false. The advance
        // payment value is kept only when enabled is true, and both billing periods default to
        // Monthly.
        return Tariff(
            id = tariff.id,
            providerName = tariff.providerName ?: "",
            tariffName = tariff.tariffName ?: "",
            type = tariff.type?.let { TariffType.valueOf(it.name) },
            startDate = tariff.startDate?.let { toZoned(it, zone) },
            endDate = tariff.endDate?.let { toZoned(it, zone) },
            status = tariff.status?.let { TariffStatus.valueOf(it.name) },
            isDraft = tariff.isDraft ?: false,
            greenEnergy = TariffGreenEnergy(
                tariff.greenEnergy.enabled ?: false,
                tariff.greenEnergy.useDefaultValue,
                tariff.greenEnergy.configuredValue
            ),
            currency = tariff.currency,
            discounts = discounts,
            advancePayment = TariffAdvancePayment(
                if (advancePayment.enabled == true) advancePayment.value else null,
                advancePayment.billingPeriod?.let { TariffAdvancePaymentResolution.valueOf(it.name) }
                    ?: TariffAdvancePaymentResolution.Monthly
            ),
            basePrice = TariffBasePrice(
                if (basePrice.enabled == true) toVolumePrices(basePrice.value) else emptyList(),
                basePrice.billingPeriod?.let { TariffBasePriceBillingPeriod.valueOf(it.name) }
                    ?: TariffBasePriceBillingPeriod.Monthly
            ),
            workingPrice = toWorkingPrice(tariff.workingPrice)
        )
    }

    private fun toZoned(instant: Instant, zone: ZoneId): ZonedDateTime = instant.atZone(zone)

    /**
     * A null list maps to an empty one and a missing volumeStart to 0; for example, volume starts
     * of null and 5000 give 0 and 5000.
     */
    private fun toVolumePrices(prices: List<VolumePrice2>?): List<VolumePrice> =
        prices.orEmpty().map { VolumePrice(it.volumeStart ?: 0, it.value) }

    private fun toWorkingPrice(price: EverestTariffWorkingPrice?): WorkingPrice? {
        if (price == null) {
            return null
        }
        val dynamic = price.dynamicPrice
        // The first enabled kind wins, in the order static, time-based, tiered, dynamic. For
        // example, with static disabled and both time-based and tiered enabled, the result is
        // TimeBasedPrice. With none enabled, the result is null.
        return when {
            price.staticPrice?.enabled == true -> StaticPrice(price.staticPrice.value)
            price.timeBasedPrice?.enabled == true -> TimeBasedPrice()
            price.tierBasedPrice?.enabled == true -> TieredPrices(toVolumePrices(price.tierBasedPrice.value))
            // The dynamic price's last argument is always null here; a missing provider or
            // resolution stays null.
            dynamic != null && dynamic.enabled == true -> DynamicPrice(
                dynamic.provider?.let { DynamicPriceProvider.valueOf(it.name) },
                dynamic.fixedPrice,
                dynamic.resolution?.let { Resolution.valueOf(it.name) },
                null
            )
            else -> null
        }
    }
}
