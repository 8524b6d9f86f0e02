/*
 * Holds the root LinearLayout, the icon ImageView and the value TextView of the radius value
 * layout. bind looks up the icon first and then the value, and builds the binding only when both
 * are found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout radius_value.
 */
public final class RadiusValueBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView value;

    public RadiusValueBinding(LinearLayout rootView, ImageView icon, TextView value) {
        this.rootView = rootView;
        this.icon = icon;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RadiusValueBinding bind(View view) {
        // id keeps the last looked-up id; if the icon is found but the value is not, the error
        // names the value id.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RadiusValueBinding((LinearLayout) view, icon, value);
        }
        // Turns the failed id into its full resource name for the exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
