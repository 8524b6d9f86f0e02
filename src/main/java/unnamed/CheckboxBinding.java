package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout checkbox.
 */
public final class CheckboxBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonAccept;
    public final CheckBox checkBox;
    public final MaterialCheckBox checkbox;
    public final MaterialCheckBox checkboxAdvertisementOptIn;
    public final MaterialCheckBox checkboxCountrySpecificPolicy;
    public final MaterialCheckBox checkboxPrivacyPolicy;
    public final View contentCountrySpecific;
    public final View contentDataUseAgreement;
    public final View contentLegalDocuments;
    public final LinearLayout contentPrivacyPolicyList;
    public final View privacyPolicy;
    public final MaterialToolbar toolbar;

    public CheckboxBinding(LinearLayout rootView, Button buttonAccept, CheckBox checkBox, MaterialCheckBox checkbox, MaterialCheckBox checkboxAdvertisementOptIn, MaterialCheckBox checkboxCountrySpecificPolicy, MaterialCheckBox checkboxPrivacyPolicy, View contentCountrySpecific, View contentDataUseAgreement, View contentLegalDocuments, LinearLayout contentPrivacyPolicyList, View privacyPolicy, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.checkBox = checkBox;
        this.checkbox = checkbox;
        this.checkboxAdvertisementOptIn = checkboxAdvertisementOptIn;
        this.checkboxCountrySpecificPolicy = checkboxCountrySpecificPolicy;
        this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
        this.contentCountrySpecific = contentCountrySpecific;
        this.contentDataUseAgreement = contentDataUseAgreement;
        this.contentLegalDocuments = contentLegalDocuments;
        this.contentPrivacyPolicyList = contentPrivacyPolicyList;
        this.privacyPolicy = privacyPolicy;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CheckboxBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonAccept;
            Button buttonAccept = ViewBindings.findChildViewById(view, id);
            if (buttonAccept == null) {
                break missingId;
            }
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.checkbox;
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(view, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.checkboxAdvertisementOptIn;
            MaterialCheckBox checkboxAdvertisementOptIn = ViewBindings.findChildViewById(view, id);
            if (checkboxAdvertisementOptIn == null) {
                break missingId;
            }
            id = R.id.checkboxCountrySpecificPolicy;
            MaterialCheckBox checkboxCountrySpecificPolicy = ViewBindings.findChildViewById(view, id);
            if (checkboxCountrySpecificPolicy == null) {
                break missingId;
            }
            id = R.id.checkboxPrivacyPolicy;
            MaterialCheckBox checkboxPrivacyPolicy = ViewBindings.findChildViewById(view, id);
            if (checkboxPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.contentCountrySpecific;
            View contentCountrySpecific = ViewBindings.findChildViewById(view, id);
            if (contentCountrySpecific == null) {
                break missingId;
            }
            id = R.id.contentDataUseAgreement;
            View contentDataUseAgreement = ViewBindings.findChildViewById(view, id);
            if (contentDataUseAgreement == null) {
                break missingId;
            }
            id = R.id.contentLegalDocuments;
            View contentLegalDocuments = ViewBindings.findChildViewById(view, id);
            if (contentLegalDocuments == null) {
                break missingId;
            }
            id = R.id.contentPrivacyPolicyList;
            LinearLayout contentPrivacyPolicyList = ViewBindings.findChildViewById(view, id);
            if (contentPrivacyPolicyList == null) {
                break missingId;
            }
            id = R.id.privacyPolicy;
            View privacyPolicy = ViewBindings.findChildViewById(view, id);
            if (privacyPolicy == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new CheckboxBinding((LinearLayout) view, buttonAccept, checkBox, checkbox, checkboxAdvertisementOptIn, checkboxCountrySpecificPolicy, checkboxPrivacyPolicy, contentCountrySpecific, contentDataUseAgreement, contentLegalDocuments, contentPrivacyPolicyList, privacyPolicy, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
