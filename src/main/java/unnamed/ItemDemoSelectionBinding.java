/*
 * Binds one demo entry: the root LinearLayout, an icon, an HtmlTextView description and a title
 * TextView. bind checks icon, textDescription and textTitle in that order and returns the binding
 * only when all three exist; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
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
 * Binds the views of layout item_demo_selection.
 */
public final class ItemDemoSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final HtmlTextView textDescription;
    public final TextView textTitle;

    public ItemDemoSelectionBinding(LinearLayout rootView, ImageView icon, HtmlTextView textDescription, TextView textTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemDemoSelectionBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.textDescription;
            // The generic lookup is cast to HtmlTextView, so the layout's textDescription view
            // must be of that type.
            HtmlTextView textDescription = ViewBindings.findChildViewById(view, id);
            if (textDescription == null) {
                break missingId;
            }
            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(view, id);
            if (textTitle == null) {
                break missingId;
            }
            // The root is cast, not looked up, so the view passed to bind must itself be the
            // layout's LinearLayout.
            return new ItemDemoSelectionBinding((LinearLayout) view, icon, textDescription, textTitle);
        }
        // Only the first missing view is named, even if more are absent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
