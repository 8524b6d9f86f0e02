/*
 * Converts a tariff DTO into a DynamicPriceTrend. The required fields are checked with
 * Objects.requireNonNull, the tariff type is mapped, and both price DTOs are turned into price
 * slots by toPriceSlot and paired in a PriceRange. SwitchMaps holds tables from ordinals to case
 * numbers that toPriceSlot uses to pick a Resolution. A source enum value that has no branch leads
 * to ErrorReporter.unreachable().
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.resolution.EverestDynamicPriceResolution;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.value.EverestUnavailabilityReason;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffType;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.UnavailabilityReason;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.JvmStatic;

public final class TariffMapper {
    /**
     * Each table maps an enum ordinal to a case number from 1 up. A slot that was never filled
     * stays 0.
     */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$dynamic$value$EverestUnavailabilityReason;
        public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$dynamic$resolution$EverestDynamicPriceResolution;

        static {
            // Sized from values().length so that every ordinal can be used as an index.
            int[] iArr = new int[EverestUnavailabilityReason.values().length];
            try {
                iArr[EverestUnavailabilityReason.DynamicPricesNotAvailable.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[EverestUnavailabilityReason.ExternalApiNotAvailable.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[EverestUnavailabilityReason.DynamicTariffNotFound.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[EverestUnavailabilityReason.Unknown.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$dynamic$value$EverestUnavailabilityReason = iArr;
            int[] iArr2 = new int[EverestDynamicPriceResolution.values().length];
            try {
                iArr2[EverestDynamicPriceResolution.Hour.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                iArr2[EverestDynamicPriceResolution.QuarterHour.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                iArr2[EverestDynamicPriceResolution.Unknown.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$dynamic$resolution$EverestDynamicPriceResolution = iArr2;
        }
    }

    @JvmStatic
    public static final DynamicPriceTrend toTariff(TariffDto tariffDto) {
        // Any null required field throws NullPointerException and stops the conversion. id, name,
        // provider and type are checked before the type switch; currency and prices are checked
        // after it.
        String id = tariffDto.id;
        Objects.requireNonNull(id);
        String name = tariffDto.name;
        Objects.requireNonNull(name);
        String provider = tariffDto.provider;
        Objects.requireNonNull(provider);
        EverestTariffType everestTariffType = tariffDto.type;
        Objects.requireNonNull(everestTariffType);
        TariffType tariffType;
        // Only Household and Heating map. Any other tariff type reaches ErrorReporter.unreachable().
        switch (everestTariffType) {
            case Household:
                tariffType = TariffType.Household;
                break;
            case Heating:
                tariffType = TariffType.Heating;
                break;
            default:
                ErrorReporter.unreachable();
                // Null is returned only if unreachable() returns normally.
                return null;
        }
        String currency = tariffDto.currency;
        Objects.requireNonNull(currency);
        PriceRangeDto priceRangeDto = tariffDto.prices;
        Objects.requireNonNull(priceRangeDto);
        PriceDto firstPrice = priceRangeDto.first;
        Objects.requireNonNull(firstPrice);
        // The first slot is converted before the second is null-checked, so a null second price
        // throws after that conversion.
        PriceTrend priceSlot = toPriceSlot(firstPrice);
        PriceDto secondPrice = priceRangeDto.second;
        Objects.requireNonNull(secondPrice);
        // If toPriceSlot returns null through its unreachable path, that null goes into the
        // PriceRange.
        return new DynamicPriceTrend(id, name, provider, tariffType, currency, new PriceRange(priceSlot, toPriceSlot(secondPrice)));
    }

    public static PriceTrend toPriceSlot(PriceDto priceDto) {
        Resolution resolution;
        // start and end are not null-checked and are passed through as they are.
        String start = priceDto.start;
        String end = priceDto.end;
        EverestDynamicPriceResolution everestDynamicPriceResolution = priceDto.resolution;
        UnavailabilityReason unavailabilityReason = null;
        // A missing resolution is treated as Unknown rather than rejected, unlike the tariff type.
        if (everestDynamicPriceResolution == null) {
            resolution = Resolution.Unknown;
        } else {
            // A table slot of 0 matches no branch and ends in ErrorReporter.unreachable().
            int index = SwitchMaps.$SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$dynamic$resolution$EverestDynamicPriceResolution[everestDynamicPriceResolution.ordinal()];
            // For example, QuarterHour's slot holds 2 and so maps to Resolution.QuarterHour.
            if (index == 1) {
                resolution = Resolution.Hour;
            } else if (index == 2) {
                resolution = Resolution.QuarterHour;
            } else if (index == 3) {
                resolution = Resolution.Unknown;
            } else {
                ErrorReporter.unreachable();
                return null;
            }
        }
        List<BigDecimal> list = priceDto.prices;
        // Unlike start and end, the price list is required.
        Objects.requireNonNull(list);
        EverestUnavailabilityReason everestUnavailabilityReason = priceDto.unavailabilityReason;
        // A null reason stays null in the result, so it is optional.
        if (everestUnavailabilityReason != null) {
            switch (everestUnavailabilityReason) {
                case DynamicPricesNotAvailable:
                    unavailabilityReason = UnavailabilityReason.DynamicPricesNotAvailable;
                    break;
                case ExternalApiNotAvailable:
                    unavailabilityReason = UnavailabilityReason.ExternalApiNotAvailable;
                    break;
                case DynamicTariffNotFound:
                    unavailabilityReason = UnavailabilityReason.DynamicTariffNotFound;
                    break;
                case Unknown:
                    unavailabilityReason = UnavailabilityReason.Unknown;
                    break;
                default:
                    ErrorReporter.unreachable();
                    return null;
            }
        }
        // start, end and list are used as received; only resolution and reason are converted.
        return new PriceTrend(start, end, resolution, list, unavailabilityReason);
    }
}
