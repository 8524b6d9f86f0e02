/*
 * Holds the login_fragment root and its two children, primaryView and secondaryView, both typed as
 * plain View. Only bind is offered, so the caller must inflate the layout, and the view passed in
 * must be a LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout login_fragment.
 */
public final class LoginFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View primaryView;
    public final View secondaryView;

    public LoginFragmentBinding(LinearLayout rootView, View primaryView, View secondaryView) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LoginFragmentBinding bind(View view) {
        int id;
        missingId: {
            // If primaryView is missing, the error names it and secondaryView is never looked up,
            // since id still holds primaryView's id at the break.
            id = R.id.primaryView;
            View primaryView = ViewBindings.findChildViewById(view, id);
            if (primaryView == null) {
                break missingId;
            }
            id = R.id.secondaryView;
            View secondaryView = ViewBindings.findChildViewById(view, id);
            if (secondaryView == null) {
                break missingId;
            }
            return new LoginFragmentBinding((LinearLayout) view, primaryView, secondaryView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
