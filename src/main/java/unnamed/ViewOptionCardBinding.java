/*
 * Holds the views of an option card: a LinearLayout root with an image, a subtitle text and an
 * HtmlTextView title. bind looks up the three children under a given root and builds the binding;
 * getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout view_option_card.
 */
public final class ViewOptionCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView image;
    public final TextView subtitle;
    public final HtmlTextView title;

    public ViewOptionCardBinding(LinearLayout rootView, ImageView image, TextView subtitle, HtmlTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewOptionCardBinding bind(View view) {
        int id;
        // Each null lookup breaks out to the error path with id holding that view's ID, so later
        // lookups are skipped.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            // Assigned as HtmlTextView, so a title view of another class throws ClassCastException
            // here instead of yielding null.
            HtmlTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new ViewOptionCardBinding((LinearLayout) view, image, subtitle, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
