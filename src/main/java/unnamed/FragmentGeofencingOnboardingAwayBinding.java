/*
 * Binds the onboarding "away" screen's next button, HTML text view and toolbar beneath a
 * LinearLayout root. bind finds all three or throws NullPointerException naming the first missing
 * ID.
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
 * Binds the views of layout fragment_geofencing_onboarding_away.
 */
public final class FragmentGeofencingOnboardingAwayBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Looked up under R.id.buttonNext, an ID that other bindings in this package also search for
     * in their own layouts.
     */
    public final Button buttonNext;
    public final HtmlTextView descriptionContent;
    public final MaterialToolbar toolbar;

    public FragmentGeofencingOnboardingAwayBinding(LinearLayout rootView, Button buttonNext, HtmlTextView descriptionContent, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.descriptionContent = descriptionContent;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentGeofencingOnboardingAwayBinding bind(View view) {
        // Keeps the ID of the current search, so the code after the labeled block can name the one
        // that failed.
        int id;
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            // The layout ID is description_content with underscores; the field name differs only
            // in style, so renaming the layout ID means editing this line.
            id = R.id.description_content;
            HtmlTextView descriptionContent = ViewBindings.findChildViewById(view, id);
            if (descriptionContent == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only once all three children are found; any other
            // root type throws ClassCastException here.
            return new FragmentGeofencingOnboardingAwayBinding((LinearLayout) view, buttonNext, descriptionContent, toolbar);
        }
        // Example: if only the toolbar is missing, the first two lookups pass, id is R.id.toolbar,
        // and its resource name ends the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
