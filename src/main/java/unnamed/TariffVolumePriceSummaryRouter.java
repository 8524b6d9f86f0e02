/*
 * Presenter for the volume price summary: Continue is routed by the number of volume prices, and
 * Back reports an error.
 */
package unnamed;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;

import kotlin.jvm.functions.Function0;

public final class TariffVolumePriceSummaryRouter extends TariffVolumePriceSummaryPresenter {
    public final TieredWorkingPriceScreen tariffData2;
    public final Function0<TariffVolumePriceSummaryScreen.ViewState> viewStateProvider;
    private final TariffPriceView view;

    public TariffVolumePriceSummaryRouter(TariffPriceView view, TariffEditor editor, TieredWorkingPriceScreen tariffData2, Function0<TariffVolumePriceSummaryScreen.ViewState> viewStateProvider) {
        super(view, editor);
        this.view = view;
        this.tariffData2 = tariffData2;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public final void onContinue() {
        // The view state is read fresh from the provider on each Continue. For example, 2 prices
        // open the list, while 0 or 1 open the tariff editor with the incomplete configuration
        // parameters.
        int size = this.viewStateProvider.invoke().getVolumePrices().size();
        TariffPriceView tariffPriceView = this.view;
        if (size > 1) {
            tariffPriceView.showVolumePriceList();
        } else {
            tariffPriceView.openTariffEditor(this.tariffData2.incompleteConfigParams);
        }
    }

    @Override
    public final void onBack() {
        this.view.showError();
    }

    /**
     * Nothing is released on detach.
     */
    @Override
    public final void onDetach() {
    }
}
