/*
 * Inflates and binds the device-connected layout: an OK button, an HTML-capable description and an
 * image under a LinearLayout root. The inflate overloads create the view tree, attach it if asked,
 * then pass the root to bind. bind checks the three children and returns the holder or throws with
 * the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout device_connected.
 */
public final class DeviceConnectedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonOk;
    public final HtmlTextView description;
    public final ImageView image;

    public DeviceConnectedBinding(LinearLayout rootView, Button buttonOk, HtmlTextView description, ImageView image) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.description = description;
        this.image = image;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root comes back detached.
     */
    public static DeviceConnectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceConnectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent serves only for
        // layout parameters. The root is then added by hand when attachToParent is true, which
        // needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.device_connected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DeviceConnectedBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonOk;
            Button buttonOk = ViewBindings.findChildViewById(view, id);
            if (buttonOk == null) {
                break missingId;
            }
            id = R.id.description;
            HtmlTextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            return new DeviceConnectedBinding((LinearLayout) view, buttonOk, description, image);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
