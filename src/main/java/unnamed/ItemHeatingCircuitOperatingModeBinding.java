/*
 * Binds a heating circuit row of two HeadlineViews, the circuit headline and its mode, under a
 * LinearLayout root, and can also inflate that layout itself. Both inflate overloads end in bind,
 * so an inflated layout missing either headline fails at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;

/**
 * Binds the views of layout item_heating_circuit_operating_mode.
 */
public final class ItemHeatingCircuitOperatingModeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HeadlineView circuitHeadline;
    public final HeadlineView circuitMode;

    public ItemHeatingCircuitOperatingModeBinding(LinearLayout rootView, HeadlineView circuitHeadline, HeadlineView circuitMode) {
        this.rootView = rootView;
        this.circuitHeadline = circuitHeadline;
        this.circuitMode = circuitMode;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and its layout params are not
     * resolved against a parent.
     */
    public static ItemHeatingCircuitOperatingModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHeatingCircuitOperatingModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the new root, and bind would then search and cast
        // the wrong view; parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_heating_circuit_operating_mode, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemHeatingCircuitOperatingModeBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.circuitHeadline;
            HeadlineView circuitHeadline = ViewBindings.findChildViewById(view, id);
            if (circuitHeadline == null) {
                break missingId;
            }
            id = R.id.circuitMode;
            HeadlineView circuitMode = ViewBindings.findChildViewById(view, id);
            if (circuitMode == null) {
                break missingId;
            }
            return new ItemHeatingCircuitOperatingModeBinding((LinearLayout) view, circuitHeadline, circuitMode);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
