package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;

import java.math.BigDecimal;

/**
 * View contract for the screen that lets the user select a dynamic working price interval.
 */
public interface TariffDynamicPriceIntervalView extends TariffsView2 {

    void showState(TariffDynamicPriceIntervalScreen.ViewState state, String tag);

    void showIndex(int selectedIndex);

    /**
     * BigDecimal keeps the decimal places of the price exact.
     */
    void showPrice(BigDecimal price);

    void setSaveEnabled(boolean saveEnabled);

    void showError(String message, boolean restartable);

    void dismissKeyboard();

    void showTitle7(String title);

    void restartPresenter();

    /**
     * Leaves the screen (TariffDynamicPriceSummaryFragment pops itself off the back stack).
     */
    void startPresenter();
}
