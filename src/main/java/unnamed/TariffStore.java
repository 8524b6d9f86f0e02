package unnamed;

/**
 * A holder of tariff data: the tariff editor (through VolumePriceProvider and TariffScheduleView)
 * and the TariffManager that owns it. It declares no members of its own; values handed around as
 * TariffStore (Result2, TariffPrefillViewModel, TariffDiscountScreenPresenter ...) are only
 * stored.
 */
public interface TariffStore {
}
