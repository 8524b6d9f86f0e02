/*
 * Decides whether an edited volume-price tariff may be applied. Both values must be present and
 * legal, and something must differ from the initial state.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;

import java.math.BigDecimal;

public final class TariffVolumePriceValidator extends TariffVolumePriceStateBinder {
    public TariffVolumePriceValidator(VolumePriceView stateStore, int initialVolume) {
        super(stateStore, initialVolume);
    }

    @Override
    public final boolean canApply(TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState) {
        Integer num = tariffEditVolumePriceScreen$ViewState.initialVolume;
        Integer num2 = tariffEditVolumePriceScreen$ViewState.volumeStart;
        BigDecimal bigDecimal = tariffEditVolumePriceScreen$ViewState.price;
        if (bigDecimal != null) {
            BigDecimal bigDecimal2 = tariffEditVolumePriceScreen$ViewState.initialPrice;
            if (bigDecimal2 != null && num2 != null && num != null) {
                // z is true when the price changed while the volume start did not. Example: start
                // 10 at 0.20 edited to 10 at 0.25 passes through z. A start moved from 10 to 12
                // passes through the second clause whatever the price.
                boolean z = bigDecimal.compareTo(bigDecimal2) != 0 && num2.equals(num);
                return tariffEditVolumePriceScreen$ViewState.priceIsLegal && tariffEditVolumePriceScreen$ViewState.volumeStartIsLegal && (z || !num2.equals(num));
            }
        }
        // A null price, initial price, volume start or initial volume rejects.
        return false;
    }
}
