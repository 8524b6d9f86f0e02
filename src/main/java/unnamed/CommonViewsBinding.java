package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout common_views.
 */
public final class CommonViewsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View address;
    public final TextView email;
    public final TextView phoneNumber;
    public final MaterialButton removeContractorButton;
    public final View website;

    public CommonViewsBinding(LinearLayout rootView, View address, TextView email, TextView phoneNumber, MaterialButton removeContractorButton, View website) {
        this.rootView = rootView;
        this.address = address;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.removeContractorButton = removeContractorButton;
        this.website = website;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CommonViewsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.address;
            View address = ViewBindings.findChildViewById(view, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(view, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.phoneNumber;
            TextView phoneNumber = ViewBindings.findChildViewById(view, id);
            if (phoneNumber == null) {
                break missingId;
            }
            id = R.id.removeContractorButton;
            MaterialButton removeContractorButton = ViewBindings.findChildViewById(view, id);
            if (removeContractorButton == null) {
                break missingId;
            }
            id = R.id.website;
            View website = ViewBindings.findChildViewById(view, id);
            if (website == null) {
                break missingId;
            }
            return new CommonViewsBinding((LinearLayout) view, address, email, phoneNumber, removeContractorButton, website);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
