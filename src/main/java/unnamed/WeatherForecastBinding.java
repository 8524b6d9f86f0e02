/*
 * Binds a LinearLayout root and its one child with id contentView, kept as a plain View so any
 * view type under that id is accepted.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout weather_forecast.
 */
public final class WeatherForecastBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View contentView;

    public WeatherForecastBinding(LinearLayout rootView, View contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WeatherForecastBinding bind(View view) {
        int id;
        // With a single lookup, the block ends either in the constructor or, when contentView is
        // absent, in the exception naming R.id.contentView.
        missingId: {
            id = R.id.contentView;
            View contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }
            // The root is cast only after the lookup succeeds.
            return new WeatherForecastBinding((LinearLayout) view, contentView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
