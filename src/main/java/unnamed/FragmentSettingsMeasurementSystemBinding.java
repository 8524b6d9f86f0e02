/*
 * Wraps an already inflated view tree as one object holding typed references to its root
 * LinearLayout, two plain View rows, two MaterialRadioButtons and a MaterialToolbar. bind is the
 * factory here: it searches the five descendants in a fixed order, and only when every one is
 * found does it cast the root and call the constructor. All fields are final and public, so
 * callers read views directly and the binding never changes after construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_settings_measurement_system.
 */
public final class FragmentSettingsMeasurementSystemBinding implements ViewBinding {
    /**
     * The view given to bind, after the cast; getRoot returns it, and the other five fields are
     * views found beneath it.
     */
    public final LinearLayout rootView;
    public final View linearLayoutImperialSystem;
    public final View linearLayoutMetricSystem;
    public final MaterialRadioButton radioButtonImperialSystem;
    public final MaterialRadioButton radioButtonMetricSystem;
    public final MaterialToolbar toolbar;

    /**
     * Stores each reference as given, with no lookups or null checks; when bind is the caller, all
     * six are non-null because bind reaches this constructor only after every lookup succeeded.
     */
    public FragmentSettingsMeasurementSystemBinding(LinearLayout rootView, View linearLayoutImperialSystem, View linearLayoutMetricSystem, MaterialRadioButton radioButtonImperialSystem, MaterialRadioButton radioButtonMetricSystem, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.linearLayoutImperialSystem = linearLayoutImperialSystem;
        this.linearLayoutMetricSystem = linearLayoutMetricSystem;
        this.radioButtonImperialSystem = radioButtonImperialSystem;
        this.radioButtonMetricSystem = radioButtonMetricSystem;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsMeasurementSystemBinding bind(View view) {
        // Holds the id of the lookup in progress. It is assigned before each search, so after a
        // break it still names the view that was not found.
        int id;
        // Each null result breaks out of this labelled block to the error code after it; the
        // block's only normal exit is the return at its end.
        missingId: {
            id = R.id.linearLayoutImperialSystem;
            // findChildViewById searches below the root and skips the root itself. For a root that
            // is not a ViewGroup, every search comes back null, so the first id,
            // linearLayoutImperialSystem, is the one reported.
            View linearLayoutImperialSystem = ViewBindings.findChildViewById(view, id);
            if (linearLayoutImperialSystem == null) {
                break missingId;
            }
            id = R.id.linearLayoutMetricSystem;
            View linearLayoutMetricSystem = ViewBindings.findChildViewById(view, id);
            if (linearLayoutMetricSystem == null) {
                break missingId;
            }
            // Example: if only radioButtonImperialSystem is absent, the first two lookups succeed,
            // this one breaks with id equal to R.id.radioButtonImperialSystem, and the last two
            // ids are never searched.
            id = R.id.radioButtonImperialSystem;
            MaterialRadioButton radioButtonImperialSystem = ViewBindings.findChildViewById(view, id);
            if (radioButtonImperialSystem == null) {
                break missingId;
            }
            id = R.id.radioButtonMetricSystem;
            MaterialRadioButton radioButtonMetricSystem = ViewBindings.findChildViewById(view, id);
            if (radioButtonMetricSystem == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root cast runs only after all five lookups succeed; a root that is not a
            // LinearLayout then fails with ClassCastException, not the missing-view error.
            return new FragmentSettingsMeasurementSystemBinding((LinearLayout) view, linearLayoutImperialSystem, linearLayoutMetricSystem, radioButtonImperialSystem, radioButtonMetricSystem, toolbar);
        }
        // getResourceName gives the full package:type/entry name, so the unchecked
        // NullPointerException carries the readable entry of the failing id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
