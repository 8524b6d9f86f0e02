/*
 * Holds typed references to the root LinearLayout of the geofencing layout and its four inset
 * views, so callers look each view up once. Callers either create the layout through inflate,
 * which hands the new root to bind, or pass a root they already have straight to bind. In both
 * paths bind is the one place that checks the views exist, and it throws when one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout geofencing.
 */
public final class GeofencingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View navigationBarInset;
    public final View navigationBarInsetLeft;
    public final View navigationBarInsetRight;
    public final View statusBarInset;

    /**
     * Stores the views as given, without checks; a binding built through bind has no null field.
     */
    public GeofencingBinding(LinearLayout rootView, View navigationBarInset, View navigationBarInsetLeft, View navigationBarInsetRight, View statusBarInset) {
        this.rootView = rootView;
        this.navigationBarInset = navigationBarInset;
        this.navigationBarInsetLeft = navigationBarInsetLeft;
        this.navigationBarInsetRight = navigationBarInsetRight;
        this.statusBarInset = statusBarInset;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static GeofencingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GeofencingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the inflater build layout params for
        // that parent without attaching the view. Attaching happens below, and only when asked.
        View root = inflater.inflate(R.layout.geofencing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the missing
        // view, so the code after the block knows which one to name.
        missingId: {
            id = R.id.navigationBarInset;
            View navigationBarInset = ViewBindings.findChildViewById(view, id);
            if (navigationBarInset == null) {
                break missingId;
            }
            id = R.id.navigationBarInsetLeft;
            View navigationBarInsetLeft = ViewBindings.findChildViewById(view, id);
            if (navigationBarInsetLeft == null) {
                break missingId;
            }
            id = R.id.navigationBarInsetRight;
            View navigationBarInsetRight = ViewBindings.findChildViewById(view, id);
            if (navigationBarInsetRight == null) {
                break missingId;
            }
            id = R.id.statusBarInset;
            View statusBarInset = ViewBindings.findChildViewById(view, id);
            if (statusBarInset == null) {
                break missingId;
            }
            return new GeofencingBinding((LinearLayout) view, navigationBarInset, navigationBarInsetLeft, navigationBarInsetRight, statusBarInset);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
