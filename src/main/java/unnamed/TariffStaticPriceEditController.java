/*
 * Links the static tariff price edit screen's view state to TariffPriceData. Lifecycle calls go
 * straight to the view. Each non-null price is written into the shared rate; save also logs an
 * analytics event and finishes the view. Back passes the current price and the stored rate to the
 * submitter.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import java.math.BigDecimal;

public final class TariffStaticPriceEditController implements TariffPriceEditScreenHandler {
    public final TariffPriceEditView view;
    public final TariffPriceData priceData;
    public final MultiAdapter2 submitter;

    public TariffStaticPriceEditController(TariffPriceEditView view, TariffPriceData tariffPriceData,
            MultiAdapter2 submitter) {
        this.view = view;
        this.priceData = tariffPriceData;
        this.submitter = submitter;
    }

    @Override
    public final void onStart() {
        this.view.onStart();
    }

    @Override
    public final void onStop() {
        this.view.onStop();
    }

    @Override
    public final String getScreenName() {
        return "tariff_static_price_edit";
    }

    @Override
    public final void onBack(TariffWorkingPriceEditScreen.ViewState viewState) {
        viewState.getClass();
        // With no stored rate, back reaches ErrorReporter.illegalState instead of the submitter.
        BigDecimal price = viewState.getPrice();
        BigDecimal initialPrice = this.priceData.getRate();
        if (initialPrice != null) {
            this.submitter.notifyIfChanged(price, initialPrice, null, null);
            return;
        }
        ErrorReporter.illegalState("Required value was null.");
    }

    @Override
    public final int getTitleRes() {
        return R.string.tariffs_edit_working_price_screen_title;
    }

    @Override
    public final void onSaveClicked(TariffWorkingPriceEditScreen.ViewState viewState, String label) {
        viewState.getClass();
        // A null price makes save do nothing: no event, no write, and the screen stays open.
        BigDecimal price = viewState.getPrice();
        if (price != null) {
            AnalyticsTracker.trackNamed("tariff_static_price_edit_action", "save_clicked");
            this.priceData.setRate(price);
            this.view.finish();
        }
    }

    @Override
    public final void onCreateActions() {
        this.view.setActionTitle(R.string.common_save);
    }

    @Override
    public final void onValueChanged(TariffWorkingPriceEditScreen.ViewState viewState) {
        viewState.getClass();
        // Null prices are ignored, so the last non-null rate is kept while the view has no price.
        BigDecimal price = viewState.getPrice();
        if (price != null) {
            this.priceData.setRate(price);
        }
    }

    @Override
    public final boolean isSaveEnabled(TariffWorkingPriceEditScreen.ViewState viewState) {
        viewState.getClass();
        // Save is enabled only when both prices are set, isDecimalNotEqual returns true for them,
        // and the price is legal; any null or a false from either check disables it.
        BigDecimal price = viewState.getPrice();
        return (price == null || viewState.getInitialPrice() == null || !ColorUtils.isDecimalNotEqual(price, viewState.getInitialPrice()) || !viewState.getPriceIsLegal()) ? false : true;
    }
}
