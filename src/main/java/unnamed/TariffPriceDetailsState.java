/*
 * Immutable holder for what the base-price details screen works with: the tariff editor, the price
 * name, the screen mode, where volume-price editing was started from, the view state and the
 * helpers for navigation and results. Apart from the constructor assigning each field once, it has
 * no behavior.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

public final class TariffPriceDetailsState {
    public final TariffEditor tariffAccount;
    public final String priceName;
    public final PriceNavigator navigator;
    public final TariffsLocator resultSink;
    public final TariffsNavigator priceRepository;
    public final TariffsBasePriceDetails.ViewState viewState;
    public final EditVolumePriceScreenStartedFrom startedFrom;
    public final TariffsBasePriceDetails.ScreenMode screenMode;

    /**
     * The parameter order differs from the field order, and the TariffsNavigator argument is
     * stored in priceRepository while the TariffsLocator goes into resultSink, so callers must
     * match arguments by type, not by field name.
     */
    public TariffPriceDetailsState(TariffsNavigator tariffsNavigator, TariffEditor tariffEditor, TariffsBasePriceDetails.ScreenMode screenMode, EditVolumePriceScreenStartedFrom editVolumePriceScreenStartedFrom, String priceName, PriceNavigator priceNavigator, TariffsLocator tariffsLocator, TariffsBasePriceDetails.ViewState viewState) {
        super();
        this.priceRepository = tariffsNavigator;
        this.tariffAccount = tariffEditor;
        this.screenMode = screenMode;
        this.startedFrom = editVolumePriceScreenStartedFrom;
        this.priceName = priceName;
        this.navigator = priceNavigator;
        this.resultSink = tariffsLocator;
        this.viewState = viewState;
    }
}
