/*
 * Extends PresenterView4 with visibility, refresh, dismissal and timestamp callbacks; the
 * timestamp is a Long.
 */
package unnamed;

public interface ScreenEvents extends PresenterView4 {
    void onDismiss();

    void onRefresh();

    void onTimestamp(TimeSeriesStore timeSeriesStore, Long l);

    void onShow();

    void onHide();
}
