package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;

/**
 * The working price step's controller in the two add modes, as TariffWorkingPricePresenter and its
 * subclasses implement it (ServiceFactory4 case 2 builds TariffWorkingPriceNextAction for Add and
 * TariffWorkingPriceNextAction2 for AddFromTariffSummary). The Edit mode's controller answers to
 * TariffPriceEditScreenHandler instead.
 */
public interface WorkingPriceEditPresenter {

    void onStart();

    void onStop();

    /**
     * The name the screen is tracked under.
     */
    String getScreenName();

    /**
     * The step was left without going on.
     */
    void onCancelled(TariffWorkingPriceEditScreen.ViewState viewState);

    int getTitleRes();

    /**
     * Shows the step's primary (Next) button.
     */
    void showNextButton();

    /**
     * Hands the entered price on to the tariff's price data.
     */
    void onSubmit(TariffWorkingPriceEditScreen.ViewState viewState);

    boolean isSubmitEnabled(TariffWorkingPriceEditScreen.ViewState viewState);

    /**
     * The Next button was tapped; tariffId is the tariff the flow works on.
     */
    void onNextClicked(TariffWorkingPriceEditScreen.ViewState viewState, String tariffId);
}
