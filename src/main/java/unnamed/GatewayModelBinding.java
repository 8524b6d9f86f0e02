/*
 * Holds the views of the commissioning location step: two buttons, one for a single address and
 * one for two addresses, and the text showing the address. bind finds them in that order and stops
 * at the first gap, so with textAddress and buttonTwoAdresses both absent the error names
 * buttonTwoAdresses.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_location_location.
 */
public final class GatewayModelBinding implements ViewBinding {
    /**
     * The inflated root, cast from the view given to bind; getRoot returns it unchanged.
     */
    public final LinearLayout rootView;
    public final Button buttonOneAddress;
    public final Button buttonTwoAdresses;
    public final TextView textAddress;

    public GatewayModelBinding(LinearLayout rootView, Button buttonOneAddress, Button buttonTwoAdresses, TextView textAddress) {
        this.rootView = rootView;
        this.buttonOneAddress = buttonOneAddress;
        this.buttonTwoAdresses = buttonTwoAdresses;
        this.textAddress = textAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GatewayModelBinding bind(View view) {
        // Last id tried; after break missingId it is the missing view's id.
        int id;
        missingId: {
            id = R.id.buttonOneAddress;
            Button buttonOneAddress = ViewBindings.findChildViewById(view, id);
            if (buttonOneAddress == null) {
                break missingId;
            }
            id = R.id.buttonTwoAdresses;
            Button buttonTwoAdresses = ViewBindings.findChildViewById(view, id);
            if (buttonTwoAdresses == null) {
                break missingId;
            }
            id = R.id.textAddress;
            TextView textAddress = ViewBindings.findChildViewById(view, id);
            if (textAddress == null) {
                break missingId;
            }
            // Reached only when all three lookups found a view; the root must be a LinearLayout or
            // the cast fails.
            return new GatewayModelBinding((LinearLayout) view, buttonOneAddress, buttonTwoAdresses, textAddress);
        }
        // The message appends the id's resource name; an id the resources cannot resolve throws
        // from getResourceName instead.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
