package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;

/**
 * The working price step's controller in the Edit mode, as TariffStaticPriceEditController
 * implements it (ServiceFactory4 case 2 builds it for TariffWorkingPriceEditScreen.Mode.Edit). The
 * add modes' controllers answer to WorkingPriceEditPresenter instead.
 */
public interface TariffPriceEditScreenHandler {

    void onStart();

    void onStop();

    /**
     * The name the screen is tracked under.
     */
    String getScreenName();

    /**
     * The screen is being left; the entered price is compared with the stored one.
     */
    void onBack(TariffWorkingPriceEditScreen.ViewState viewState);

    int getTitleRes();

    /**
     * The Save button was tapped.
     */
    void onSaveClicked(TariffWorkingPriceEditScreen.ViewState viewState, String label);

    /**
     * Sets up the screen's action (the Save button).
     */
    void onCreateActions();

    /**
     * The entered price changed.
     */
    void onValueChanged(TariffWorkingPriceEditScreen.ViewState viewState);

    boolean isSaveEnabled(TariffWorkingPriceEditScreen.ViewState viewState);
}
