/*
 * Wraps a forecast item's root view and its icon, temperature and time children as typed fields.
 * It has no inflate method, so the item view must be inflated elsewhere and passed to bind. bind
 * checks the three children in order and throws an exception naming the first id that is absent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_weather_forecast_today_temperature.
 */
public final class WeatherTodayTemperatureViewHolder implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout.
     */
    public final FrameLayout rootView;
    public final ImageView icon;
    public final TextView temperature;
    public final TextView time;

    public WeatherTodayTemperatureViewHolder(FrameLayout rootView, ImageView icon, TextView temperature, TextView time) {
        this.rootView = rootView;
        this.icon = icon;
        this.temperature = temperature;
        this.time = time;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WeatherTodayTemperatureViewHolder bind(View view) {
        // Holds the id of the lookup in progress, so a break leaves it holding the id that failed.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.temperature;
            TextView temperature = ViewBindings.findChildViewById(view, id);
            if (temperature == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(view, id);
            if (time == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException here.
            return new WeatherTodayTemperatureViewHolder((FrameLayout) view, icon, temperature, time);
        }
        // Reached only by a break; the failed id becomes a resource name in the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
