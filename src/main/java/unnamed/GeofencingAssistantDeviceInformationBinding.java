/*
 * Binds the layout geofencing_assistant_device_information to an enable view, a "not enable" view
 * and a toolbar. inflate builds the tree and bind looks up the three children in order. The holder
 * is created only when all three exist. Both buttons are held as plain View, so the layout may
 * declare any view class for them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout geofencing_assistant_device_information.
 */
public final class GeofencingAssistantDeviceInformationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View buttonEnable;
    public final View buttonNotEnable;
    public final Toolbar toolbar;

    /**
     * Does no lookups or checks; bind supplies views it has already verified.
     */
    public GeofencingAssistantDeviceInformationBinding(LinearLayout rootView, View buttonEnable, View buttonNotEnable, Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonEnable = buttonEnable;
        this.buttonNotEnable = buttonNotEnable;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAssistantDeviceInformationBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the caller must add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static GeofencingAssistantDeviceInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params; if
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.geofencing_assistant_device_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingAssistantDeviceInformationBinding bind(View view) {
        int id;
        // A failed lookup exits this block through break with id still naming that view, so the
        // constructor is never reached.
        missingId: {
            id = R.id.buttonEnable;
            View buttonEnable = ViewBindings.findChildViewById(view, id);
            if (buttonEnable == null) {
                break missingId;
            }
            id = R.id.buttonNotEnable;
            View buttonNotEnable = ViewBindings.findChildViewById(view, id);
            if (buttonNotEnable == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Throws a ClassCastException if the root view is not a LinearLayout.
            return new GeofencingAssistantDeviceInformationBinding((LinearLayout) view, buttonEnable, buttonNotEnable, toolbar);
        }
        // Example: if buttonEnable is found but buttonNotEnable is not, id is R.id.buttonNotEnable
        // and the message names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
