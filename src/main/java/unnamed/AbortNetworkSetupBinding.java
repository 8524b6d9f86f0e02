/*
 * Holds the close button and description text of the abort-network-setup layout, taken from a root
 * that has already been inflated. bind() is the only way to build this binding here, since there
 * is no inflate method.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout include_wifi_commissioning_e3_abort_network_setup.
 */
public final class AbortNetworkSetupBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button buttonClose;
    public final TextView description;

    public AbortNetworkSetupBinding(RelativeLayout rootView, Button buttonClose, TextView description) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.description = description;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AbortNetworkSetupBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id it
        // searched for. Only a run where every view is found returns from inside the block.
        missingId: {
            id = R.id.buttonClose;
            Button buttonClose = ViewBindings.findChildViewById(view, id);
            if (buttonClose == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout, so a root of any other type fails here with
            // ClassCastException, after both lookups have passed.
            return new AbortNetworkSetupBinding((RelativeLayout) view, buttonClose, description);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
