package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

/**
 * Base of the tariff price editors (TariffVolumePriceEditor, VolumePriceEditPresenter,
 * TariffVolumePriceEditPresenter, TariffVolumePriceEditor2/3, TimeBasedPricePresenter,
 * TariffEditVolumePricePresenter2): every one of them is built with the tariff editor it changes and
 * the price view it drives, and reads both from here.
 */
public abstract class BasePresenter2 {
    public final TariffEditor tariffEditor;
    public final VolumePriceView view;

    public BasePresenter2(TariffEditor tariffEditor, VolumePriceView view) {
        this.tariffEditor = tariffEditor;
        this.view = view;
    }
}
