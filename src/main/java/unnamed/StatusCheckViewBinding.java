/*
 * Gives typed access to six child views of a status check layout: two text views, an image, two
 * plain views and an HTML text view, with the passed view as the root LinearLayout. bind searches
 * for them in declaration order and stops at the first one not found.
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
 * Binds the views of layout status_check_view.
 */
public final class StatusCheckViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView b;
    public final TextView c;
    public final ImageView d;
    public final View e;
    public final View f;
    public final HtmlTextView g;

    public StatusCheckViewBinding(LinearLayout rootView, TextView b, TextView c, ImageView d, View e, View f, HtmlTextView g) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static StatusCheckViewBinding bind(View view) {
        int id;
        // id always holds the id of the lookup just tried, so breaking out hands the missing one
        // to the message below.
        missingId: {
            id = R.id.b;
            TextView b = ViewBindings.findChildViewById(view, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.c;
            TextView c = ViewBindings.findChildViewById(view, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.d;
            ImageView d = ViewBindings.findChildViewById(view, id);
            if (d == null) {
                break missingId;
            }
            // e and f are taken as plain View, so a view of any type with those ids satisfies the
            // lookup.
            id = R.id.e;
            View e = ViewBindings.findChildViewById(view, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.f;
            View f = ViewBindings.findChildViewById(view, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.g;
            HtmlTextView g = ViewBindings.findChildViewById(view, id);
            if (g == null) {
                break missingId;
            }
            // This is reached only when all six views were found. The cast of view to LinearLayout
            // throws ClassCastException for any other root type.
            return new StatusCheckViewBinding((LinearLayout) view, b, c, d, e, f, g);
        }
        // The NullPointerException names the first missing view by its full resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
