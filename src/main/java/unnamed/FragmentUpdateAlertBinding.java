/*
 * Holds one instance of the fragment_update_alert view tree: a LinearLayout root with a
 * description TextView and an update view. The inflate methods build the tree and call bind. bind
 * finds both children by id and throws, naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_update_alert.
 */
public final class FragmentUpdateAlertBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView description;
    /**
     * Kept as a plain View, so any view type with id update satisfies bind.
     */
    public final View update;

    public FragmentUpdateAlertBinding(LinearLayout rootView, TextView description, View update) {
        this.rootView = rootView;
        this.description = description;
        this.update = update;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentUpdateAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUpdateAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; addView below attaches when asked and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_update_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentUpdateAlertBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.update;
            View update = ViewBindings.findChildViewById(view, id);
            if (update == null) {
                break missingId;
            }
            return new FragmentUpdateAlertBinding((LinearLayout) view, description, update);
        }
        // If description is missing, the message names it and update is never looked up.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
