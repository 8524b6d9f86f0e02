/*
 * Holds direct references to the views of one inflated contractor start screen, so callers reach
 * them without repeated lookups. bind searches the children of the given root by id. It either
 * returns an instance with every field filled or throws. The constructor itself does no checks, so
 * only instances built through bind are sure to have all views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.alert.AlertListWidget;

/**
 * Binds the views of layout fragment_contractor_start.
 */
public final class ContractorStartBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button addContractorButton;
    public final AlertListWidget alerts;
    public final HtmlTextView contentText;
    public final MaterialToolbar toolbar;

    public ContractorStartBinding(LinearLayout rootView, Button addContractorButton, AlertListWidget alerts, HtmlTextView contentText, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addContractorButton = addContractorButton;
        this.alerts = alerts;
        this.contentText = contentText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ContractorStartBinding bind(View view) {
        // id keeps the last id tried, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.addContractorButton;
            Button addContractorButton = ViewBindings.findChildViewById(view, id);
            if (addContractorButton == null) {
                break missingId;
            }
            id = R.id.alerts;
            AlertListWidget alerts = ViewBindings.findChildViewById(view, id);
            if (alerts == null) {
                break missingId;
            }
            id = R.id.contentText;
            HtmlTextView contentText = ViewBindings.findChildViewById(view, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast, not looked up; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ContractorStartBinding((LinearLayout) view, addContractorButton, alerts, contentText, toolbar);
        }
        // Reached only through a break, so a missing toolbar, for example, reports the toolbar's
        // full resource name in the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
