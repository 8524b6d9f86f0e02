/*
 * Keeps typed references to one circuit row: its root LinearLayout, the MaterialRadioButton field
 * checkbox and the namesContainer layout. Only bind is offered, so the row is inflated elsewhere
 * and its root passed in. bind either returns a full binding or throws naming the first absent
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_geofencing_circuit.
 */
public final class GeofencingCircuitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialRadioButton checkbox;
    public final LinearLayout namesContainer;

    public GeofencingCircuitBinding(LinearLayout rootView, MaterialRadioButton checkbox, LinearLayout namesContainer) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.namesContainer = namesContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingCircuitBinding bind(View view) {
        int id;
        // A break leaves id on the view that failed; the exception after the block reads it.
        missingId: {
            id = R.id.checkbox;
            MaterialRadioButton checkbox = ViewBindings.findChildViewById(view, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.namesContainer;
            LinearLayout namesContainer = ViewBindings.findChildViewById(view, id);
            if (namesContainer == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new GeofencingCircuitBinding((LinearLayout) view, checkbox, namesContainer);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
