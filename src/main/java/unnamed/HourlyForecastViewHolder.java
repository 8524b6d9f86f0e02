/*
 * Holds the status icon, status name, time text and root of one hourly forecast row. It only
 * stores views passed to its constructor, which a caller must already have found, and getRoot
 * returns the LinearLayout given there.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds the views of layout item_ecowatt_signals_forecast_next_days_hourly. HourlyForecastListItem
 * looks the views up itself.
 */
public final class HourlyForecastViewHolder implements ViewBinding {
    public final ImageView iconStatus;
    public final LinearLayout rootView;
    public final TextView textStatusName;
    public final TextView textTime;

    public HourlyForecastViewHolder(ImageView iconStatus, LinearLayout rootView, TextView textStatusName, TextView textTime) {
        this.iconStatus = iconStatus;
        this.rootView = rootView;
        this.textStatusName = textStatusName;
        this.textTime = textTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
