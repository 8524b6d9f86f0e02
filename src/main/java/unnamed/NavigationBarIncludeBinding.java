/*
 * Holds the root of the date navigation bar with its decrease and increase buttons and its title
 * text. Callers pass an inflated view to bind, which looks up the three children and either
 * returns a filled binding or throws.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.DisableableImageButton;

/**
 * Binds the views of layout navigation_bar_include.
 */
public final class NavigationBarIncludeBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root view to it.
     */
    public final LinearLayout rootView;
    public final DisableableImageButton decreaseDate;
    public final DisableableImageButton increaseDate;
    public final TextView titleView;

    public NavigationBarIncludeBinding(LinearLayout rootView, DisableableImageButton decreaseDate, DisableableImageButton increaseDate, TextView titleView) {
        this.rootView = rootView;
        this.decreaseDate = decreaseDate;
        this.increaseDate = increaseDate;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static NavigationBarIncludeBinding bind(View view) {
        // Holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        // A break from any failed lookup skips the return and reaches the error below.
        missingId: {
            id = R.id.decreaseDate;
            DisableableImageButton decreaseDate = ViewBindings.findChildViewById(view, id);
            if (decreaseDate == null) {
                break missingId;
            }
            id = R.id.increaseDate;
            DisableableImageButton increaseDate = ViewBindings.findChildViewById(view, id);
            if (increaseDate == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            // The cast runs only after all three views are found; a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new NavigationBarIncludeBinding((LinearLayout) view, decreaseDate, increaseDate, titleView);
        }
        // Example: if decreaseDate is not found, id is still R.id.decreaseDate, and its resource
        // name goes into the message.
        String name = view.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout lacking a view fails when it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
