/*
 * Holds lookup tables from TariffStatus and TariffType ordinals to small case numbers used by
 * switch statements: Active 1, Future 2, Historic 3, Draft 4, Household 1, Heating 2.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

public final class TariffSwitchMap {

    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffStatus;
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffType;

    static {
        // Each array has one slot per enum constant, and constants not listed stay 0. Each store
        // is wrapped so that a constant missing at runtime raises a NoSuchFieldError that is
        // caught, leaving the other entries filled.
        int[] statusMap = new int[TariffStatus.values().length];
        try {
            statusMap[TariffStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TariffStatus.Future.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TariffStatus.Historic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TariffStatus.Draft.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffStatus = statusMap;
        int[] typeMap = new int[TariffType.values().length];
        try {
            typeMap[TariffType.Household.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TariffType.Heating.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$viconnect$logic$tariffs$model$value$TariffType = typeMap;
    }
}
