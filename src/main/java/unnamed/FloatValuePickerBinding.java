/*
 * Gives typed access to the four child views of the temperature picker layout, under a root that
 * must itself be a FloatValuePicker. bind looks up each child by id under the given root, and it
 * builds the holder only once all of them are present. There is no inflate method here, so callers
 * pass an already built view to bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatPicker;
import com.zenbetor.vicare.view.FloatValuePicker;

/**
 * Binds the views of layout view_details_temperature.
 */
public final class FloatValuePickerBinding implements ViewBinding {
    /**
     * The view bind was called with, cast to FloatValuePicker; any other root type fails that
     * cast, but only after every child has been found.
     */
    public final FloatValuePicker rootView;
    public final AppCompatTextView dashesView;
    public final ImageView decreaseImage;
    public final FloatPicker floatPicker;
    public final ImageView increaseImage;

    /**
     * Stores the references as given, with no null checks; going through bind is what ensures that
     * each one is present.
     */
    public FloatValuePickerBinding(FloatValuePicker rootView, AppCompatTextView dashesView, ImageView decreaseImage, FloatPicker floatPicker, ImageView increaseImage) {
        this.rootView = rootView;
        this.dashesView = dashesView;
        this.decreaseImage = decreaseImage;
        this.floatPicker = floatPicker;
        this.increaseImage = increaseImage;
    }

    /**
     * Returns the root as FloatValuePicker, so callers need no cast to reach the custom view.
     */
    @Override
    public FloatValuePicker getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FloatValuePickerBinding bind(View view) {
        // Holds the id of the lookup in progress, so that after a break it still names the view
        // that could not be found.
        int id;
        // Each break leaves this labelled block and skips the return, so the throw below runs only
        // when a lookup came back null.
        missingId: {
            id = R.id.dashesView;
            AppCompatTextView dashesView = ViewBindings.findChildViewById(view, id);
            if (dashesView == null) {
                break missingId;
            }
            id = R.id.decreaseImage;
            ImageView decreaseImage = ViewBindings.findChildViewById(view, id);
            if (decreaseImage == null) {
                break missingId;
            }
            id = R.id.floatPicker;
            FloatPicker floatPicker = ViewBindings.findChildViewById(view, id);
            if (floatPicker == null) {
                break missingId;
            }
            id = R.id.increaseImage;
            ImageView increaseImage = ViewBindings.findChildViewById(view, id);
            if (increaseImage == null) {
                break missingId;
            }
            // The root cast happens only at this point, once all four children have been found.
            return new FloatValuePickerBinding((FloatValuePicker) view, dashesView, decreaseImage, floatPicker, increaseImage);
        }
        // getResourceName gives the full resource name of the missing id, so the message says
        // which view is absent instead of showing a bare number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
