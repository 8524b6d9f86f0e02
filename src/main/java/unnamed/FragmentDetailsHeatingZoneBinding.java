/*
 * Wraps fragment_details_heating_zone: a LinearLayout root holding a details TextView, a
 * SensorValuesView, a settings MaterialButton and a toolbar. Callers get an instance through
 * inflate, which creates the views and calls bind, or through bind on views inflated elsewhere.
 * Either way all four children must be present, or no binding is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

/**
 * Binds the views of layout fragment_details_heating_zone.
 */
public final class FragmentDetailsHeatingZoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView details;
    public final SensorValuesView sensorValues;
    public final MaterialButton settingsButton;
    public final MaterialToolbar toolbar;

    public FragmentDetailsHeatingZoneBinding(LinearLayout rootView, TextView details, SensorValuesView sensorValues, MaterialButton settingsButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.details = details;
        this.sensorValues = sensorValues;
        this.settingsButton = settingsButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root comes back detached and its XML layout
     * params are not applied.
     */
    public static FragmentDetailsHeatingZoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it after
     * inflation.
     */
    public static FragmentDetailsHeatingZoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_heating_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDetailsHeatingZoneBinding bind(View view) {
        int id;
        missingId: {
            // Lookups run in the order details, sensorValues, settingsButton, toolbar. When
            // several views are missing, only the earliest in this order is reported.
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(view, id);
            if (details == null) {
                break missingId;
            }
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.settingsButton;
            MaterialButton settingsButton = ViewBindings.findChildViewById(view, id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast, which runs only after every child has
            // been found.
            return new FragmentDetailsHeatingZoneBinding((LinearLayout) view, details, sensorValues, settingsButton, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing null was dereferenced; a caller
        // catching it finds the missing id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
