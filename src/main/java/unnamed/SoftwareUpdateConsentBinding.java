/*
 * Holds the views of the software update consent screen: the toolbar, two headlines, the consent
 * menu item and the save button. inflate creates the layout and passes its root to bind, which
 * looks each view up by id and fails on the first absent one. The root is used as the binding's
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout software_update_consent.
 */
public final class SoftwareUpdateConsentBinding implements ViewBinding {
    /**
     * The inflated root itself; getRoot returns it, and the other fields are views inside it.
     */
    public final LinearLayout rootView;
    public final HeadlineView installationsHeadline;
    public final HtmlTextView ownerHeadline;
    public final Button save;
    public final MenuItemView softwareUpdateConsent;
    public final MaterialToolbar toolbar;

    public SoftwareUpdateConsentBinding(LinearLayout rootView, HeadlineView installationsHeadline, HtmlTextView ownerHeadline, Button save, MenuItemView softwareUpdateConsent, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.installationsHeadline = installationsHeadline;
        this.ownerHeadline = ownerHeadline;
        this.save = save;
        this.softwareUpdateConsent = softwareUpdateConsent;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with no parent and without attaching; the root then gets no layout params
     * from a parent.
     */
    public static SoftwareUpdateConsentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SoftwareUpdateConsentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below rather than by the inflater, so bind always
        // receives the inflated layout's root. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.software_update_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SoftwareUpdateConsentBinding bind(View view) {
        int id;
        // On any missing view, control leaves this block with id set to that view's id, and the
        // resource name looked up from it goes into the NullPointerException message.
        missingId: {
            id = R.id.installationsHeadline;
            HeadlineView installationsHeadline = ViewBindings.findChildViewById(view, id);
            if (installationsHeadline == null) {
                break missingId;
            }
            id = R.id.ownerHeadline;
            HtmlTextView ownerHeadline = ViewBindings.findChildViewById(view, id);
            if (ownerHeadline == null) {
                break missingId;
            }
            id = R.id.save;
            Button save = ViewBindings.findChildViewById(view, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.softwareUpdateConsent;
            MenuItemView softwareUpdateConsent = ViewBindings.findChildViewById(view, id);
            if (softwareUpdateConsent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here instead of the
            // missing-view error.
            return new SoftwareUpdateConsentBinding((LinearLayout) view, installationsHeadline, ownerHeadline, save, softwareUpdateConsent, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
