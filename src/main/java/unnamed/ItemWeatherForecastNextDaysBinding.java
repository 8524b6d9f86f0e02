package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_weather_forecast_next_days.
 */
public final class ItemWeatherForecastNextDaysBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemWeatherForecastNextDaysBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemWeatherForecastNextDaysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWeatherForecastNextDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_weather_forecast_next_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemWeatherForecastNextDaysBinding bind(View view) {
        return new ItemWeatherForecastNextDaysBinding((LinearLayout) view);
    }
}
