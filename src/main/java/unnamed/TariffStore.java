package unnamed;

/**
 * A holder of tariff data: the tariff editor (through VolumePriceProvider and TariffScheduleView)
 * and the TariffManager that owns it. Its one member is the prices' currency symbol; values handed around as
 * TariffStore (Result2, TariffPrefillViewModel, TariffDiscountScreenPresenter ...) are only
 * stored.
 */
public interface TariffStore {

    /**
     * The currency symbol the tariff's prices are given in (TariffRowFactory writes it before the
     * "/kWh" unit); null when no currency is known.
     */
    String currencySymbol();
}
