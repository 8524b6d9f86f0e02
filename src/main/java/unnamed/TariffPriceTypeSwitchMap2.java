/*
 * Maps each TariffWorkingPriceType ordinal to a case number from 1 to 4, so a switch over the enum
 * can use fixed case labels.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;

public final class TariffPriceTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$data$TariffWorkingPriceType;

    static {
        // Sized from the enum's values at runtime so that every ordinal has a slot. Slots that are
        // never set stay 0.
        int[] ordinals = new int[TariffWorkingPriceType.values().length];
        try {
            ordinals[TariffWorkingPriceType.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TariffWorkingPriceType.TIME_BASED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TariffWorkingPriceType.TIER_BASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TariffWorkingPriceType.DYNAMIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$data$TariffWorkingPriceType = ordinals;
    }
}
