/*
 * Holds the root ConstraintLayout of the commissioning finished screen together with its prompt
 * text view and its toolbar. bind looks up both child views by id and throws a
 * NullPointerException naming the first one that is absent. This layout has no inflate method, so
 * the caller inflates it and passes in the root.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_commissioning_user_profile_finished.
 */
public final class CommissioningFinishedBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final HtmlTextView textPrompt;
    public final MaterialToolbar toolbar;

    public CommissioningFinishedBinding(ConstraintLayout rootView, HtmlTextView textPrompt, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.textPrompt = textPrompt;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CommissioningFinishedBinding bind(View view) {
        int id;
        // On a failed lookup the block is left with id set to the missing view's id, which the
        // error message below resolves to a resource name.
        missingId: {
            id = R.id.textPrompt;
            HtmlTextView textPrompt = ViewBindings.findChildViewById(view, id);
            if (textPrompt == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded.
            return new CommissioningFinishedBinding((ConstraintLayout) view, textPrompt, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
