/*
 * Binds the volume-price edit screen to its owner view and a tolerance resource id, passing both
 * straight to TariffVolumePriceStateBinder.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;

public final class TariffVolumePriceValidator extends TariffVolumePriceStateBinder {
    public TariffVolumePriceValidator(VolumePriceView owner, int toleranceResId) {
        super(owner, toleranceResId);
    }

    @Override
    public final boolean canApply(TariffEditVolumePriceScreen.ViewState viewState) {
        throw null;
    }
}
