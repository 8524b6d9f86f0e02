/*
 * Binds the e3 network error details layout that the wifi commissioning screens include. Its
 * RelativeLayout root holds abort and retry buttons, an HTML description, an image and a
 * RecyclerView of instructions. bind takes a root inflated elsewhere, finds every view by ID and
 * builds the binding, or throws a NullPointerException naming the first ID that is absent. getRoot
 * returns the kept root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout include_wifi_commissioning_e3_network_error_details.
 */
public final class ErrorDetailsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button buttonAbortSetup;
    public final Button buttonRetry;
    public final HtmlTextView description;
    public final ImageView image;
    public final RecyclerView instructions;

    public ErrorDetailsBinding(RelativeLayout rootView, Button buttonAbortSetup, Button buttonRetry, HtmlTextView description, ImageView image, RecyclerView instructions) {
        this.rootView = rootView;
        this.buttonAbortSetup = buttonAbortSetup;
        this.buttonRetry = buttonRetry;
        this.description = description;
        this.image = image;
        this.instructions = instructions;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ErrorDetailsBinding bind(View view) {
        int id;
        // The lookups run in the order of the assignments below. The first null result breaks out
        // of the block, skipping the return, with id still set to the ID that was not found.
        missingId: {
            id = R.id.buttonAbortSetup;
            Button buttonAbortSetup = ViewBindings.findChildViewById(view, id);
            if (buttonAbortSetup == null) {
                break missingId;
            }
            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(view, id);
            if (buttonRetry == null) {
                break missingId;
            }
            id = R.id.description;
            HtmlTextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.instructions;
            // The instructions list is the last lookup, so it is named in the error only when all
            // four earlier views were found.
            RecyclerView instructions = ViewBindings.findChildViewById(view, id);
            if (instructions == null) {
                break missingId;
            }
            // The root given to bind must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new ErrorDetailsBinding((RelativeLayout) view, buttonAbortSetup, buttonRetry, description, image, instructions);
        }
        // getResourceName turns the missing ID into its full package:type/entry name for the
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
