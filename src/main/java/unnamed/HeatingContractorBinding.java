/*
 * Holds typed references to the ten required views of heating_contractor. Four contact actions are
 * kept as plain Views, and the commonViews include is wrapped in a CommonViewsBinding. The rest
 * are an info text, a SwipeRefreshLayout, the toolbar, an edit button and a FrameLayout. inflate
 * builds the layout and passes its root to bind, which finds each id below that root in field
 * order. bind throws a NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout heating_contractor.
 */
public final class HeatingContractorBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed only as View, like the other three contact buttons, so the layout may use any view
     * class for them and callers needing a specific type must cast.
     */
    public final View buttonEmail;
    public final View buttonLocation;
    public final View buttonPhone;
    public final View buttonWebsite;
    public final CommonViewsBinding commonViews;
    public final TextView infoText;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    public final Button buttonEdit;
    /**
     * A FrameLayout found by id below the root; it is a different view from rootView, the
     * LinearLayout that getRoot returns.
     */
    public final FrameLayout rootFrame;

    public HeatingContractorBinding(LinearLayout rootView, View buttonEmail, View buttonLocation, View buttonPhone, View buttonWebsite, CommonViewsBinding commonViews, TextView infoText, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, Button buttonEdit, FrameLayout rootFrame) {
        this.rootView = rootView;
        this.buttonEmail = buttonEmail;
        this.buttonLocation = buttonLocation;
        this.buttonPhone = buttonPhone;
        this.buttonWebsite = buttonWebsite;
        this.commonViews = commonViews;
        this.infoText = infoText;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.buttonEdit = buttonEdit;
        this.rootFrame = rootFrame;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingContractorBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static HeatingContractorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which bind needs;
        // attaching, if requested, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.heating_contractor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingContractorBinding bind(View view) {
        int id;
        // Every lookup sets id first, so a break leaves id on the view that was missing.
        missingId: {
            id = R.id.buttonEmail;
            View buttonEmail = ViewBindings.findChildViewById(view, id);
            if (buttonEmail == null) {
                break missingId;
            }
            id = R.id.buttonLocation;
            View buttonLocation = ViewBindings.findChildViewById(view, id);
            if (buttonLocation == null) {
                break missingId;
            }
            id = R.id.buttonPhone;
            View buttonPhone = ViewBindings.findChildViewById(view, id);
            if (buttonPhone == null) {
                break missingId;
            }
            id = R.id.buttonWebsite;
            View buttonWebsite = ViewBindings.findChildViewById(view, id);
            if (buttonWebsite == null) {
                break missingId;
            }
            id = R.id.commonViews;
            View commonViewsView = ViewBindings.findChildViewById(view, id);
            if (commonViewsView == null) {
                break missingId;
            }
            // The include is bound as soon as its view is found, before infoText is looked up.
            CommonViewsBinding commonViews = CommonViewsBinding.bind(commonViewsView);
            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(view, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.buttonEdit;
            Button buttonEdit = ViewBindings.findChildViewById(view, id);
            if (buttonEdit == null) {
                break missingId;
            }
            id = R.id.rootFrame;
            FrameLayout rootFrame = ViewBindings.findChildViewById(view, id);
            if (rootFrame == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new HeatingContractorBinding((LinearLayout) view, buttonEmail, buttonLocation, buttonPhone, buttonWebsite, commonViews, infoText, swipeRefresh, toolbar, buttonEdit, rootFrame);
        }
        // Example: if buttonEdit is missing, the eight lookups before it succeed and id is
        // R.id.buttonEdit. The message is then the fixed prefix followed by that id's resource
        // name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
