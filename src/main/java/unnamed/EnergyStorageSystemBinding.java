/*
 * Binds the energy_storage_system layout: bind finds its one image view inside a LinearLayout root
 * and keeps both, and getRoot hands that root back. There is no inflate here, so the caller
 * inflates the layout and passes its root in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout energy_storage_system.
 */
public final class EnergyStorageSystemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView image;

    public EnergyStorageSystemBinding(LinearLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EnergyStorageSystemBinding bind(View view) {
        int id;
        // A break out of this block skips the return, so the lines after it run with id still
        // holding the image's ID.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            // The given root is cast to LinearLayout, so a root of another type fails here with
            // ClassCastException.
            return new EnergyStorageSystemBinding((LinearLayout) view, image);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
