/*
 * Inflates or wraps layout wifi_reset and exposes its continue button, image and HTML prompt.
 * Inflation never attaches by itself: the root is added to parent only when asked, and then passed
 * to bind(). bind() resolves the three children in order. It throws NullPointerException with the
 * resource name of the first one absent, and otherwise casts the root to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout wifi_reset.
 */
public final class WifiResetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonContinue;
    public final ImageView image;
    public final HtmlTextView textPrompt;

    public WifiResetBinding(LinearLayout rootView, Button buttonContinue, ImageView image, HtmlTextView textPrompt) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.image = image;
        this.textPrompt = textPrompt;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Without a parent, the inflated root is detached and has no parent-derived layout parameters.
     */
    public static WifiResetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiResetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attachment to the following step. A true attachToParent with a null
        // parent throws there.
        View root = inflater.inflate(R.layout.wifi_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WifiResetBinding bind(View view) {
        // Tracks the id under lookup so that the error after a break names the missing child.
        int id;
        missingId: {
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.textPrompt;
            // A view of another class under this id would fail the generic cast instead of
            // reaching the null check.
            HtmlTextView textPrompt = ViewBindings.findChildViewById(view, id);
            if (textPrompt == null) {
                break missingId;
            }
            return new WifiResetBinding((LinearLayout) view, buttonContinue, image, textPrompt);
        }
        // Builds the message from the full resource name, such as the package-qualified id entry.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
