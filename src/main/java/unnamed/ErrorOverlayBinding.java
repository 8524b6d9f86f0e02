/*
 * Holds typed references to the error overlay's root and its four child views: action button,
 * icon, message and title. bind looks up each child by id in that order and builds the binding
 * only when all four are present. Otherwise it reports the first id it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout error_overlay.
 */
public final class ErrorOverlayBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; any other root type fails there with ClassCastException.
     */
    public final LinearLayout rootView;
    public final MaterialButton errorActionButton;
    public final ImageView errorIcon;
    public final TextView errorMessage;
    public final TextView errorTitle;

    public ErrorOverlayBinding(LinearLayout rootView, MaterialButton errorActionButton, ImageView errorIcon, TextView errorMessage, TextView errorTitle) {
        this.rootView = rootView;
        this.errorActionButton = errorActionButton;
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ErrorOverlayBinding bind(View view) {
        int id;
        // id is reassigned before each lookup, so at a break it names the view that was not found.
        missingId: {
            id = R.id.errorActionButton;
            MaterialButton errorActionButton = ViewBindings.findChildViewById(view, id);
            if (errorActionButton == null) {
                break missingId;
            }
            id = R.id.errorIcon;
            ImageView errorIcon = ViewBindings.findChildViewById(view, id);
            if (errorIcon == null) {
                break missingId;
            }
            id = R.id.errorMessage;
            TextView errorMessage = ViewBindings.findChildViewById(view, id);
            if (errorMessage == null) {
                break missingId;
            }
            id = R.id.errorTitle;
            TextView errorTitle = ViewBindings.findChildViewById(view, id);
            if (errorTitle == null) {
                break missingId;
            }
            // Reached only when all four lookups returned non-null.
            return new ErrorOverlayBinding((LinearLayout) view, errorActionButton, errorIcon, errorMessage, errorTitle);
        }
        String name = view.getResources().getResourceName(id);
        // No binding with null fields is ever returned; a layout lacking one of these ids fails
        // here, at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
