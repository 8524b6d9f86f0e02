/*
 * A working-price edit presenter whose next action records an analytics event, stores the entered
 * price as the rate and moves the view on.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import java.math.BigDecimal;

final public class TariffWorkingPriceNextAction2 extends TariffWorkingPricePresenter {
    public TariffWorkingPriceNextAction2(WorkingPriceEditView view, TariffPriceData priceData) {
        super(view, priceData);
    }

    @Override
    public final void onNextClicked(TariffWorkingPriceEditScreen.ViewState viewState, String input) {
        // A null viewState fails here before anything is tracked.
        viewState.getClass();

        AnalyticsTracker.trackNamed("tariff_static_price_add_action", "next_clicked");

        BigDecimal price = viewState.getPrice();
        // Without a price from the view state, nothing is stored and the view does not move; the
        // event is still tracked, and the raw input is never used.
        if (price != null) {
            interactor.setRate(price);

            view.navigateNext();
        }
    }
}
