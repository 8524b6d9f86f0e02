/*
 * Holds direct references to the views of the edit_account layout, sixteen children plus the root,
 * so callers reach them as fields instead of looking each one up. Both inflate overloads create
 * the layout through the given LayoutInflater and pass its root to bind. bind finds every child by
 * id in a fixed order and builds the object only when all are found. A root without one of the ids
 * ends in a NullPointerException naming that id, and the root itself must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.address.impl.AddressViewWidget;

/**
 * Binds the views of layout edit_account.
 */
public final class EditAccountBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot; it is the same view that bind received.
     */
    public final LinearLayout rootView;
    /**
     * Device and private contact data come in parallel sets (an address widget, a phone
     * TextInputLayout and its edit text for each), and each is bound separately by its own id.
     */
    public final AddressViewWidget deviceAddressView;
    /**
     * Each TextInputLayout field is the container of the matching TextInputEditText in the layout.
     * Both are kept so a caller can set text on the edit field and decoration such as an error on
     * the container.
     */
    public final TextInputLayout devicePhoneLayout;
    public final TextInputEditText editDevicePhoneNumber;
    public final TextInputEditText editEmail;
    public final TextInputEditText editFirstName;
    public final TextInputEditText editLastName;
    public final TextInputEditText editPrivatePhoneNumber;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final AddressViewWidget privateAddressView;
    public final TextInputLayout privatePhoneLayout;
    /**
     * saveButton is typed as a plain Button, while cancel and delete are MaterialButton, so only
     * those two expose the Material button API through their fields.
     */
    public final Button saveButton;
    public final MaterialButton cancelButton;
    public final MaterialButton deleteButton;
    public final MaterialToolbar toolbar;

    /**
     * Only stores the references and checks nothing. Non-null fields are guaranteed only when the
     * object comes from bind.
     */
    public EditAccountBinding(LinearLayout rootView, AddressViewWidget deviceAddressView, TextInputLayout devicePhoneLayout, TextInputEditText editDevicePhoneNumber, TextInputEditText editEmail, TextInputEditText editFirstName, TextInputEditText editLastName, TextInputEditText editPrivatePhoneNumber, TextInputLayout emailLayout, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, AddressViewWidget privateAddressView, TextInputLayout privatePhoneLayout, Button saveButton, MaterialButton cancelButton, MaterialButton deleteButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.deviceAddressView = deviceAddressView;
        this.devicePhoneLayout = devicePhoneLayout;
        this.editDevicePhoneNumber = editDevicePhoneNumber;
        this.editEmail = editEmail;
        this.editFirstName = editFirstName;
        this.editLastName = editLastName;
        this.editPrivatePhoneNumber = editPrivatePhoneNumber;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.privateAddressView = privateAddressView;
        this.privatePhoneLayout = privatePhoneLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any
     * container.
     */
    public static EditAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attaching off, so the parent only supplies layout parameters. The
        // root is then added by addView below, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.edit_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a layout without a required id throws only after its
        // root has already been added to the parent.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EditAccountBinding bind(View view) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup returned null; the error message is built from it.
        int id;
        // Each step assigns id first, then leaves the block on null. Only passing every check
        // reaches the return, so code after the block runs only for an absent view. Example: if
        // editEmail is absent, lookups stop at the fourth step, id equals R.id.editEmail, and
        // emailLayout onward are never searched.
        missingId: {
            id = R.id.deviceAddressView;
            AddressViewWidget deviceAddressView = ViewBindings.findChildViewById(view, id);
            if (deviceAddressView == null) {
                break missingId;
            }
            id = R.id.devicePhoneLayout;
            TextInputLayout devicePhoneLayout = ViewBindings.findChildViewById(view, id);
            if (devicePhoneLayout == null) {
                break missingId;
            }
            id = R.id.editDevicePhoneNumber;
            TextInputEditText editDevicePhoneNumber = ViewBindings.findChildViewById(view, id);
            if (editDevicePhoneNumber == null) {
                break missingId;
            }
            id = R.id.editEmail;
            TextInputEditText editEmail = ViewBindings.findChildViewById(view, id);
            if (editEmail == null) {
                break missingId;
            }
            id = R.id.editFirstName;
            TextInputEditText editFirstName = ViewBindings.findChildViewById(view, id);
            if (editFirstName == null) {
                break missingId;
            }
            id = R.id.editLastName;
            TextInputEditText editLastName = ViewBindings.findChildViewById(view, id);
            if (editLastName == null) {
                break missingId;
            }
            id = R.id.editPrivatePhoneNumber;
            TextInputEditText editPrivatePhoneNumber = ViewBindings.findChildViewById(view, id);
            if (editPrivatePhoneNumber == null) {
                break missingId;
            }
            id = R.id.emailLayout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(view, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.firstNameLayout;
            TextInputLayout firstNameLayout = ViewBindings.findChildViewById(view, id);
            if (firstNameLayout == null) {
                break missingId;
            }
            id = R.id.lastNameLayout;
            TextInputLayout lastNameLayout = ViewBindings.findChildViewById(view, id);
            if (lastNameLayout == null) {
                break missingId;
            }
            id = R.id.privateAddressView;
            AddressViewWidget privateAddressView = ViewBindings.findChildViewById(view, id);
            if (privateAddressView == null) {
                break missingId;
            }
            id = R.id.privatePhoneLayout;
            TextInputLayout privatePhoneLayout = ViewBindings.findChildViewById(view, id);
            if (privatePhoneLayout == null) {
                break missingId;
            }
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            MaterialButton deleteButton = ViewBindings.findChildViewById(view, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast requires the edit_account root to be a LinearLayout. Any other root type
            // throws ClassCastException here, after every lookup has succeeded.
            return new EditAccountBinding((LinearLayout) view, deviceAddressView, devicePhoneLayout, editDevicePhoneNumber, editEmail, editFirstName, editLastName, editPrivatePhoneNumber, emailLayout, firstNameLayout, lastNameLayout, privateAddressView, privatePhoneLayout, saveButton, cancelButton, deleteButton, toolbar);
        }
        // Reached only by a break. getResourceName gives the id's package, type and entry name, so
        // the message points to the exact view in the layout.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
