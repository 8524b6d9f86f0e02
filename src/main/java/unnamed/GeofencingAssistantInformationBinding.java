/*
 * Binds the layout geofencing_assistant_information to its continue button and toolbar. inflate
 * builds the tree, and bind looks up the two children in order. The holder is returned only when
 * both exist; otherwise bind throws with the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout geofencing_assistant_information.
 */
public final class GeofencingAssistantInformationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonContinue;
    public final Toolbar toolbar;

    /**
     * Stores both views as given; bind is what guarantees that they are not null.
     */
    public GeofencingAssistantInformationBinding(LinearLayout rootView, Button buttonContinue, Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAssistantInformationBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor sized by a container.
        return inflate(inflater, null, false);
    }

    public static GeofencingAssistantInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies its layout params; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.geofencing_assistant_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingAssistantInformationBinding bind(View view) {
        int id;
        // A break jumps past the constructor to the error below, with id still set to the view
        // that could not be found.
        missingId: {
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Throws a ClassCastException if the given view is not a LinearLayout.
            return new GeofencingAssistantInformationBinding((LinearLayout) view, buttonContinue, toolbar);
        }
        // Example: if buttonContinue is found but toolbar is not, id is R.id.toolbar and the
        // message names that resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
