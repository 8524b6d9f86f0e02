/*
 * Binds the enter_password layout, a LinearLayout holding the controls for typing a network
 * password. Both inflate overloads create the layout and pass its root to bind. bind finds each
 * view by ID and builds the binding, or throws naming the first ID it could not find. The binding
 * keeps the root so getRoot can return it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout enter_password.
 */
public final class EnterPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonCancel;
    public final Button buttonConnect;
    public final CheckBox checkShowPassword;
    public final EditText editPassword;
    public final TextView textSsid;

    public EnterPasswordBinding(LinearLayout rootView, Button buttonCancel, Button buttonConnect, CheckBox checkShowPassword, EditText editPassword, TextView textSsid) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConnect = buttonConnect;
        this.checkShowPassword = checkShowPassword;
        this.editPassword = editPassword;
        this.textSsid = textSsid;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from one, and the caller must add it
     * to a hierarchy.
     */
    public static EnterPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached so that the inflater returns the layout's own root
     * rather than the parent, which is the view bind needs; attaching is then done by hand. parent
     * must not be null when attachToParent is true.
     */
    public static EnterPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.enter_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EnterPasswordBinding bind(View view) {
        int id;
        // A break out of this block skips the return, and id still holds the ID looked up last,
        // which is the missing one. For example, if editPassword is absent, id is
        // R.id.editPassword when the error is built, and textSsid is never looked up.
        missingId: {
            id = R.id.buttonCancel;
            Button buttonCancel = ViewBindings.findChildViewById(view, id);
            if (buttonCancel == null) {
                break missingId;
            }
            id = R.id.buttonConnect;
            Button buttonConnect = ViewBindings.findChildViewById(view, id);
            if (buttonConnect == null) {
                break missingId;
            }
            id = R.id.checkShowPassword;
            CheckBox checkShowPassword = ViewBindings.findChildViewById(view, id);
            if (checkShowPassword == null) {
                break missingId;
            }
            id = R.id.editPassword;
            EditText editPassword = ViewBindings.findChildViewById(view, id);
            if (editPassword == null) {
                break missingId;
            }
            id = R.id.textSsid;
            TextView textSsid = ViewBindings.findChildViewById(view, id);
            if (textSsid == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type fails here with
            // ClassCastException.
            return new EnterPasswordBinding((LinearLayout) view, buttonCancel, buttonConnect, checkShowPassword, editPassword, textSsid);
        }
        // getResourceName gives the ID's full name, in the package:type/entry form, which the
        // message names.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
