/*
 * Binds a LinearLayout root and its one required HtmlTextView child, found by id. If that child is
 * absent, bind throws an error carrying the id's resource name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout inner.
 */
public final class InnerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The help text view; it is never null in a binding made by bind.
     */
    public final HtmlTextView helpText;

    public InnerBinding(LinearLayout rootView, HtmlTextView helpText) {
        this.rootView = rootView;
        this.helpText = helpText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static InnerBinding bind(View view) {
        int id;
        // Breaking out of this block skips the constructor and reaches the throw with id still
        // holding R.id.helpText.
        missingId: {
            id = R.id.helpText;
            HtmlTextView helpText = ViewBindings.findChildViewById(view, id);
            if (helpText == null) {
                break missingId;
            }
            return new InnerBinding((LinearLayout) view, helpText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
