/*
 * Holds the root LinearLayout of the pairing layout and its four child views in final fields. bind
 * searches the root for each id and fails on the first that is absent, and getRoot hands back the
 * root it was given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;

/**
 * Binds the views of layout fragment_src_commissioning_pairing.
 */
public final class PairingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView image;
    public final IndeterminateProgressBar progressBar;
    public final TextView status;
    public final HtmlTextView text;

    public PairingBinding(LinearLayout rootView, ImageView image, IndeterminateProgressBar progressBar, TextView status, HtmlTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.progressBar = progressBar;
        this.status = status;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PairingBinding bind(View view) {
        // Holds the id being searched, so after a break it is exactly the id that was not found.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.progressBar;
            IndeterminateProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(view, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.text;
            HtmlTextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded. The passed view itself must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new PairingBinding((LinearLayout) view, image, progressBar, status, text);
        }
        // If text is missing, id still holds R.id.text here, and its full resource name becomes
        // the exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
