package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;

public final class TariffPriceTypeSwitchMap {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$data$TariffWorkingPriceType;

    static {
        // Maps each enum ordinal to a 1-based case number. Constants not listed keep 0.
        int[] map = new int[TariffWorkingPriceType.values().length];
        // Each slot is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            map[TariffWorkingPriceType.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[TariffWorkingPriceType.TIME_BASED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[TariffWorkingPriceType.TIER_BASED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[TariffWorkingPriceType.DYNAMIC.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$data$TariffWorkingPriceType = map;
    }
}
