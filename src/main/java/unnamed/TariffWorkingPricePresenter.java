/*
 * Abstract base for the tariff working-price edit screen: it forwards start and stop to the view,
 * closes the view on cancel, enables submit only for a legal price, and on submit hands a non-null
 * price to the interactor's setRate.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;

import java.math.BigDecimal;

public abstract class TariffWorkingPricePresenter implements WorkingPriceEditPresenter {

    public final WorkingPriceEditView view;
    public final TariffPriceData interactor;

    public TariffWorkingPricePresenter(WorkingPriceEditView view, TariffPriceData interactor) {

        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public final void onStart() {
        this.view.start();
    }

    @Override
    public final void onStop() {
        this.view.stop();
    }

    @Override
    public final String getScreenName() {
        // Every subclass reports this fixed screen name, since the method is final.
        return "tariff_static_price_add";
    }

    @Override
    public final void onCancelled(TariffWorkingPriceEditScreen.ViewState ViewState) {
        // A null view state throws NullPointerException before the view is finished.
        ViewState.getClass();
        this.view.finish();
    }

    @Override
    public final int getTitleRes() {
        return R.string.tariffs_working_price_screen_title;
    }

    @Override
    public final void showNextButton() {
        this.view.showPrimaryButton(R.string.common_next);
    }

    @Override
    public final void onSubmit(TariffWorkingPriceEditScreen.ViewState ViewState) {
        ViewState.getClass();
        BigDecimal price = ViewState.getPrice();
        // A null price is silently ignored: setRate is not called, and onSubmit never closes the
        // view in either case.
        if (price != null) {
            this.interactor.setRate(price);
        }
    }

    @Override
    public final boolean isSubmitEnabled(TariffWorkingPriceEditScreen.ViewState ViewState) {
        ViewState.getClass();
        return ViewState.getPriceIsLegal();
    }
}
