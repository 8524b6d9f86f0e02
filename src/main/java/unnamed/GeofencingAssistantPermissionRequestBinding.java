/*
 * Binds the layout geofencing_assistant_permission_request to its give-permission button and
 * toolbar. inflate builds the tree, and bind looks up both children in order. bind returns a
 * holder only when both exist; otherwise it throws and names the one that is missing.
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
 * Binds the views of layout geofencing_assistant_permission_request.
 */
public final class GeofencingAssistantPermissionRequestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonGivePermission;
    public final Toolbar toolbar;

    /**
     * Keeps both views as given; the null checks are done by bind.
     */
    public GeofencingAssistantPermissionRequestBinding(LinearLayout rootView, Button buttonGivePermission, Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonGivePermission = buttonGivePermission;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAssistantPermissionRequestBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static GeofencingAssistantPermissionRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies the parent's layout params;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.geofencing_assistant_permission_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingAssistantPermissionRequestBinding bind(View view) {
        int id;
        // A failed lookup breaks past the constructor with id still set to the view that was not
        // found.
        missingId: {
            id = R.id.buttonGivePermission;
            Button buttonGivePermission = ViewBindings.findChildViewById(view, id);
            if (buttonGivePermission == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Throws a ClassCastException if the view passed in is not a LinearLayout.
            return new GeofencingAssistantPermissionRequestBinding((LinearLayout) view, buttonGivePermission, toolbar);
        }
        // Example: if buttonGivePermission is found but toolbar is not, id is R.id.toolbar and the
        // message is "Missing required view with ID: " followed by that resource's name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
