/*
 * Holds the five child views of a toolbar layout, all found under a LinearLayout root. The static
 * bind method looks up the toolbar, subtitle text view, action button, close button and loading
 * indicator, in that order. If all five exist it builds the binding; otherwise it throws a
 * NullPointerException naming the first absent ID. A built binding therefore never holds a null
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.zenbetor.vicare.view.HtmlTextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;

/**
 * Binds the views of layout toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    /**
     * An HtmlTextView, so bind fails if the view under R.id.toolbarSubtitleTextView is of another
     * type, because of the generic lookup's cast.
     */
    public final HtmlTextView toolbarSubtitleTextView;
    public final MaterialButton actionButton;
    public final MaterialButton closeButton;
    public final IndeterminateProgressBar loadingIndicator;

    public ToolbarBinding(LinearLayout rootView, MaterialToolbar toolbar, HtmlTextView toolbarSubtitleTextView, MaterialButton actionButton, MaterialButton closeButton, IndeterminateProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarSubtitleTextView = toolbarSubtitleTextView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ToolbarBinding bind(View view) {
        // Updated before each lookup, so after a break it holds the ID that failed; if only
        // closeButton is absent, the message names R.id.closeButton even though the toolbar,
        // subtitle and action button were found.
        int id;
        // Each break jumps past the return to the error code, so the construction only runs when
        // every lookup succeeded.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarSubtitleTextView;
            HtmlTextView toolbarSubtitleTextView = ViewBindings.findChildViewById(view, id);
            if (toolbarSubtitleTextView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            MaterialButton closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.loadingIndicator;
            IndeterminateProgressBar loadingIndicator = ViewBindings.findChildViewById(view, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            // The root passed in is cast to LinearLayout, so bind also fails when the view given
            // is not a LinearLayout.
            return new ToolbarBinding((LinearLayout) view, toolbar, toolbarSubtitleTextView, actionButton, closeButton, loadingIndicator);
        }
        // getResourceName gives the ID's full resource name, which the message appends.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
