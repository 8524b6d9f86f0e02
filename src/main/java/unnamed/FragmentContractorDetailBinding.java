/*
 * Holds the contractor detail views: name, address and distance texts, a select button, the
 * toolbar and four MenuItemView rows for certificates, email, phone and website. bind finds all
 * nine children in an inflated root and returns them with the root cast to LinearLayout. If any
 * child is absent, it throws naming the first one in lookup order. The fields are final, so one
 * binding belongs to one view tree.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_contractor_detail.
 */
public final class FragmentContractorDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The four rows share the MenuItemView type, so the compiler cannot catch an id mix-up between
     * them. Each field is only as right as its R.id in bind.
     */
    public final MenuItemView certificatesItemView;
    public final MenuItemView emailItemView;
    public final MenuItemView phoneItemView;
    public final Button selectContractorButton;
    /**
     * These three TextViews also share a type; textName, textAddress and textDistance differ only
     * by id.
     */
    public final TextView textAddress;
    public final TextView textDistance;
    public final TextView textName;
    public final MaterialToolbar toolbar;
    public final MenuItemView websiteItemView;

    /**
     * Stores each reference as given; only bind checks that none is null.
     */
    public FragmentContractorDetailBinding(LinearLayout rootView, MenuItemView certificatesItemView, MenuItemView emailItemView, MenuItemView phoneItemView, Button selectContractorButton, TextView textAddress, TextView textDistance, TextView textName, MaterialToolbar toolbar, MenuItemView websiteItemView) {
        this.rootView = rootView;
        this.certificatesItemView = certificatesItemView;
        this.emailItemView = emailItemView;
        this.phoneItemView = phoneItemView;
        this.selectContractorButton = selectContractorButton;
        this.textAddress = textAddress;
        this.textDistance = textDistance;
        this.textName = textName;
        this.toolbar = toolbar;
        this.websiteItemView = websiteItemView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentContractorDetailBinding bind(View view) {
        int id;
        // Lookups run in alphabetical order of id name, ending with toolbar and then
        // websiteItemView. That order decides which id the error reports when several views are
        // absent.
        missingId: {
            id = R.id.certificatesItemView;
            MenuItemView certificatesItemView = ViewBindings.findChildViewById(view, id);
            if (certificatesItemView == null) {
                break missingId;
            }
            id = R.id.emailItemView;
            MenuItemView emailItemView = ViewBindings.findChildViewById(view, id);
            if (emailItemView == null) {
                break missingId;
            }
            id = R.id.phoneItemView;
            MenuItemView phoneItemView = ViewBindings.findChildViewById(view, id);
            if (phoneItemView == null) {
                break missingId;
            }
            id = R.id.selectContractorButton;
            Button selectContractorButton = ViewBindings.findChildViewById(view, id);
            if (selectContractorButton == null) {
                break missingId;
            }
            id = R.id.textAddress;
            TextView textAddress = ViewBindings.findChildViewById(view, id);
            if (textAddress == null) {
                break missingId;
            }
            id = R.id.textDistance;
            TextView textDistance = ViewBindings.findChildViewById(view, id);
            if (textDistance == null) {
                break missingId;
            }
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // If the website row is the only view absent, eight lookups succeed first and the
            // error names websiteItemView.
            id = R.id.websiteItemView;
            MenuItemView websiteItemView = ViewBindings.findChildViewById(view, id);
            if (websiteItemView == null) {
                break missingId;
            }
            return new FragmentContractorDetailBinding((LinearLayout) view, certificatesItemView, emailItemView, phoneItemView, selectContractorButton, textAddress, textDistance, textName, toolbar, websiteItemView);
        }
        // id holds the failing lookup's constant because every step assigns it before searching.
        // For example, a missing phone row gives a message ending in id/phoneItemView.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
