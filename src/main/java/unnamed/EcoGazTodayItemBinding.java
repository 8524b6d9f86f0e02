/*
 * Holds the LinearLayout root of an hourly item layout and its icon, temperature and time views.
 * There is no inflate here: bind takes an already inflated root, looks the three views up by id,
 * and throws naming the first one it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_weather_forecast_next_days_hourly.
 */
public final class EcoGazTodayItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconWeather;
    public final TextView textTemperature;
    public final TextView textTime;

    /**
     * The trailing int is not stored; bind passes 0 for it.
     */
    public EcoGazTodayItemBinding(LinearLayout rootView, ImageView iconWeather, TextView textTemperature, TextView textTime, int unused4) {
        this.rootView = rootView;
        this.iconWeather = iconWeather;
        this.textTemperature = textTemperature;
        this.textTime = textTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EcoGazTodayItemBinding bind(View view) {
        // Set before each lookup so that, after a break, the resource name of the view not found
        // goes into the NullPointerException message. For example, a missing textTemperature
        // leaves id at R.id.textTemperature even when textTime is also absent.
        int id;
        missingId: {
            id = R.id.iconWeather;
            ImageView iconWeather = ViewBindings.findChildViewById(view, id);
            if (iconWeather == null) {
                break missingId;
            }
            id = R.id.textTemperature;
            TextView textTemperature = ViewBindings.findChildViewById(view, id);
            if (textTemperature == null) {
                break missingId;
            }
            id = R.id.textTime;
            TextView textTime = ViewBindings.findChildViewById(view, id);
            if (textTime == null) {
                break missingId;
            }
            // The root is cast only after all three lookups pass, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new EcoGazTodayItemBinding((LinearLayout) view, iconWeather, textTemperature, textTime, 0);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
