/*
 * Binds the layout geofencing_assistant_circuit_list: a next button, a recycler view, a toolbar, a
 * help button and a prompt text. inflate creates the tree, and bind checks the five children in a
 * fixed order. bind returns a holder only if every lookup succeeded; otherwise it throws and names
 * the first absent id. The fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout geofencing_assistant_circuit_list.
 */
public final class GeofencingAssistantCircuitListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonNext;
    /**
     * This binding only finds the list; setting its adapter and layout manager is left to whoever
     * uses the binding.
     */
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final ImageView helpButton;
    public final HtmlTextView textPrompt;

    /**
     * Does no lookups or checks of its own; bind passes it views it has already checked.
     */
    public GeofencingAssistantCircuitListBinding(LinearLayout rootView, Button buttonNext, RecyclerView recyclerView, Toolbar toolbar, ImageView helpButton, HtmlTextView textPrompt) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.helpButton = helpButton;
        this.textPrompt = textPrompt;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAssistantCircuitListBinding inflate(LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent, so the root is not attached and
        // takes no parent layout params.
        return inflate(inflater, null, false);
    }

    public static GeofencingAssistantCircuitListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params here; attaching happens on the next line if asked,
        // and that needs a non-null parent.
        View root = inflater.inflate(R.layout.geofencing_assistant_circuit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingAssistantCircuitListBinding bind(View view) {
        int id;
        // Each null result breaks to the error below, so later lookups are skipped and id names
        // the view that failed.
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.textPrompt;
            HtmlTextView textPrompt = ViewBindings.findChildViewById(view, id);
            if (textPrompt == null) {
                break missingId;
            }
            // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
            return new GeofencingAssistantCircuitListBinding((LinearLayout) view, buttonNext, recyclerView, toolbar, helpButton, textPrompt);
        }
        // Example: if buttonNext and recyclerView are found but toolbar is missing, helpButton and
        // textPrompt are never searched, and the message names toolbar.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
