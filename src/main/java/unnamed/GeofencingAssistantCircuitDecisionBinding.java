/*
 * Ties the layout geofencing_assistant_circuit_decision to typed fields. inflate builds the view
 * tree and passes it to bind, which looks up the children all, some and toolbar in that order. The
 * holder is created only when all three exist. all and some are kept as plain View, so the layout
 * may use any view class for them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.CenteringToolbar;

/**
 * Binds the views of layout geofencing_assistant_circuit_decision.
 */
public final class GeofencingAssistantCircuitDecisionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View all;
    public final View some;
    public final CenteringToolbar toolbar;

    /**
     * Keeps the arguments as given; only bind checks them for null.
     */
    public GeofencingAssistantCircuitDecisionBinding(LinearLayout rootView, View all, View some, CenteringToolbar toolbar) {
        this.rootView = rootView;
        this.all = all;
        this.some = some;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAssistantCircuitDecisionBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor sized by a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    public static GeofencingAssistantCircuitDecisionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching so that the parent's layout params apply;
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.geofencing_assistant_circuit_decision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingAssistantCircuitDecisionBinding bind(View view) {
        int id;
        // A failed lookup breaks out of this block with id still set to that view's id, which
        // skips the constructor.
        missingId: {
            id = R.id.all;
            View all = ViewBindings.findChildViewById(view, id);
            if (all == null) {
                break missingId;
            }
            id = R.id.some;
            View some = ViewBindings.findChildViewById(view, id);
            if (some == null) {
                break missingId;
            }
            id = R.id.toolbar;
            CenteringToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Throws a ClassCastException unless the root of the layout is a LinearLayout.
            return new GeofencingAssistantCircuitDecisionBinding((LinearLayout) view, all, some, toolbar);
        }
        // Example: if all and some are found but toolbar is not, id is R.id.toolbar and the
        // exception message names that resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
