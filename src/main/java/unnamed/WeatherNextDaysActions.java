package unnamed;

/**
 * What the next-days weather screen asks of WeatherNextDaysPresenter: reload the forecast (pull to
 * refresh and the error's retry button) and expand or collapse the day at an index.
 */
public interface WeatherNextDaysActions {
    void onRefresh();

    void toggleExpanded(int index);
}
