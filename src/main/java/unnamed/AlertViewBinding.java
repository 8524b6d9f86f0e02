/*
 * Turns the alert view layout into a holder of typed child references. Inflation always ends in
 * bind, which checks seven child ids in a fixed order. It throws, naming the first absent id,
 * rather than returning a partly filled holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout alert_view.
 */
public final class AlertViewBinding implements ViewBinding {
    /**
     * rootView and container are both LinearLayouts: rootView is the inflated root itself, while
     * container is a child found by id.
     */
    public final LinearLayout rootView;
    public final TextView body;
    public final Button button;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView link;
    public final TextView title;
    public final View titleSpace;

    public AlertViewBinding(LinearLayout rootView, TextView body, Button button, LinearLayout container, ImageView icon, TextView link, TextView title, View titleSpace) {
        this.rootView = rootView;
        this.body = body;
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.link = link;
        this.title = title;
        this.titleSpace = titleSpace;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params are not derived from any parent.
     */
    public static AlertViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here and returns the root itself; a non-null parent only
        // lends layout params.
        View root = inflater.inflate(R.layout.alert_view, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AlertViewBinding bind(View view) {
        // Tracks the id under check, so the error names the one not found.
        int id;
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(view, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.link;
            TextView link = ViewBindings.findChildViewById(view, id);
            if (link == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.titleSpace;
            View titleSpace = ViewBindings.findChildViewById(view, id);
            if (titleSpace == null) {
                break missingId;
            }
            // Reached only when all seven lookups found their views. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new AlertViewBinding((LinearLayout) view, body, button, container, icon, link, title, titleSpace);
        }
        // Reached only by a break from a failed lookup; the id is turned into its resource name
        // for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
