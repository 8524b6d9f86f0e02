/*
 * Holds typed references to the views of the air-quality details layout, so callers need no id
 * lookups of their own. Both inflate overloads end in bind, which finds each required child by id
 * and either builds the holder or throws, naming the first absent id. The constructor is the only
 * place the fields are set, so the references stay fixed for the holder's lifetime.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

/**
 * Binds the views of layout air_quality_details.
 */
public final class AirQualityDetailsBinding implements ViewBinding {
    /**
     * This is the inflated root itself, kept as a LinearLayout; getRoot returns this same
     * instance.
     */
    public final LinearLayout rootView;
    public final TextView aqiLevel;
    public final TextView aqiValue;
    public final FunctionalView cardView;
    public final View fractalAnchor;
    public final ImageView helpButton;
    public final RecyclerView pollutions;
    public final View sensorStatistics;
    public final SensorValuesView sensorValues;
    public final MaterialToolbar toolbar;

    public AirQualityDetailsBinding(LinearLayout rootView, TextView aqiLevel, TextView aqiValue, FunctionalView cardView, View fractalAnchor, ImageView helpButton, RecyclerView pollutions, View sensorStatistics, SensorValuesView sensorValues, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.aqiLevel = aqiLevel;
        this.aqiValue = aqiValue;
        this.cardView = cardView;
        this.fractalAnchor = fractalAnchor;
        this.helpButton = helpButton;
        this.pollutions = pollutions;
        this.sensorStatistics = sensorStatistics;
        this.sensorValues = sensorValues;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and does not attach. With a null parent the inflater cannot build layout
     * params for the root, so the root's own layout attributes take effect only once it is added
     * to some parent.
     */
    public static AirQualityDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AirQualityDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's root rather than
        // the parent. A given parent still supplies the root's layout params, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.air_quality_details, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AirQualityDetailsBinding bind(View view) {
        // id keeps the last id tried, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.aqiLevel;
            // A null result means no view with this id was found below the given view, which sends
            // control to the error path.
            TextView aqiLevel = ViewBindings.findChildViewById(view, id);
            if (aqiLevel == null) {
                break missingId;
            }
            id = R.id.aqiValue;
            TextView aqiValue = ViewBindings.findChildViewById(view, id);
            if (aqiValue == null) {
                break missingId;
            }
            id = R.id.cardView;
            FunctionalView cardView = ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.fractalAnchor;
            View fractalAnchor = ViewBindings.findChildViewById(view, id);
            if (fractalAnchor == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.pollutions;
            RecyclerView pollutions = ViewBindings.findChildViewById(view, id);
            if (pollutions == null) {
                break missingId;
            }
            id = R.id.sensorStatistics;
            View sensorStatistics = ViewBindings.findChildViewById(view, id);
            if (sensorStatistics == null) {
                break missingId;
            }
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeeded. The cast assumes the root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new AirQualityDetailsBinding((LinearLayout) view, aqiLevel, aqiValue, cardView, fractalAnchor, helpButton, pollutions, sensorStatistics, sensorValues, toolbar);
        }
        // Reached only through a break; the resource name turns the numeric id into readable text
        // for the message.
        String name = view.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException, so callers get no
        // compile-time prompt to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
