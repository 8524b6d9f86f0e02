/*
 * View binding for the contractor settings layout. inflate creates the view tree and hands it to
 * bind. bind finds each required child by id, binds the nested common-views block through
 * CommonViewsBinding, and returns an object holding direct references. The root must be a
 * LinearLayout because bind casts it. A missing child stops binding with a NullPointerException
 * naming that child's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.alert.AlertListWidget;

/**
 * Binds the views of layout settings_contractor.
 */
public final class SettingsContractorBinding implements ViewBinding {
    /**
     * Fields are fixed at construction, and every child reference is non-null when the object is
     * built through bind.
     */
    public final LinearLayout rootView;
    public final AlertListWidget alerts;
    public final TextView buttonEmail;
    /**
     * The location, phone and website buttons are typed as plain View, so anything beyond View
     * methods needs a cast.
     */
    public final View buttonLocation;
    public final View buttonPhone;
    public final View buttonWebsite;
    /**
     * A nested binding of the included common-views layout rather than a raw view, so its own
     * children are reached through it.
     */
    public final CommonViewsBinding commonViews;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textName;

    public SettingsContractorBinding(LinearLayout rootView, AlertListWidget alerts, TextView buttonEmail, View buttonLocation, View buttonPhone, View buttonWebsite, CommonViewsBinding commonViews, SwipeRefreshLayout swipeRefreshLayout, TextView textName) {
        this.rootView = rootView;
        this.alerts = alerts;
        this.buttonEmail = buttonEmail;
        this.buttonLocation = buttonLocation;
        this.buttonPhone = buttonPhone;
        this.buttonWebsite = buttonWebsite;
        this.commonViews = commonViews;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textName = textName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SettingsContractorBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is inflated without a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static SettingsContractorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, even when asked to; the root is added by hand below. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.settings_contractor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SettingsContractorBinding bind(View view) {
        int id;
        // Labelled block: each failed lookup breaks out while id still holds the resource that was
        // not found, and the code after the block reports that id.
        missingId: {
            // id is assigned before each lookup; this order is what makes the error name the right
            // view.
            id = R.id.alerts;
            AlertListWidget alerts = ViewBindings.findChildViewById(view, id);
            if (alerts == null) {
                break missingId;
            }
            id = R.id.buttonEmail;
            TextView buttonEmail = ViewBindings.findChildViewById(view, id);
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
            // Looked up as a plain View first, so a missing include is reported like any other
            // child. Only after that is it bound, and CommonViewsBinding.bind may throw for its
            // own children.
            View commonViewsView = ViewBindings.findChildViewById(view, id);
            if (commonViewsView == null) {
                break missingId;
            }
            CommonViewsBinding commonViews = CommonViewsBinding.bind(commonViewsView);
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new SettingsContractorBinding((LinearLayout) view, alerts, buttonEmail, buttonLocation, buttonPhone, buttonWebsite, commonViews, swipeRefreshLayout, textName);
        }
        // Reached only through a break. Resolving the name requires id to be a resource known to
        // the view's Resources.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
