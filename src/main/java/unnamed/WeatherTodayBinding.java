/*
 * Gives typed access to the four child views of the weather_today layout under a LinearLayout
 * root. inflate builds the layout, can add it to a parent, and then binds it. bind looks each
 * child up by id in a fixed order and stops at the first absent one, throwing an exception that
 * names it. The resulting binding holds final references only and does no other work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout weather_today.
 */
public final class WeatherTodayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView textTemperature;
    public final LinearLayout container;
    /**
     * A project-specific HtmlTextView, not a plain TextView; bind asks for that type at this id.
     */
    public final HtmlTextView message;

    public WeatherTodayBinding(LinearLayout rootView, SwipeRefreshLayout refreshLayout, TextView textTemperature, LinearLayout container, HtmlTextView message) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.textTemperature = textTemperature;
        this.container = container;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no container layout params.
     */
    public static WeatherTodayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WeatherTodayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given; the parent only shapes layout params.
        View root = inflater.inflate(R.layout.weather_today, parent, false);
        // A null parent together with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WeatherTodayBinding bind(View view) {
        // Each lookup writes id first, so after a break, id names the view that was absent.
        int id;
        missingId: {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.textTemperature;
            TextView textTemperature = ViewBindings.findChildViewById(view, id);
            if (textTemperature == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            // findChildViewById returns the type the assignment asks for, so a view of another
            // class at this id throws ClassCastException.
            id = R.id.message;
            HtmlTextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout.
            return new WeatherTodayBinding((LinearLayout) view, refreshLayout, textTemperature, container, message);
        }
        // Reached only through a break, and converts the id into its resource name for the
        // exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
