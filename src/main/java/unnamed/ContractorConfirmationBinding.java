/*
 * Gives typed access to the views of contractor_confirmation. inflate builds the layout and then
 * calls bind. bind looks up each required child by id and fails with the missing view's resource
 * name. The fields are set once, to the views of one inflated layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.view.checkbox.CheckBoxWithLinksComponent;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout contractor_confirmation.
 */
public final class ContractorConfirmationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView contractorAddress;
    public final TextView contractorName;
    public final CheckBoxWithLinksComponent dataProtectionCheckBox;
    public final MaterialButton yesRequestServiceButton;
    public final MaterialButton notForNowButton;

    public ContractorConfirmationBinding(LinearLayout rootView, TextView contractorAddress, TextView contractorName, CheckBoxWithLinksComponent dataProtectionCheckBox, MaterialButton yesRequestServiceButton, MaterialButton notForNowButton) {
        this.rootView = rootView;
        this.contractorAddress = contractorAddress;
        this.contractorName = contractorName;
        this.dataProtectionCheckBox = dataProtectionCheckBox;
        this.yesRequestServiceButton = yesRequestServiceButton;
        this.notForNowButton = notForNowButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent and does not attach, so the caller adds getRoot to a container
     * itself.
     */
    public static ContractorConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContractorConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater take layout params from it. Because the attach flag
        // stays false, the root itself, not the parent, goes to bind. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.contractor_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ContractorConfirmationBinding bind(View view) {
        int id;
        // id is set before each lookup, so on a break it names the view not found. The order
        // decides which view is reported: if contractorName and notForNowButton are both absent,
        // contractorName is named.
        missingId: {
            id = R.id.contractorAddress;
            TextView contractorAddress = ViewBindings.findChildViewById(view, id);
            if (contractorAddress == null) {
                break missingId;
            }
            id = R.id.contractorName;
            TextView contractorName = ViewBindings.findChildViewById(view, id);
            if (contractorName == null) {
                break missingId;
            }
            id = R.id.dataProtectionCheckBox;
            CheckBoxWithLinksComponent dataProtectionCheckBox = ViewBindings.findChildViewById(view, id);
            if (dataProtectionCheckBox == null) {
                break missingId;
            }
            id = R.id.yesRequestServiceButton;
            MaterialButton yesRequestServiceButton = ViewBindings.findChildViewById(view, id);
            if (yesRequestServiceButton == null) {
                break missingId;
            }
            id = R.id.notForNowButton;
            MaterialButton notForNowButton = ViewBindings.findChildViewById(view, id);
            if (notForNowButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another type throws
            // ClassCastException here.
            return new ContractorConfirmationBinding((LinearLayout) view, contractorAddress, contractorName, dataProtectionCheckBox, yesRequestServiceButton, notForNowButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
