/*
 * Binds an inflated add_users layout to the invitation trigger, the toolbar and the e-mail input
 * with its surrounding TextInputLayout. inflate creates the tree, and bind looks up the four
 * children below the LinearLayout root before building a holder of final references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout add_users.
 */
public final class AddUsersBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed only as View, so whatever view carries this ID is accepted, whatever its class.
     */
    public final View sendInvitation;
    public final MaterialToolbar toolbar;
    /**
     * The text field and its TextInputLayout wrapper are two separate views with separate IDs, and
     * bind requires both.
     */
    public final TextInputEditText editEmail;
    public final TextInputLayout layoutEmail;

    public AddUsersBinding(LinearLayout rootView, View sendInvitation, MaterialToolbar toolbar, TextInputEditText editEmail, TextInputLayout layoutEmail) {
        this.rootView = rootView;
        this.sendInvitation = sendInvitation;
        this.toolbar = toolbar;
        this.editEmail = editEmail;
        this.layoutEmail = layoutEmail;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddUsersBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    public static AddUsersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_users, parent, false);
        // parent has to be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AddUsersBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.sendInvitation;
            View sendInvitation = ViewBindings.findChildViewById(view, id);
            if (sendInvitation == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.editEmail;
            TextInputEditText editEmail = ViewBindings.findChildViewById(view, id);
            if (editEmail == null) {
                break missingId;
            }
            id = R.id.layoutEmail;
            TextInputLayout layoutEmail = ViewBindings.findChildViewById(view, id);
            if (layoutEmail == null) {
                break missingId;
            }
            // The cast to LinearLayout comes after all four lookups succeeded; a root of another
            // type throws ClassCastException here.
            return new AddUsersBinding((LinearLayout) view, sendInvitation, toolbar, editEmail, layoutEmail);
        }
        // The resource name follows package:type/entry, for example <package>:id/editEmail.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
