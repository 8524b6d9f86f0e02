/*
 * Holds typed references to the seven required views of heating_circuit_details, with the root
 * LinearLayout returned by getRoot. inflate builds the layout and passes its root to bind. bind
 * looks each id up below that root and wraps the modePill view in a ModePillBinding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.TemperatureView;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

/**
 * Binds the views of layout heating_circuit_details.
 */
public final class HeatingCircuitDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout content;
    public final ImageView helpBadge;
    public final ImageView helpButton;
    public final ModePillBinding modePill;
    public final SensorValuesView sensorValues;
    /**
     * Unlike the picker of the same id in heating_circuit, this one is a TemperatureView, not a
     * FloatValuePicker.
     */
    public final TemperatureView temperaturePicker;
    public final MaterialToolbar toolbar;

    public HeatingCircuitDetailsBinding(LinearLayout rootView, LinearLayout content, ImageView helpBadge, ImageView helpButton, ModePillBinding modePill, SensorValuesView sensorValues, TemperatureView temperaturePicker, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.helpBadge = helpBadge;
        this.helpButton = helpButton;
        this.modePill = modePill;
        this.sensorValues = sensorValues;
        this.temperaturePicker = temperaturePicker;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingCircuitDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeatingCircuitDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs; a given
        // parent only supplies layout params at this point.
        View root = inflater.inflate(R.layout.heating_circuit_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingCircuitDetailsBinding bind(View view) {
        int id;
        // Each lookup sets id before searching, so a break leaves id on the view that was missing.
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.helpBadge;
            ImageView helpBadge = ViewBindings.findChildViewById(view, id);
            if (helpBadge == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.modePill;
            View modePillView = ViewBindings.findChildViewById(view, id);
            if (modePillView == null) {
                break missingId;
            }
            // The include is bound right after it is found, before sensorValues is looked up.
            ModePillBinding modePill = ModePillBinding.bind(modePillView);
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.temperaturePicker;
            TemperatureView temperaturePicker = ViewBindings.findChildViewById(view, id);
            if (temperaturePicker == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new HeatingCircuitDetailsBinding((LinearLayout) view, content, helpBadge, helpButton, modePill, sensorValues, temperaturePicker, toolbar);
        }
        // Example: a layout without toolbar passes the six earlier lookups and arrives here with
        // id equal to R.id.toolbar, which getResourceName turns into the name in the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
