/*
 * Builds the view tree of the Wi-Fi password dialog, either by inflating its layout or by binding
 * an existing tree, and keeps the cancel and connect buttons, a headline and the password field as
 * fields. Both inflate overloads pass the new root to bind, which checks the four ids in order and
 * throws naming the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_wifi_enter_password_dialog.
 */
public final class FragmentCommissioningWifiEnterPasswordDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Each view field is non-null on any binding that bind returns, since a null lookup leads to
     * the throw instead.
     */
    public final Button buttonCancel;
    public final TextView textHeadline;
    public final Button buttonConnect;
    public final TextInputEditText editPassword;

    public FragmentCommissioningWifiEnterPasswordDialogBinding(LinearLayout rootView, Button buttonCancel, TextView textHeadline, Button buttonConnect, TextInputEditText editPassword) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.textHeadline = textHeadline;
        this.buttonConnect = buttonConnect;
        this.editPassword = editPassword;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCommissioningWifiEnterPasswordDialogBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    public static FragmentCommissioningWifiEnterPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while still returning the layout root for bind.
        View root = inflater.inflate(R.layout.fragment_commissioning_wifi_enter_password_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentCommissioningWifiEnterPasswordDialogBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonCancel;
            Button buttonCancel = ViewBindings.findChildViewById(view, id);
            if (buttonCancel == null) {
                break missingId;
            }
            id = R.id.textHeadline;
            TextView textHeadline = ViewBindings.findChildViewById(view, id);
            if (textHeadline == null) {
                break missingId;
            }
            id = R.id.buttonConnect;
            Button buttonConnect = ViewBindings.findChildViewById(view, id);
            if (buttonConnect == null) {
                break missingId;
            }
            id = R.id.editPassword;
            TextInputEditText editPassword = ViewBindings.findChildViewById(view, id);
            if (editPassword == null) {
                break missingId;
            }
            // Reached only when all four views exist; the root must be a LinearLayout for this
            // cast.
            return new FragmentCommissioningWifiEnterPasswordDialogBinding((LinearLayout) view, buttonCancel, textHeadline, buttonConnect, editPassword);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
