/*
 * Gives typed access to the five child views of weather_scene_with_sensor. Compared with the
 * weather_scene binding, it has no location or temperature text fields. inflate creates the view
 * tree, can add it to a parent, and then calls bind. bind checks each child in a fixed order and
 * throws an exception naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout weather_scene_with_sensor.
 */
public final class WeatherSceneWithSensorBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Held together with unavailableLayout; this class never sets which one is visible.
     */
    public final LinearLayout contentLayout;
    public final ImageView icon;
    public final TextView minMaxText;
    public final TextView statusText;
    public final LinearLayout unavailableLayout;

    public WeatherSceneWithSensorBinding(LinearLayout rootView, LinearLayout contentLayout, ImageView icon, TextView minMaxText, TextView statusText, LinearLayout unavailableLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.minMaxText = minMaxText;
        this.statusText = statusText;
        this.unavailableLayout = unavailableLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and attaches nothing; the root gets no container layout params.
     */
    public static WeatherSceneWithSensorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WeatherSceneWithSensorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot is always false here.
        View root = inflater.inflate(R.layout.weather_scene_with_sensor, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WeatherSceneWithSensorBinding bind(View view) {
        // id is assigned before each lookup, so a break leaves it holding the id that was not
        // found.
        int id;
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.minMaxText;
            TextView minMaxText = ViewBindings.findChildViewById(view, id);
            if (minMaxText == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.unavailableLayout;
            LinearLayout unavailableLayout = ViewBindings.findChildViewById(view, id);
            if (unavailableLayout == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new WeatherSceneWithSensorBinding((LinearLayout) view, contentLayout, icon, minMaxText, statusText, unavailableLayout);
        }
        // Runs only after a break, and turns the failed id into its resource name for the
        // exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
