package unnamed;

import androidx.annotation.AttrRes;

/**
 * The EcoWatt signals screen as its presenter sees it (EcoWattSignalsFragment is the screen): two
 * tabs, today's signals (0) and the next days' signals (1).
 */
public interface WeatherForecastHost extends ComposedContract {

    /**
     * Shows today's signals.
     */
    void showFirstTab();

    /**
     * Shows the next days' signals.
     */
    void showSecondTab();

    void selectTab(int index);

    void showBackground(@AttrRes int backgroundColorRes, boolean animate);

    void hideBackground(boolean animate);
}
