/*
 * Holds typed references to the twenty-one required child views of a LinearLayout-rooted screen.
 * These include an accept button, a toolbar, several checkboxes with their content and layout
 * containers, a RecyclerView of legal documents and a privacy policy text. The inflate overloads
 * build the tree from R.layout.checkbox and pass its root to bind. bind looks up every child and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find, so a binding is never partly filled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout checkbox.
 */
public final class CheckboxBinding implements ViewBinding {
    /**
     * getRoot returns this field: the view passed to bind, or the inflated root when an inflate
     * method was used.
     */
    public final LinearLayout rootView;
    public final Button buttonAccept;
    /**
     * checkBox and checkbox are two different ids that differ only in letter case; the first is a
     * plain CheckBox, the second a MaterialCheckBox, and both must be present.
     */
    public final CheckBox checkBox;
    public final MaterialCheckBox checkbox;
    public final MaterialCheckBox checkboxAdvertisementOptIn;
    public final MaterialCheckBox checkboxCountrySpecificPolicy;
    public final MaterialCheckBox checkboxDataUseAgreement;
    public final MaterialCheckBox checkboxPrivacyPolicy;
    public final MaterialCheckBox checkboxXOTA;
    public final View contentCountrySpecific;
    public final View contentDataUseAgreement;
    public final View contentLegalDocuments;
    /**
     * contentPrivacyPolicyList is the only content view typed as a LinearLayout; the other content
     * and layout containers are exposed as plain View.
     */
    public final LinearLayout contentPrivacyPolicyList;
    public final View contentXOTA;
    public final View layoutAdvertisementOptIn;
    public final View layoutCountrySpecificPolicy;
    public final View layoutDataUseAgreement;
    public final View layoutPrivacyPolicy;
    public final View layoutXOTA;
    /**
     * Only a reference; this class attaches no adapter or layout manager to it.
     */
    public final RecyclerView legalDocuments;
    public final TextView privacyPolicy;
    public final MaterialToolbar toolbar;

