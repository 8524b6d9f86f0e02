package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;

/**
 * The working price edit screen (TariffWorkingPriceEditFragment, reached from the tariff summary,
 * the base price selection and AbstractTariffScreen.showTitle with TariffWorkingPriceEditArgs) as
 * it calls its presenter: the common tariff screen actions, the price input's value callback (the
 * fragment hands the presenter to the price view's setListener) and the Next button. Implemented by
 * TariffWorkingPriceEditPresenterImpl, which hands each call to the per-mode controller ServiceFactory4
 * builds (TariffWorkingPriceNextAction, TariffWorkingPriceNextAction2, TariffStaticPriceEditController).
 */
public interface TariffWorkingPriceEditPresenter extends TariffsScreenActions, DecimalValueListener {

    /**
     * The Next button (debounced) was tapped.
     */
    void onNextButtonClicked();
}
