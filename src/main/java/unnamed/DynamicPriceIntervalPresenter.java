/*
 * Base for dynamic tariff price interval presenters, keeping a title and the TariffScreenHost;
 * subclasses supply the index, the view-state check, reset and resolution handling.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution;

public abstract class DynamicPriceIntervalPresenter {
    public final String title;
    public final TariffScreenHost presenter;

    public abstract int getIndex();

    public abstract boolean isValidState(TariffDynamicPriceIntervalScreen.ViewState viewState);

    public abstract void reset();

    public abstract void setResolution(Resolution resolution);

    public DynamicPriceIntervalPresenter(TariffScreenHost presenter, String title) {
        this.presenter = presenter;
        this.title = title;
    }
}
