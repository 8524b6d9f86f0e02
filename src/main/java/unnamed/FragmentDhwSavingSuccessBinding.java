/*
 * Wraps fragment_dhw_saving_success, a LinearLayout root with a toolbar and a done MaterialButton.
 * inflate creates the tree and passes it to bind, which returns the binding only when both
 * children exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_dhw_saving_success.
 */
public final class FragmentDhwSavingSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final MaterialButton buttonDone;

    public FragmentDhwSavingSuccessBinding(LinearLayout rootView, MaterialToolbar toolbar, MaterialButton buttonDone) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.buttonDone = buttonDone;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDhwSavingSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params. addView below attaches when asked, so bind
     * receives the inflated root, not the parent.
     */
    public static FragmentDhwSavingSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dhw_saving_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDhwSavingSuccessBinding bind(View view) {
        // Holds the id last searched; it is R.id.buttonDone when the toolbar was found but the
        // button was not.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.buttonDone;
            MaterialButton buttonDone = ViewBindings.findChildViewById(view, id);
            if (buttonDone == null) {
                break missingId;
            }
            return new FragmentDhwSavingSuccessBinding((LinearLayout) view, toolbar, buttonDone);
        }
        // getResourceName gives the full name, for example ending in id/toolbar, and the
        // NullPointerException carries it in its message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
