/*
 * Gives typed access to the views of a Wi-Fi status check screen: the confirm and retry buttons,
 * two images, a toolbar and an HTML prompt text. bind finds the six children under the passed view
 * in a fixed order and wraps them, with that view as root. The constructor only stores what it is
 * given and checks nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_wifi_configuration_status_check.
 */
public final class StatusCheckBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonConfirm;
    public final Button buttonRetry;
    public final ImageView image;
    public final ImageView sectionImage;
    public final MaterialToolbar sectionToolbar;
    public final HtmlTextView textPrompt;

    public StatusCheckBinding(LinearLayout rootView, Button buttonConfirm, Button buttonRetry, ImageView image,
            ImageView sectionImage, MaterialToolbar sectionToolbar, HtmlTextView textPrompt) {
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
        this.buttonRetry = buttonRetry;
        this.image = image;
        this.sectionImage = sectionImage;
        this.sectionToolbar = sectionToolbar;
        this.textPrompt = textPrompt;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static StatusCheckBinding bind(View view) {
        int id;
        // Each lookup sets id before it searches, so leaving the block carries the id of the first
        // view not found to the error path. Views after it are not searched.
        missingId: {
            // The order matters only for which id is reported when several views are missing:
            // buttonConfirm is checked first and textPrompt last.
            id = R.id.buttonConfirm;
            Button buttonConfirm = ViewBindings.findChildViewById(view, id);
            if (buttonConfirm == null) {
                break missingId;
            }
            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(view, id);
            if (buttonRetry == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.sectionImage;
            ImageView sectionImage = ViewBindings.findChildViewById(view, id);
            if (sectionImage == null) {
                break missingId;
            }
            id = R.id.sectionToolbar;
            MaterialToolbar sectionToolbar = ViewBindings.findChildViewById(view, id);
            if (sectionToolbar == null) {
                break missingId;
            }
            id = R.id.textPrompt;
            HtmlTextView textPrompt = ViewBindings.findChildViewById(view, id);
            if (textPrompt == null) {
                break missingId;
            }
            // The root is the passed view cast to LinearLayout. A root of another type throws
            // ClassCastException instead of the missing-view error.
            return new StatusCheckBinding((LinearLayout) view, buttonConfirm, buttonRetry, image, sectionImage, sectionToolbar, textPrompt);
        }
        // This is reached only through a break. If only image is missing, the message carries that
        // id's full resource name, looked up through the view's resources.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
