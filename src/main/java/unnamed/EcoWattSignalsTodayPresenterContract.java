package unnamed;

/**
 * What the EcoWatt "today" screen asks of its presenter: show the current signal status and
 * reload it (pull to refresh).
 */
public interface EcoWattSignalsTodayPresenterContract {
    void showCurrentStatus();

    void refresh();
}
