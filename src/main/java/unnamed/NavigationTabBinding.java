/*
 * Holds the views of one navigation_tab layout. inflate builds the tree and hands it to bind,
 * which finds the badge, icon and title under the LinearLayout root and fails at once if any of
 * them is absent. A holder such as a tab view can then read them through fields.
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
 * Binds the views of layout navigation_tab.
 */
public final class NavigationTabBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView badge;
    public final ImageView icon;
    public final TextView title;

    public NavigationTabBinding(LinearLayout rootView, ImageView badge, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static NavigationTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout parameters.
        // Attaching is done separately below, and it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.navigation_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static NavigationTabBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(view, id);
            if (badge == null) {
                break missingId;
            }
            // Example: in a layout with a badge but no icon, this lookup returns null and the code
            // breaks out with id still holding R.id.icon, so the error names the icon.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new NavigationTabBinding((LinearLayout) view, badge, icon, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
