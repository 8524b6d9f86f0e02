/*
 * Binds the layout geofencing_assistant_permission_denied to a give-permission button, a "not now"
 * view, a description text and a toolbar. inflate creates the tree and passes it to bind. bind
 * looks up the four children in a fixed order and builds the holder only when each one is found;
 * otherwise it throws with the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout geofencing_assistant_permission_denied.
 */
public final class GeofencingAssistantPermissionDeniedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonGivePermission;
    /**
     * Held as a plain View, unlike buttonGivePermission, so the layout may use any view class for
     * it.
     */
    public final View buttonNotNow;
    public final TextView descriptionText;
    public final Toolbar toolbar;

    /**
     * Takes the views without checks; only bind ensures that each one is present.
     */
    public GeofencingAssistantPermissionDeniedBinding(LinearLayout rootView, Button buttonGivePermission, View buttonNotNow, TextView descriptionText, Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonGivePermission = buttonGivePermission;
        this.buttonNotNow = buttonNotNow;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAssistantPermissionDeniedBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no container layout params and the caller
        // must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static GeofencingAssistantPermissionDeniedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while the view is not attached yet; attaching on the next
        // line needs a non-null parent.
        View root = inflater.inflate(R.layout.geofencing_assistant_permission_denied, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingAssistantPermissionDeniedBinding bind(View view) {
        int id;
        // Each null lookup breaks out here with id holding that view's id, so the remaining
        // lookups and the constructor are skipped.
        missingId: {
            id = R.id.buttonGivePermission;
            Button buttonGivePermission = ViewBindings.findChildViewById(view, id);
            if (buttonGivePermission == null) {
                break missingId;
            }
            id = R.id.buttonNotNow;
            View buttonNotNow = ViewBindings.findChildViewById(view, id);
            if (buttonNotNow == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Throws a ClassCastException unless the root of the layout is a LinearLayout.
            return new GeofencingAssistantPermissionDeniedBinding((LinearLayout) view, buttonGivePermission, buttonNotNow, descriptionText, toolbar);
        }
        // Example: with buttonGivePermission and buttonNotNow present but descriptionText missing,
        // id is R.id.descriptionText and the message names it; toolbar is never searched.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
