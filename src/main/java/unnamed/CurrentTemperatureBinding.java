/*
 * Holds the views of an inflated current_temperature layout so callers reach them through fields
 * instead of repeated lookups. bind() searches the given root for three required children by id,
 * fails on the first one absent, and keeps the root as a LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout current_temperature.
 */
public final class CurrentTemperatureBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View temperatureView;
    public final LinearLayout widgetRoot;
    public final View currentTemperature;

    public CurrentTemperatureBinding(LinearLayout rootView, View temperatureView, LinearLayout widgetRoot, View currentTemperature) {
        this.rootView = rootView;
        this.temperatureView = temperatureView;
        this.widgetRoot = widgetRoot;
        this.currentTemperature = currentTemperature;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CurrentTemperatureBinding bind(View view) {
        // Set before each lookup, so after a break it still holds the id that was not found and
        // the error names that view.
        int id;
        missingId: {
            id = R.id.temperatureView;
            View temperatureView = ViewBindings.findChildViewById(view, id);
            if (temperatureView == null) {
                break missingId;
            }
            id = R.id.widgetRoot;
            // The lookup result is cast to LinearLayout on assignment, so a view of another class
            // under this id throws ClassCastException.
            LinearLayout widgetRoot = ViewBindings.findChildViewById(view, id);
            if (widgetRoot == null) {
                break missingId;
            }
            id = R.id.currentTemperature;
            View currentTemperature = ViewBindings.findChildViewById(view, id);
            if (currentTemperature == null) {
                break missingId;
            }
            // The root is cast too, so a layout whose top element is not a LinearLayout fails here
            // even with every child present.
            return new CurrentTemperatureBinding((LinearLayout) view, temperatureView, widgetRoot, currentTemperature);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
