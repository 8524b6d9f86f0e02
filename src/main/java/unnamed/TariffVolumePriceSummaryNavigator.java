/*
 * Summary step of the tariff volume-price flow. Continue reads the current view state and either
 * goes back or shows an alert, and cancel shows an error.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

import kotlin.jvm.functions.Function0;

public final class TariffVolumePriceSummaryNavigator extends TariffVolumePriceSummaryPresenter {
    public final TieredWorkingPriceScreen tariffs;
    public final Function0<TariffVolumePriceSummaryScreen.ViewState> viewStateProvider;
    private final TariffPriceView tariffPriceView;

    public TariffVolumePriceSummaryNavigator(TariffPriceView tariffPriceView, TariffEditor tariffEditor, TieredWorkingPriceScreen tariffs, Function0<TariffVolumePriceSummaryScreen.ViewState> viewStateProvider) {
        super(tariffPriceView, tariffEditor);
        // Keeps its own reference to the view, besides the one given to the superclass, so the
        // overrides below can call it.
        this.tariffPriceView = tariffPriceView;
        this.tariffs = tariffs;
        this.viewStateProvider = viewStateProvider;
    }

    /**
     * Nothing happens when this presenter starts.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel() {
        // Cancelling shows an error on the view, not a navigation.
        this.tariffPriceView.showError();
    }

    @Override
    public final void onContinueClicked() {
        // The view state is read afresh on each click. For example, two volume prices navigate
        // back, while one or zero show the incomplete-configuration alert built from
        // tariffs.incompleteConfigParams.
        boolean z = ((TariffVolumePriceSummaryScreen.ViewState) this.viewStateProvider.invoke()).getVolumePrices().size() > 1;
        TariffPriceView tariffPriceView = this.tariffPriceView;
        if (z) {
            tariffPriceView.navigateBackFromSummary();
        } else {
            tariffPriceView.showAlertDialog(this.tariffs.incompleteConfigParams);
        }
    }
}
