/*
 * Wraps the root LinearLayout of an inflated row and its textAddress TextView; bind looks that
 * view up and either returns the binding or throws NullPointerException with the resource name of
 * the missing id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_commissioning_address.
 */
public final class ItemCommissioningAddressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textAddress;

    public ItemCommissioningAddressBinding(LinearLayout rootView, TextView textAddress) {
        this.rootView = rootView;
        this.textAddress = textAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemCommissioningAddressBinding bind(View view) {
        int id;
        // The labeled block works as a jump: break skips the return and reaches the error path
        // with id still holding R.id.textAddress.
        missingId: {
            id = R.id.textAddress;
            TextView textAddress = ViewBindings.findChildViewById(view, id);
            if (textAddress == null) {
                break missingId;
            }
            // The root is cast without a check, so a root of any other type throws
            // ClassCastException.
            return new ItemCommissioningAddressBinding((LinearLayout) view, textAddress);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
