/*
 * Gives typed access to the hidden_network layout. inflate creates the view tree, and bind checks
 * that all eight children are present: two buttons, a check box, a security picker, and two text
 * fields with two input layouts. bind then wraps them with the LinearLayout root. There is no
 * two-argument inflate, so attaching needs the three-argument form with true.
 */
package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSecurityPicker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout hidden_network (HiddenNetworkDialog).
 */
public final class HiddenNetworkBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button cancelButton;
    public final CheckBox checkPassword;
    /**
     * Must be a WifiSecurityPicker; any other view class under this id fails bind with
     * ClassCastException.
     */
    public final WifiSecurityPicker cipherPicker;
    public final Button connectButton;
    public final TextInputEditText editName;
    public final TextInputEditText editPassword;
    public final TextInputLayout layoutName;
    public final TextInputLayout layoutPassword;

    public HiddenNetworkBinding(LinearLayout rootView, Button cancelButton, CheckBox checkPassword, WifiSecurityPicker cipherPicker, Button connectButton, TextInputEditText editName, TextInputEditText editPassword, TextInputLayout layoutName, TextInputLayout layoutPassword) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.checkPassword = checkPassword;
        this.cipherPicker = cipherPicker;
        this.connectButton = connectButton;
        this.editName = editName;
        this.editPassword = editPassword;
        this.layoutName = layoutName;
        this.layoutPassword = layoutPassword;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root is returned unattached and LayoutInflater
     * ignores its layout_ attributes.
     */
    public static HiddenNetworkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so root stays the layout's own root; when
     * attachToParent is true it is added to parent explicitly, which throws NullPointerException
     * if parent is null.
     */
    public static HiddenNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hidden_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HiddenNetworkBinding bind(View view) {
        // id tracks the lookup under way; breaking out of the labelled block leaves it set to the
        // failed id, which becomes the error's resource name.
        int id;
        missingId: {
            // The eight children are checked in field order, so with both cancelButton and
            // connectButton missing, the error names cancelButton, the first one tried.
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.checkPassword;
            CheckBox checkPassword = ViewBindings.findChildViewById(view, id);
            if (checkPassword == null) {
                break missingId;
            }
            id = R.id.cipherPicker;
            WifiSecurityPicker cipherPicker = ViewBindings.findChildViewById(view, id);
            if (cipherPicker == null) {
                break missingId;
            }
            id = R.id.connectButton;
            Button connectButton = ViewBindings.findChildViewById(view, id);
            if (connectButton == null) {
                break missingId;
            }
            id = R.id.editName;
            TextInputEditText editName = ViewBindings.findChildViewById(view, id);
            if (editName == null) {
                break missingId;
            }
            id = R.id.editPassword;
            TextInputEditText editPassword = ViewBindings.findChildViewById(view, id);
            if (editPassword == null) {
                break missingId;
            }
            id = R.id.layoutName;
            TextInputLayout layoutName = ViewBindings.findChildViewById(view, id);
            if (layoutName == null) {
                break missingId;
            }
            id = R.id.layoutPassword;
            TextInputLayout layoutPassword = ViewBindings.findChildViewById(view, id);
            if (layoutPassword == null) {
                break missingId;
            }
            // Reached only when all eight lookups returned non-null; the root cast comes after
            // them, so a wrong root class shows up as ClassCastException only for otherwise
            // complete layouts.
            return new HiddenNetworkBinding((LinearLayout) view, cancelButton, checkPassword, cipherPicker, connectButton, editName, editPassword, layoutName, layoutPassword);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
