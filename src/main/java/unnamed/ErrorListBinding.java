/*
 * Holds typed references to the root and five child views of the inflated network-error list
 * layout, so callers need no repeated lookups. bind searches the given root for the children by id
 * in a fixed order and builds the binding only when all are found. The root itself is cast to
 * LinearLayout, and getRoot returns it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.alert.AlertView;

/**
 * Binds the views of layout include_wifi_commissioning_e3_network_error_list.
 */
public final class ErrorListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast; a root that is not a LinearLayout fails with
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final Button buttonAbortSetup;
    public final Button buttonRetry;
    public final HtmlTextView description;
    public final ListView errorList;
    public final AlertView warning;

    public ErrorListBinding(LinearLayout rootView, Button buttonAbortSetup, Button buttonRetry, HtmlTextView description, ListView errorList, AlertView warning) {
        this.rootView = rootView;
        this.buttonAbortSetup = buttonAbortSetup;
        this.buttonRetry = buttonRetry;
        this.description = description;
        this.errorList = errorList;
        this.warning = warning;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ErrorListBinding bind(View view) {
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the id that was
        // searched, which the lines after the block turn into the message.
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
            id = R.id.errorList;
            ListView errorList = ViewBindings.findChildViewById(view, id);
            if (errorList == null) {
                break missingId;
            }
            id = R.id.warning;
            AlertView warning = ViewBindings.findChildViewById(view, id);
            if (warning == null) {
                break missingId;
            }
            // Reached only when all five lookups returned non-null.
            return new ErrorListBinding((LinearLayout) view, buttonAbortSetup, buttonRetry, description, errorList, warning);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String name = view.getResources().getResourceName(id);
        // A missing view throws NullPointerException instead of returning null, so callers never
        // receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
