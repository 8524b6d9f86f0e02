/*
 * Holds the image, title and message views of one overview card. inflate creates the layout and
 * passes it to bind. bind finds the three children by id and builds the binding, or throws naming
 * the first one it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout overview_card.
 */
public final class OverviewCardBinding implements ViewBinding {
    /**
     * Set from the view given to bind and cast to LinearLayout, so a different root type fails
     * with a ClassCastException.
     */
    public final LinearLayout rootView;
    public final ImageView image;
    public final TextView message;
    public final TextView title;

    public OverviewCardBinding(LinearLayout rootView, ImageView image, TextView message, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.message = message;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OverviewCardBinding inflate(LayoutInflater inflater) {
        // With no parent, the card is neither attached nor sized by a parent's layout params.
        return inflate(inflater, null, false);
    }

    public static OverviewCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root itself is returned; attaching happens below
        // only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.overview_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static OverviewCardBinding bind(View view) {
        // After a break this holds the id of the first missing view.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast only after all three children are found.
            return new OverviewCardBinding((LinearLayout) view, image, message, title);
        }
        // Builds the message from the full resource name (package:id/entry), not the number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
