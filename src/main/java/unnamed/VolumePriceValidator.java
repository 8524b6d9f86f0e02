/*
 * Allows the edited volume price to be applied only when both the price and the volume start are
 * legal.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;

public final class VolumePriceValidator
extends TariffVolumePriceStateBinder {
    public VolumePriceValidator(VolumePriceView volumePriceView, int n) {
        super(volumePriceView, n);
    }

    @Override
    public final boolean canApply(TariffEditVolumePriceScreen.ViewState viewState) {
        return viewState.priceIsLegal && viewState.volumeStartIsLegal;
    }
}
