/*
 * Chart listener that forwards a selected point's series store and Long value to the weather
 * history fragment's presenter through onTimestamp. The screen point is not passed on.
 */
package unnamed;

import android.graphics.PointF;

public final class TapPointListener implements ChartTouchHandler.Listener {

    public final WeatherHistoryFragment view;

    public TapPointListener(WeatherHistoryFragment weatherHistoryFragment) {
        this.view = weatherHistoryFragment;
    }

    @Override
    public final void onPointSelected(TimeSeriesStore timeSeriesStore, Long l, PointF pointF) {
        int i = WeatherHistoryFragment.INITIAL_INDEX;
        ((ScreenEvents) this.view.getPresenter()).onTimestamp(timeSeriesStore, l);
    }
}
