/*
 * Holds the LinearLayout root and five child views of one user guide step, built by bind from an
 * already inflated view. bind resolves every child by id before constructing anything, so it never
 * builds a binding with a missing child view.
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
 * Binds the views of layout view_user_guide_step.
 */
public final class ViewUserGuideStepBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HtmlTextView htmlText;
    public final ImageView image;
    public final TextView step;
    public final TextView text;
    public final TextView title;

    public ViewUserGuideStepBinding(LinearLayout rootView, HtmlTextView htmlText, ImageView image, TextView step, TextView text, TextView title) {
        this.rootView = rootView;
        this.htmlText = htmlText;
        this.image = image;
        this.step = step;
        this.text = text;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewUserGuideStepBinding bind(View view) {
        // id always holds the resource id of the latest lookup, so after a break it is the id of
        // the view that was missing; e.g. if htmlText and image are found but step is not, id is
        // R.id.step and the message names that resource.
        int id;
        missingId: {
            id = R.id.htmlText;
            HtmlTextView htmlText = ViewBindings.findChildViewById(view, id);
            if (htmlText == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.step;
            TextView step = ViewBindings.findChildViewById(view, id);
            if (step == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast only after all five lookups succeed, so a root that is not a
            // LinearLayout fails with ClassCastException rather than the missing-view error.
            return new ViewUserGuideStepBinding((LinearLayout) view, htmlText, image, step, text, title);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
