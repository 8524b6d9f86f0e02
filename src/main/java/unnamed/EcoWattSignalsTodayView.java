package unnamed;

import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.EcoWattSignalsTodayViewModel;

/**
 * The EcoWatt "today" screen as its presenter (EcoWattSignalsTodayPresenter) sees it: the forecast
 * view model, the status background, the loading (pull to refresh) indicator, an error message,
 * and the two calls that go to the hosting forecast screen.
 */
public interface EcoWattSignalsTodayView extends ComposedContract {
    /**
     * Shows the forecast of today: status name, description and icon, and the hourly items.
     */
    void render(EcoWattSignalsTodayViewModel state);

    /**
     * Colours the status area with the theme attribute of the current signal; changed is true when
     * the status differs from the one shown before.
     */
    void setConsumptionStatus(int backgroundColorAttr, boolean changed);

    void showLoading(boolean isLoading);

    void showErrorMessage(String message);

    /**
     * Hides the signals content (current status and hourly list) (ConsumerTask kind 9: a failed forecast load clears
     * the view state before the error message is shown).
     */
    void hideSignals();

    void forwardToParent(int tabId, boolean selectDay);

    void refreshParent();
}
