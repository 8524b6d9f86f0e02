/*
 * Binds the views of the installation_main layout. The inflate methods build the layout and pass
 * its root to bind, which finds the text input layout, the snackbar container and the tab layout
 * by id. It then wraps them with the root, which getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout installation_main.
 */
public final class InstallationMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout layout;
    public final View snackbarContainer;
    public final TabLayout tabLayout;

    public InstallationMainBinding(LinearLayout rootView, TextInputLayout layout, View snackbarContainer, TabLayout tabLayout) {
        this.rootView = rootView;
        this.layout = layout;
        this.snackbarContainer = snackbarContainer;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InstallationMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached to anything, and its layout_ attributes have no
        // parent to be resolved against.
        return inflate(inflater, null, false);
    }

    public static InstallationMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached here, even when attachToParent is true; attaching is done by
        // hand below, so bind always receives the inflated root itself. The parent is still passed
        // so that the root's layout parameters are built for it.
        View root = inflater.inflate(R.layout.installation_main, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static InstallationMainBinding bind(View view) {
        int id;
        // A null lookup breaks out with id naming the missing view, so the code after the block
        // builds the error for that view. Success returns from inside the block.
        missingId: {
            id = R.id.layout;
            TextInputLayout layout = ViewBindings.findChildViewById(view, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.snackbar_container;
            View snackbarContainer = ViewBindings.findChildViewById(view, id);
            if (snackbarContainer == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            // This cast requires the layout's root to be a LinearLayout.
            return new InstallationMainBinding((LinearLayout) view, layout, snackbarContainer, tabLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
