/*
 * Holds the views of the screen shown after a successful unregistration: image, title, description
 * and two buttons. bind looks up five children by id and builds the binding or throws naming the
 * first id it cannot find; the view it is given becomes rootView. There is no inflate method, so
 * callers inflate the layout themselves.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_settings_unregister_successful.
 */
public final class UnregisterSuccessfulBinding implements ViewBinding {
    public final Button next;
    public final ImageView image;
    public final LinearLayout rootView;
    public final TextView description;
    public final TextView title;
    public final Button button;

    public UnregisterSuccessfulBinding(Button next, ImageView image, LinearLayout rootView, TextView description, TextView title, Button button) {
        this.next = next;
        this.image = image;
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.button = button;
    }

    /**
     * For callers that look up only these views themselves (UnregisterSuccessfulFragment): its next button is the
     * button it reads.
     */
    public UnregisterSuccessfulBinding(Button next, ImageView image, LinearLayout rootView, TextView description, TextView title) {
        // Passes next twice, so the button field and next refer to the same view and R.id.button
        // is never looked up on this path.
        this(next, image, rootView, description, title, next);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static UnregisterSuccessfulBinding bind(View view) {
        int id;
        missingId: {
            // The lookup order (next, image, description, title, button) decides which id the
            // error names when several views are missing.
            id = R.id.next;
            Button next = ViewBindings.findChildViewById(view, id);
            if (next == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            // The view handed to bind must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            return new UnregisterSuccessfulBinding(next, image, (LinearLayout) view, description, title, button);
        }
        // Reached only through a break, so id holds the id that was not found; getResourceName
        // turns it into a package:type/name string for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
