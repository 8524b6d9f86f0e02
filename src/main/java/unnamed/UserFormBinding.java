/*
 * Holds the views of the user form: the address widget, country spinner, name, surname and phone
 * fields with their input layouts, the salutation radio group, two buttons, a privacy notice and a
 * nested progress overlay. The inflate methods create the layout and pass its root to bind. bind
 * looks up fifteen children by id in a fixed order and either builds the binding or throws naming
 * the first missing id. The overlay view is passed to ProgressOverlayBinding.bind, and the binding
 * it returns is stored instead of the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.address.impl.AddressViewWidget;

/**
 * Binds the views of layout user_form.
 */
public final class UserFormBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AddressViewWidget addressView;
    public final Spinner countryDropdownView;
    public final TextInputEditText editName;
    public final TextInputEditText editPhoneNumber;
    public final TextInputEditText editSurname;
    public final MaterialButton proceedButton;
    public final RadioGroup salutationGroup;
    public final Button submitButton;
    public final TextInputLayout cityInputLayout;
    public final LinearLayout credentialViews;
    public final TextInputLayout nameInputLayout;
    public final TextInputLayout phoneNumberInputLayout;
    public final HtmlTextView privacyNoticeText;
    /**
     * A nested binding rather than a view; the overlay's root and children are reached through it.
     */
    public final ProgressOverlayBinding progressOverlay;
    public final TextInputLayout surnameInputLayout;

    /**
     * Parameters follow the field order; bind passes the view it was given, cast to LinearLayout,
     * as rootView.
     */
    public UserFormBinding(LinearLayout rootView, AddressViewWidget addressView, Spinner countryDropdownView, TextInputEditText editName, TextInputEditText editPhoneNumber, TextInputEditText editSurname, MaterialButton proceedButton, RadioGroup salutationGroup, Button submitButton, TextInputLayout cityInputLayout, LinearLayout credentialViews, TextInputLayout nameInputLayout, TextInputLayout phoneNumberInputLayout, HtmlTextView privacyNoticeText, ProgressOverlayBinding progressOverlay, TextInputLayout surnameInputLayout) {
        this.rootView = rootView;
        this.addressView = addressView;
        this.countryDropdownView = countryDropdownView;
        this.editName = editName;
        this.editPhoneNumber = editPhoneNumber;
        this.editSurname = editSurname;
        this.proceedButton = proceedButton;
        this.salutationGroup = salutationGroup;
        this.submitButton = submitButton;
        this.cityInputLayout = cityInputLayout;
        this.credentialViews = credentialViews;
        this.nameInputLayout = nameInputLayout;
        this.phoneNumberInputLayout = phoneNumberInputLayout;
        this.privacyNoticeText = privacyNoticeText;
        this.progressOverlay = progressOverlay;
        this.surnameInputLayout = surnameInputLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UserFormBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the layout root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    public static UserFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root afterwards, so bind gets the
        // layout root itself; parent must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.user_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static UserFormBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id that was
        // not found; only a complete set of views reaches the return inside it.
        missingId: {
            // The order of lookups below fixes which id the error names when several views are
            // missing: addressView is checked first and surnameInputLayout last.
            id = R.id.addressView;
            AddressViewWidget addressView = ViewBindings.findChildViewById(view, id);
            if (addressView == null) {
                break missingId;
            }
            id = R.id.countryDropdownView;
            Spinner countryDropdownView = ViewBindings.findChildViewById(view, id);
            if (countryDropdownView == null) {
                break missingId;
            }
            id = R.id.editName;
            TextInputEditText editName = ViewBindings.findChildViewById(view, id);
            if (editName == null) {
                break missingId;
            }
            id = R.id.editPhoneNumber;
            TextInputEditText editPhoneNumber = ViewBindings.findChildViewById(view, id);
            if (editPhoneNumber == null) {
                break missingId;
            }
            id = R.id.editSurname;
            TextInputEditText editSurname = ViewBindings.findChildViewById(view, id);
            if (editSurname == null) {
                break missingId;
            }
            id = R.id.proceedButton;
            MaterialButton proceedButton = ViewBindings.findChildViewById(view, id);
            if (proceedButton == null) {
                break missingId;
            }
            id = R.id.salutationGroup;
            RadioGroup salutationGroup = ViewBindings.findChildViewById(view, id);
            if (salutationGroup == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.cityInputLayout;
            TextInputLayout cityInputLayout = ViewBindings.findChildViewById(view, id);
            if (cityInputLayout == null) {
                break missingId;
            }
            id = R.id.credentialViews;
            LinearLayout credentialViews = ViewBindings.findChildViewById(view, id);
            if (credentialViews == null) {
                break missingId;
            }
            id = R.id.nameInputLayout;
            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(view, id);
            if (nameInputLayout == null) {
                break missingId;
            }
            id = R.id.phoneNumberInputLayout;
            TextInputLayout phoneNumberInputLayout = ViewBindings.findChildViewById(view, id);
            if (phoneNumberInputLayout == null) {
                break missingId;
            }
            id = R.id.privacyNoticeText;
            HtmlTextView privacyNoticeText = ViewBindings.findChildViewById(view, id);
            if (privacyNoticeText == null) {
                break missingId;
            }
            id = R.id.progressOverlay;
            // Fetched as a plain View because it is handed to ProgressOverlayBinding.bind rather
            // than stored directly.
            View progressOverlayView = ViewBindings.findChildViewById(view, id);
            if (progressOverlayView == null) {
                break missingId;
            }
            // Runs before the surnameInputLayout lookup, so whatever ProgressOverlayBinding.bind
            // does with a bad overlay happens ahead of that check.
            ProgressOverlayBinding progressOverlay = ProgressOverlayBinding.bind(progressOverlayView);
            id = R.id.surnameInputLayout;
            TextInputLayout surnameInputLayout = ViewBindings.findChildViewById(view, id);
            if (surnameInputLayout == null) {
                break missingId;
            }
            // The view handed to bind must itself be a LinearLayout, or this cast throws
            // ClassCastException even after all lookups succeeded.
            return new UserFormBinding((LinearLayout) view, addressView, countryDropdownView, editName, editPhoneNumber, editSurname, proceedButton, salutationGroup, submitButton, cityInputLayout, credentialViews, nameInputLayout, phoneNumberInputLayout, privacyNoticeText, progressOverlay, surnameInputLayout);
        }
        // Reached only through a break; getResourceName turns the missing id into a
        // package:type/name string for the message.
        String name = view.getResources().getResourceName(id);
        // Callers get a NullPointerException carrying the resource name instead of a binding with
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
