package unnamed;

import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list.DailyForecastItem;

import java.util.List;

/**
 * The EcoWatt "next days" screen as its presenter (EcoWattSignalsNextDaysPresenter) sees it; the
 * fragment EcoWattNextDaysFragment implements it.
 */
public interface NextDaysViewRef extends ComposedContract {
    /**
     * Shows or hides the pull-to-refresh indicator.
     */
    void setRefreshing(boolean value);

    /**
     * Hides the forecast and shows the error view with the message.
     */
    void showError(String message);

    /**
     * Shows one expandable row per forecast day.
     */
    void showForecasts(List<DailyForecastItem> list);

    /**
     * Redraws the row at index (after its expanded state changed).
     */
    void notifyForecastChanged(int index);
}
