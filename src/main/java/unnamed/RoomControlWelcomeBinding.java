/*
 * Wraps the room control welcome layout in typed references. inflate builds the view tree and
 * hands it to bind, which looks up the button, image and headline by id and throws if any is
 * absent. A caller that gets a binding can therefore use all three fields without null checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;

/**
 * Binds the views of layout room_control_welcome.
 */
public final class RoomControlWelcomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton actionButton;
    public final ImageView image;
    public final HeadlineView message;

    public RoomControlWelcomeBinding(LinearLayout rootView, MaterialButton actionButton, ImageView image, HeadlineView message) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.image = image;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RoomControlWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomControlWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params. The view
        // is added by hand below, so bind always receives the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.room_control_welcome, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RoomControlWelcomeBinding bind(View view) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves the id of the first
        // missing view for the error message below.
        missingId: {
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.message;
            HeadlineView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with any other root type fails here
            // with a ClassCastException.
            return new RoomControlWelcomeBinding((LinearLayout) view, actionButton, image, message);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
