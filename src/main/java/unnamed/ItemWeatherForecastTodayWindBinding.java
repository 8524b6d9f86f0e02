/*
 * Binds the today-wind forecast item: an icon view plus time, wind direction and wind speed texts
 * under a LinearLayout root. bind checks the four children in field order and builds the binding
 * only when all are present. The first missing id ends the lookup with a NullPointerException
 * naming it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_weather_forecast_today_wind.
 */
public final class ItemWeatherForecastTodayWindBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * iconWind is held as a plain View, so any view type with that id satisfies the lookup.
     */
    public final View iconWind;
    public final TextView textTime;
    public final TextView textWindDirection;
    public final TextView textWindSpeed;

    public ItemWeatherForecastTodayWindBinding(LinearLayout rootView, View iconWind, TextView textTime, TextView textWindDirection, TextView textWindSpeed) {
        this.rootView = rootView;
        this.iconWind = iconWind;
        this.textTime = textTime;
        this.textWindDirection = textWindDirection;
        this.textWindSpeed = textWindSpeed;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemWeatherForecastTodayWindBinding bind(View view) {
        int id;
        // id is set just before each lookup and a break skips the rest, so a layout missing both
        // textTime and textWindSpeed reports only textTime.
        missingId: {
            id = R.id.iconWind;
            View iconWind = ViewBindings.findChildViewById(view, id);
            if (iconWind == null) {
                break missingId;
            }
            id = R.id.textTime;
            TextView textTime = ViewBindings.findChildViewById(view, id);
            if (textTime == null) {
                break missingId;
            }
            id = R.id.textWindDirection;
            TextView textWindDirection = ViewBindings.findChildViewById(view, id);
            if (textWindDirection == null) {
                break missingId;
            }
            id = R.id.textWindSpeed;
            TextView textWindSpeed = ViewBindings.findChildViewById(view, id);
            if (textWindSpeed == null) {
                break missingId;
            }
            // The cast to LinearLayout throws ClassCastException if the view given is not the
            // layout's root.
            return new ItemWeatherForecastTodayWindBinding((LinearLayout) view, iconWind, textTime, textWindDirection, textWindSpeed);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
