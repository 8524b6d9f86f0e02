/*
 * Wraps an inflated area_overlay view, a LinearLayout root holding the pin image, so callers reach
 * the pin through a typed field; bind finds the pin by ID and, if it is absent, throws an error
 * that names its resource.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout area_overlay.
 */
public final class AreaOverlayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView pin;

    public AreaOverlayBinding(LinearLayout rootView, ImageView pin) {
        this.rootView = rootView;
        this.pin = pin;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AreaOverlayBinding bind(View view) {
        int id;
        // id holds the ID being looked up, so the break leaves the missing pin's ID for the
        // message built after the block.
        missingId: {
            id = R.id.pin;
            ImageView pin = ViewBindings.findChildViewById(view, id);
            if (pin == null) {
                break missingId;
            }
            return new AreaOverlayBinding((LinearLayout) view, pin);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
