package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;

/**
 * Binds the volume price edit state to its view and tells whether the entered price can be taken.
 */
public interface TariffVolumePriceListener {
    void apply(TariffEditVolumePriceScreen.ViewState viewState);

    boolean canApply(TariffEditVolumePriceScreen.ViewState viewState);
}
