/*
 * Holds sixteen lookup tables, one for each tariff enum. Each table turns an enum constant into a
 * small fixed number: index it with constant.ordinal() to get 1, 2, 3 or 4 for a listed constant,
 * or 0 for any constant not listed. The static initializer fills every table once, when the class
 * first loads, and nothing here writes to them again. The tables come in pairs, one for a platform
 * Everest enum and one for the app-side enum with matching constant names. In every pair,
 * same-named constants get the same number, so a constant from either side gives the same result.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.resolution.EverestDynamicPriceResolution;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestDynamicPriceProvider;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffAdvancePaymentResolution;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffBasePriceBillingPeriod;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffDeductionType;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffDiscountType;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffStatus;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffType;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;
import com.zenbetor.viconnect.logic.tariffs.model.value.DynamicPriceProvider;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffAdvancePaymentResolution;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffBasePriceBillingPeriod;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffDeductionType;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffDiscountType;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

public final class TariffSwitchMaps2 {
    /**
     * Everest tariff status maps Active to 1, Future to 2 and Historic to 3.
     */
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffStatus;
    /**
     * App tariff status uses the same numbers plus Draft as 4. The Everest table has no entry for
     * 4, so only a lookup in this table can give it.
     */
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffStatus;
    /**
     * Both tariff type tables map Household to 1 and Heating to 2.
     */
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffType;
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffType;
    /**
     * Both advance payment resolution tables map Monthly to 1, Quarterly to 2 and Yearly to 3.
     */
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffAdvancePaymentResolution;
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffAdvancePaymentResolution;
    /**
     * Both base price billing period tables map Daily to 1, Monthly to 2, Quarterly to 3 and
     * Yearly to 4.
     */
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffBasePriceBillingPeriod;
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffBasePriceBillingPeriod;
    /**
     * Both discount type tables map Percentage to 1 and FixedValue to 2.
     */
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffDiscountType;
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffDiscountType;
    /**
     * Both deduction type tables map WorkingPrice to 1 and TotalPrice to 2.
     */
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffDeductionType;
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffDeductionType;
    /**
     * Both dynamic price provider tables map MarketPrices to 1 and Unknown to 2.
     */
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$DynamicPriceProvider;
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestDynamicPriceProvider;
    /**
     * Both dynamic price resolution tables map QuarterHour to 1, Hour to 2 and Unknown to 3.
     */
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$dynamic$resolution$EverestDynamicPriceResolution;
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$dynamic$model$value$Resolution;

    static {
        // Each array is sized by values().length, so every ordinal of the enum as loaded at run
        // time is a valid index. Constants that the block does not name keep Java's default of 0.
        int[] everestStatuses = new int[EverestTariffStatus.values().length];
        // Each store has its own try, so if a named constant is missing from the enum at run time,
        // the NoSuchFieldError skips only that entry. The rest of the table, and the class, still
        // initialize. E.g. without Future, Active would still give 1 and Historic 3, and Future's
        // old slot would not exist.
        try {
            everestStatuses[EverestTariffStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everestStatuses[EverestTariffStatus.Future.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            everestStatuses[EverestTariffStatus.Historic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The array is assigned to its static final field only after all its entries are set.
        // Class initialization then makes it visible to any thread that uses the class afterwards.
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffStatus = everestStatuses;
        int[] tariffStatuses = new int[TariffStatus.values().length];
        try {
            tariffStatuses[TariffStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tariffStatuses[TariffStatus.Future.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tariffStatuses[TariffStatus.Historic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Draft is the only status constant numbered 4, so the app table runs from 1 to 4
            // while the Everest one stops at 3.
            tariffStatuses[TariffStatus.Draft.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffStatus = tariffStatuses;
        // A tariff type other than Household or Heating would read 0 here, the same as a missing
        // constant.
        int[] tariffTypes = new int[TariffType.values().length];
        try {
            tariffTypes[TariffType.Household.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tariffTypes[TariffType.Heating.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffType = tariffTypes;
        int[] everestTypes = new int[EverestTariffType.values().length];
        try {
            everestTypes[EverestTariffType.Household.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everestTypes[EverestTariffType.Heating.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffType = everestTypes;
        int[] advancePaymentResolutions = new int[TariffAdvancePaymentResolution.values().length];
        try {
            advancePaymentResolutions[TariffAdvancePaymentResolution.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            advancePaymentResolutions[TariffAdvancePaymentResolution.Quarterly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            advancePaymentResolutions[TariffAdvancePaymentResolution.Yearly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffAdvancePaymentResolution = advancePaymentResolutions;
        int[] everestAdvancePaymentResolutions = new int[EverestTariffAdvancePaymentResolution.values().length];
        try {
            everestAdvancePaymentResolutions[EverestTariffAdvancePaymentResolution.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everestAdvancePaymentResolutions[EverestTariffAdvancePaymentResolution.Quarterly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            everestAdvancePaymentResolutions[EverestTariffAdvancePaymentResolution.Yearly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffAdvancePaymentResolution = everestAdvancePaymentResolutions;
        // Daily takes 1 in the billing period tables, which moves Monthly to 2, whereas Monthly is
        // 1 in the advance payment tables. A number means something only within its own table.
        int[] billingPeriods = new int[TariffBasePriceBillingPeriod.values().length];
        try {
            billingPeriods[TariffBasePriceBillingPeriod.Daily.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            billingPeriods[TariffBasePriceBillingPeriod.Monthly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            billingPeriods[TariffBasePriceBillingPeriod.Quarterly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            billingPeriods[TariffBasePriceBillingPeriod.Yearly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffBasePriceBillingPeriod = billingPeriods;
        int[] everestBillingPeriods = new int[EverestTariffBasePriceBillingPeriod.values().length];
        try {
            everestBillingPeriods[EverestTariffBasePriceBillingPeriod.Daily.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everestBillingPeriods[EverestTariffBasePriceBillingPeriod.Monthly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            everestBillingPeriods[EverestTariffBasePriceBillingPeriod.Quarterly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            everestBillingPeriods[EverestTariffBasePriceBillingPeriod.Yearly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffBasePriceBillingPeriod = everestBillingPeriods;
        // In the discount and deduction tables the Everest table is filled before its app-side
        // partner, the reverse of the tariff status order; the numbers do not depend on fill
        // order.
        int[] everestDiscountTypes = new int[EverestTariffDiscountType.values().length];
        try {
            everestDiscountTypes[EverestTariffDiscountType.Percentage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everestDiscountTypes[EverestTariffDiscountType.FixedValue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffDiscountType = everestDiscountTypes;
        int[] discountTypes = new int[TariffDiscountType.values().length];
        try {
            discountTypes[TariffDiscountType.Percentage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            discountTypes[TariffDiscountType.FixedValue.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffDiscountType = discountTypes;
        int[] everestDeductionTypes = new int[EverestTariffDeductionType.values().length];
        try {
            everestDeductionTypes[EverestTariffDeductionType.WorkingPrice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everestDeductionTypes[EverestTariffDeductionType.TotalPrice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestTariffDeductionType = everestDeductionTypes;
        int[] deductionTypes = new int[TariffDeductionType.values().length];
        try {
            deductionTypes[TariffDeductionType.WorkingPrice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deductionTypes[TariffDeductionType.TotalPrice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffDeductionType = deductionTypes;
        // Unknown is listed explicitly as 2, so a lookup can tell Unknown (2) apart from a
        // constant that is not listed (0).
        int[] priceProviders = new int[DynamicPriceProvider.values().length];
        try {
            priceProviders[DynamicPriceProvider.MarketPrices.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priceProviders[DynamicPriceProvider.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$DynamicPriceProvider = priceProviders;
        int[] everestPriceProviders = new int[EverestDynamicPriceProvider.values().length];
        try {
            everestPriceProviders[EverestDynamicPriceProvider.MarketPrices.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everestPriceProviders[EverestDynamicPriceProvider.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$value$EverestDynamicPriceProvider = everestPriceProviders;
        // The resolution tables also list Unknown, as 3, which keeps it apart from the 0 of a
        // constant that is not listed.
        int[] everestResolutions = new int[EverestDynamicPriceResolution.values().length];
        try {
            everestResolutions[EverestDynamicPriceResolution.QuarterHour.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everestResolutions[EverestDynamicPriceResolution.Hour.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            everestResolutions[EverestDynamicPriceResolution.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$hems$tariffs$dynamic$resolution$EverestDynamicPriceResolution = everestResolutions;
        int[] resolutions = new int[Resolution.values().length];
        try {
            resolutions[Resolution.QuarterHour.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resolutions[Resolution.Hour.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resolutions[Resolution.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$dynamic$model$value$Resolution = resolutions;
    }
}
