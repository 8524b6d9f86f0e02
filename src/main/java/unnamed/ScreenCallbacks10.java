/*
 * Callbacks for refreshing and for reporting timer duration, remaining time and health level.
 */
package unnamed;

public interface ScreenCallbacks10 {
    void onRefresh();

    void onStatusChanged(Integer timerDuration, Integer remaining, String healthLevel);
}
