package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of one included help row of the geofencing help sheet: the row itself (item),
 * its icon, title, sub name and description.
 */
public final class GeofencingHelpItemBinding implements ViewBinding {
    public final View rootView;
    public final View item;
    public final ImageView icon;
    public final TextView title;
    public final TextView subName;
    public final TextView description;

    public GeofencingHelpItemBinding(View rootView, View item, ImageView icon, TextView title, TextView subName, TextView description) {
        this.rootView = rootView;
        this.item = item;
        this.icon = icon;
        this.title = title;
        this.subName = subName;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error. The row is the
     * included layout's root.
     */
    public static GeofencingHelpItemBinding bind(View view) {
        int id;
        missingId: {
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
            id = R.id.subName;
            TextView subName = ViewBindings.findChildViewById(view, id);
            if (subName == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            return new GeofencingHelpItemBinding(view, view, icon, title, subName, description);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
