package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;

/**
 * The working price edit screen (TariffWorkingPriceEditFragment, reached from the tariff summary,
 * the base price selection and AbstractTariffScreen.showTitle with TariffWorkingPriceEditArgs) as
 * it calls its presenter: the common tariff screen actions, the price input's value callback (the
 * fragment hands the presenter to the price view's setListener) and the Next button. No class
 * implements it yet: the per-mode controllers ServiceFactory4 builds (TariffWorkingPriceNextAction,
 * TariffWorkingPriceNextAction2, TariffStaticPriceEditController) are the older generation of its
 * behaviour.
 */
public interface TariffWorkingPriceEditPresenter extends TariffsScreenActions, DecimalValueListener {

    /**
     * The Next button (debounced) was tapped.
     */
    void onNextButtonClicked();
}
