/*
 * Holds the root FrameLayout of layout disclaimer_item with its HtmlTextView disclaimer, the icon
 * and the plain disclaimerText. There is no inflate here, so callers pass an already inflated view
 * to bind. bind looks up the three children in order and builds the binding from them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout disclaimer_item.
 */
public final class DisclaimerItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * The view found under R.id.disclaimer must be an HtmlTextView, or the assignment in bind
     * throws ClassCastException.
     */
    public final HtmlTextView disclaimer;
    public final ImageView icon;
    public final TextView disclaimerText;

    public DisclaimerItemBinding(FrameLayout rootView, HtmlTextView disclaimer, ImageView icon, TextView disclaimerText) {
        this.rootView = rootView;
        this.disclaimer = disclaimer;
        this.icon = icon;
        this.disclaimerText = disclaimerText;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public DisclaimerItemBinding(FrameLayout rootView, HtmlTextView disclaimer, ImageView icon) {
        this(rootView, disclaimer, icon, null);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DisclaimerItemBinding bind(View view) {
        // id always holds the ID looked up last, so after a break it names the missing view. For
        // example, a missing icon reports the resource name of R.id.icon.
        int id;
        missingId: {
            id = R.id.disclaimer;
            HtmlTextView disclaimer = ViewBindings.findChildViewById(view, id);
            if (disclaimer == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.disclaimerText;
            TextView disclaimerText = ViewBindings.findChildViewById(view, id);
            if (disclaimerText == null) {
                break missingId;
            }
            // The view passed in must itself be a FrameLayout, or this cast throws
            // ClassCastException.
            return new DisclaimerItemBinding((FrameLayout) view, disclaimer, icon, disclaimerText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
