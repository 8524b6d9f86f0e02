/*
 * Wraps an already inflated fragment_updated_terms_of_use view tree, checking that four required
 * children exist and keeping them with the root LinearLayout. There is no inflate method, so
 * callers inflate the layout themselves and hand the result to bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_updated_terms_of_use.
 */
public final class TermsBinding implements ViewBinding {
    public final Button buttonAccept;
    public final LinearLayout rootView;
    public final RecyclerView legalDocuments;
    public final MaterialToolbar toolbar;
    public final HtmlTextView textInfo;

    /**
     * buttonAccept comes before rootView in the parameter list, so callers must pass arguments in
     * this order and not root first.
     */
    public TermsBinding(Button buttonAccept, LinearLayout rootView, RecyclerView legalDocuments, MaterialToolbar toolbar, HtmlTextView textInfo) {
        this.buttonAccept = buttonAccept;
        this.rootView = rootView;
        this.legalDocuments = legalDocuments;
        this.toolbar = toolbar;
        this.textInfo = textInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TermsBinding bind(View view) {
        int id;
        // Each failed lookup breaks out with id still set to that child's id, in the order
        // buttonAccept, legalDocuments, toolbar, textInfo; the binding is returned only if all
        // four are found.
        missingId: {
            id = R.id.buttonAccept;
            Button buttonAccept = ViewBindings.findChildViewById(view, id);
            if (buttonAccept == null) {
                break missingId;
            }
            id = R.id.legalDocuments;
            RecyclerView legalDocuments = ViewBindings.findChildViewById(view, id);
            if (legalDocuments == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.textInfo;
            HtmlTextView textInfo = ViewBindings.findChildViewById(view, id);
            if (textInfo == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new TermsBinding(buttonAccept, (LinearLayout) view, legalDocuments, toolbar, textInfo);
        }
        // Example: if textInfo is absent, id equals R.id.textInfo and its full resource name
        // becomes the end of the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