    /**
     * References are stored as given without null checks; bind guarantees non-null views, and
     * other callers must supply them.
     */
    public CheckboxBinding(LinearLayout rootView, Button buttonAccept, CheckBox checkBox, MaterialCheckBox checkbox, MaterialCheckBox checkboxAdvertisementOptIn, MaterialCheckBox checkboxCountrySpecificPolicy, MaterialCheckBox checkboxDataUseAgreement, MaterialCheckBox checkboxPrivacyPolicy, MaterialCheckBox checkboxXOTA, View contentCountrySpecific, View contentDataUseAgreement, View contentLegalDocuments, LinearLayout contentPrivacyPolicyList, View contentXOTA, View layoutAdvertisementOptIn, View layoutCountrySpecificPolicy, View layoutDataUseAgreement, View layoutPrivacyPolicy, View layoutXOTA, RecyclerView legalDocuments, TextView privacyPolicy, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.checkBox = checkBox;
        this.checkbox = checkbox;
        this.checkboxAdvertisementOptIn = checkboxAdvertisementOptIn;
        this.checkboxCountrySpecificPolicy = checkboxCountrySpecificPolicy;
        this.checkboxDataUseAgreement = checkboxDataUseAgreement;
        this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
        this.checkboxXOTA = checkboxXOTA;
        this.contentCountrySpecific = contentCountrySpecific;
        this.contentDataUseAgreement = contentDataUseAgreement;
        this.contentLegalDocuments = contentLegalDocuments;
        this.contentPrivacyPolicyList = contentPrivacyPolicyList;
        this.contentXOTA = contentXOTA;
        this.layoutAdvertisementOptIn = layoutAdvertisementOptIn;
        this.layoutCountrySpecificPolicy = layoutCountrySpecificPolicy;
        this.layoutDataUseAgreement = layoutDataUseAgreement;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutXOTA = layoutXOTA;
        this.legalDocuments = legalDocuments;
        this.privacyPolicy = privacyPolicy;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout_ attributes are not resolved
     * against any parent during inflation.
     */
    public static CheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflated root itself, not the parent, is
        // returned; the parent, when given, still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.checkbox, parent, false);
        // attachToParent set to true with a null parent makes addView throw NullPointerException.
        // Because the root is attached before bind runs, a missing child leaves the root added to
        // the parent even though bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw after the view tree has already been inflated; the caller then gets no
        // binding.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CheckboxBinding bind(View view) {
        // Set before each lookup, so after a break it names the view that failed.
        int id;
        // A break jumps past the return to the throw below; all twenty-one lookups must succeed to
        // reach the return.
        missingId: {
            id = R.id.buttonAccept;
            Button buttonAccept = ViewBindings.findChildViewById(view, id);
            if (buttonAccept == null) {
                break missingId;
            }
            // Lookups run in ASCII order of the id names, which puts checkBox before checkbox
            // because uppercase letters sort first.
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
            id = R.id.checkboxDataUseAgreement;
            MaterialCheckBox checkboxDataUseAgreement = ViewBindings.findChildViewById(view, id);
            if (checkboxDataUseAgreement == null) {
                break missingId;
            }
            id = R.id.checkboxPrivacyPolicy;
            MaterialCheckBox checkboxPrivacyPolicy = ViewBindings.findChildViewById(view, id);
            if (checkboxPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.checkboxXOTA;
            MaterialCheckBox checkboxXOTA = ViewBindings.findChildViewById(view, id);
            if (checkboxXOTA == null) {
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
            id = R.id.contentXOTA;
            View contentXOTA = ViewBindings.findChildViewById(view, id);
            if (contentXOTA == null) {
                break missingId;
            }
            id = R.id.layoutAdvertisementOptIn;
            View layoutAdvertisementOptIn = ViewBindings.findChildViewById(view, id);
            if (layoutAdvertisementOptIn == null) {
                break missingId;
            }
            id = R.id.layoutCountrySpecificPolicy;
            View layoutCountrySpecificPolicy = ViewBindings.findChildViewById(view, id);
            if (layoutCountrySpecificPolicy == null) {
                break missingId;
            }
            id = R.id.layoutDataUseAgreement;
            View layoutDataUseAgreement = ViewBindings.findChildViewById(view, id);
            if (layoutDataUseAgreement == null) {
                break missingId;
            }
            id = R.id.layoutPrivacyPolicy;
            View layoutPrivacyPolicy = ViewBindings.findChildViewById(view, id);
            if (layoutPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.layoutXOTA;
            View layoutXOTA = ViewBindings.findChildViewById(view, id);
            if (layoutXOTA == null) {
                break missingId;
            }
            id = R.id.legalDocuments;
            // Example: if the layout has no legalDocuments, the eighteen earlier lookups succeed,
            // the search stops here, privacyPolicy and toolbar are never looked up, and the
            // message names legalDocuments.
            RecyclerView legalDocuments = ViewBindings.findChildViewById(view, id);
            if (legalDocuments == null) {
                break missingId;
            }
            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(view, id);
            if (privacyPolicy == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root cast runs last, so a root that is not a LinearLayout throws
            // ClassCastException only after every child was found.
            return new CheckboxBinding((LinearLayout) view, buttonAccept, checkBox, checkbox, checkboxAdvertisementOptIn, checkboxCountrySpecificPolicy, checkboxDataUseAgreement, checkboxPrivacyPolicy, checkboxXOTA, contentCountrySpecific, contentDataUseAgreement, contentLegalDocuments, contentPrivacyPolicyList, contentXOTA, layoutAdvertisementOptIn, layoutCountrySpecificPolicy, layoutDataUseAgreement, layoutPrivacyPolicy, layoutXOTA, legalDocuments, privacyPolicy, toolbar);
        }
        // Turns the failing numeric id into its full package:id/entry resource name for the
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
