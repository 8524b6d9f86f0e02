/*
 * Binds the connection-alert layout, whose only required child is a LinearLayout with id container
 * under a LinearLayout root. inflate builds the tree and can attach it to a parent. bind checks
 * for container and throws, naming it, if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_connection_alert.
 */
public final class FragmentConnectionAlertBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;

    public FragmentConnectionAlertBinding(LinearLayout rootView, LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentConnectionAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConnectionAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout constant decides which XML is inflated, and the ids bind checks must exist in
        // that XML.
        View root = inflater.inflate(R.layout.fragment_connection_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentConnectionAlertBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            return new FragmentConnectionAlertBinding((LinearLayout) view, container);
        }
        // With a single lookup, id can only be R.id.container here, so the message always ends
        // with that view's resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
