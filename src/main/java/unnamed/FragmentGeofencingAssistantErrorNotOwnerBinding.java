/*
 * Binds the fragment_geofencing_assistant_error_not_owner layout: a LinearLayout root with a
 * finish button, an HtmlTextView info text and a toolbar. The fields button and buttonFinish hold
 * the same view, whether it comes from bind or from the four-argument constructor. There is no
 * inflate method, so a caller passes an inflated root to bind, which looks up each child in order
 * and throws, naming the first one that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_geofencing_assistant_error_not_owner.
 */
public final class FragmentGeofencingAssistantErrorNotOwnerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Always the view with id buttonFinish, the same object as buttonFinish.
     */
    public final Button button;
    /**
     * Typed as HtmlTextView, so a view with the textInfo id of another type throws
     * ClassCastException in bind.
     */
    public final HtmlTextView textInfo;
    public final MaterialToolbar toolbar;
    public final Button buttonFinish;

    /**
     * Takes button and buttonFinish separately without checking that they match; both other paths
     * in this class pass one view for the two.
     */
    public FragmentGeofencingAssistantErrorNotOwnerBinding(LinearLayout rootView, Button button, HtmlTextView textInfo, MaterialToolbar toolbar, Button buttonFinish) {
        this.rootView = rootView;
        this.button = button;
        this.textInfo = textInfo;
        this.toolbar = toolbar;
        this.buttonFinish = buttonFinish;
    }

    /**
     * For callers that look up only these views themselves (GeofencingAssistantErrorNotOwnerFragment): its button is
     * the buttonFinish view it reads.
     */
    public FragmentGeofencingAssistantErrorNotOwnerBinding(LinearLayout rootView, Button button, HtmlTextView textInfo, MaterialToolbar toolbar) {
        // Passes button again as buttonFinish, so the two fields share one view.
        this(rootView, button, textInfo, toolbar, button);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentGeofencingAssistantErrorNotOwnerBinding bind(View view) {
        int id;
        missingId: {
            // button is filled from the buttonFinish id.
            id = R.id.buttonFinish;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            // textInfo is looked up second, so a missing textInfo is reported only after
            // buttonFinish was found.
            id = R.id.textInfo;
            HtmlTextView textInfo = ViewBindings.findChildViewById(view, id);
            if (textInfo == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Repeats the first lookup's id and returns the same view; it passes whenever the
            // first lookup passed.
            id = R.id.buttonFinish;
            Button buttonFinish = ViewBindings.findChildViewById(view, id);
            if (buttonFinish == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all lookups succeed.
            return new FragmentGeofencingAssistantErrorNotOwnerBinding((LinearLayout) view, button, textInfo, toolbar, buttonFinish);
        }
        // Example: if buttonFinish exists but textInfo does not, id is R.id.textInfo and the
        // message names that entry.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
